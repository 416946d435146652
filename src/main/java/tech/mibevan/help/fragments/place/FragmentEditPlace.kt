/*
 * Edits an existing place on a map screen. Once the map has loaded, it reads the Place from the
 * arguments, fills the form and draws a marker using that place type's icon. The user can then
 * choose another type in the horizontal list or tap the map to move the marker.
 * viewModel.placeLocation holds the chosen point: map taps write it, and the save handler copies
 * it back into the Place before calling viewModel.updatePlace. Every marker icon is made by
 * inflating marker_place into an IconGenerator with no background.
 */
package tech.mibevan.help.fragments.place

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.adapters.PlaceTypeAdapter
import tech.mibevan.help.data.Place
import tech.mibevan.help.databinding.FragmentAddPlaceBinding
import tech.mibevan.help.databinding.MarkerPlaceBinding
import tech.mibevan.help.fragments.BaseMapFragment

class FragmentEditPlace : BaseMapFragment(R.layout.fragment_add_place) {
    lateinit var binding: FragmentAddPlaceBinding
    var placeMarker: Marker? = null
    /**
     * Zero-based index into the place type list, taken from the one-based place.icon (icon 3 gives
     * index 2); it becomes the adapter's initial selection.
     */
    var select: Int = -1

    override fun isLocationMarker(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddPlaceBinding.bind(view)
        binding.itemHelp.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The layout is shared with adding a place, so only the button label changes here.
        binding.buttonAddPlace.setText("Save changes")
        binding.recyclerPlaceIcons.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
    }

    override fun onMapLoaded() {
        arguments?.let {
            // With no arguments none of the setup below runs; a missing or non-Place "select"
            // entry makes this cast throw.
            val place = it.getSerializable("select") as Place
            viewModel.placeLocation = LatLng(place.lat, place.lng)

            // place.icon is one-based, so an icon of 0 would give -1 and the list lookup on the
            // marker image would throw.
            select = place.icon - 1
            binding.placeTitle.setText(place.name)
            binding.placeName.setText(place.name)

            // This raw label is replaced further down by the 4-decimal format, because
            // placeLocation has just been set.
            binding.buttonPlace.setText("${place.lat} - ${place.lng}")
            val mIconGenerator = IconGenerator(requireContext())
            val bindingMarker =
                MarkerPlaceBinding.bind(
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.marker_place, null, false)
                )
            // A null background makes the generated bitmap show only the inflated marker view.
            mIconGenerator.setBackground(null)
            bindingMarker.userImage.setImageResource(viewModel.getPlaceTypeList()[place.icon - 1].marker)
            mIconGenerator.setContentView(bindingMarker.root)
            val center = LatLng(place.lat, place.lng)
            placeMarker = mMap?.addMarker(
                MarkerOptions().icon(
                    BitmapDescriptorFactory.fromBitmap(
                        mIconGenerator.makeIcon()
                    )
                )
                    .position(center).title(place.name).flat(false)
                    .anchor(0.5f, 0.5f)
            )
            moveCamera(center)

            // When another type is picked, only the marker icon is rebuilt; the position and
            // placeLocation stay the same.
            val placeTypeAdapter = PlaceTypeAdapter(select, viewModel.getPlaceTypeList()) { placeType ->
                val mIconGenerator = IconGenerator(requireContext())
                val bindingMarker =
                    MarkerPlaceBinding.bind(
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.marker_place, null, false)
                    )
                mIconGenerator.setBackground(null)
                bindingMarker.userImage.setImageResource(placeType.marker)
                mIconGenerator.setContentView(bindingMarker.root)
                placeMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()))
            }
            binding.recyclerPlaceIcons.adapter = placeTypeAdapter

            // placeLocation was set from the place just above, so this block runs on every load.
            // It keeps the button state, the coordinate label, and the marker's position and icon
            // in step with the adapter's current selection.
            viewModel.placeLocation?.let {
                binding.buttonAddPlace.isEnabled = !binding.placeName.text.isNullOrEmpty()
                // This local shadows the select field and reads the adapter's current selection,
                // not the initial index.
                val select = placeTypeAdapter.list[placeTypeAdapter.select]
                binding.buttonPlace.setText("${Utils.format(it.latitude, 4)} - ${Utils.format(it.longitude, 4)}")
                val mIconGenerator = IconGenerator(requireContext())
                val bindingMarker =
                    MarkerPlaceBinding.bind(
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.marker_place, null, false)
                    )
                mIconGenerator.setBackground(null)
                bindingMarker.userImage.setImageResource(select.marker)
                mIconGenerator.setContentView(bindingMarker.root)
                placeMarker?.setPosition(it)
                placeMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(mIconGenerator.makeIcon()))
                moveCamera(it)
            }

            binding.buttonAddPlace.setOnClickListener { view ->
                view.isEnabled = false
                val select = placeTypeAdapter.list[placeTypeAdapter.select]
                place.name = binding.placeName.text.toString()
                place.icon = select.id
                place.type = select.type
                viewModel.placeLocation?.let {
                    place.lat = it.latitude
                    place.lng = it.longitude
                }
                if (place.name == null) {
                    return@setOnClickListener
                }
                // A latitude or longitude of exactly 0.0 counts as unset and ends the click
                // without calling updatePlace.
                if (place.lat == 0.0) {
                    return@setOnClickListener
                }
                if (place.lng == 0.0) {
                    return@setOnClickListener
                }

                // A non-null result with data is posted to actionAddPlace before going back, so
                // observers see the updated place.
                viewModel.updatePlace(place) {
                    if (it != null) {
                        it.data?.let {
                            viewModel.actionAddPlace.postValue(it)
                            // The reply may arrive after the screen has left its activity.
                            if (isAdded) requireActivity().onBackPressed()
                        }
                    }
                    if (it == null) {
                        binding.buttonAddPlace.isEnabled = true
                    }
                }
            }

            binding.placeName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val str = s.toString()
                    // Saving needs both a non-empty name and a chosen location.
                    binding.buttonAddPlace.isEnabled =
                        str.isNotEmpty() && viewModel.placeLocation != null
                }
            })

            // A tap moves the marker and placeLocation but leaves the coordinate text on
            // buttonPlace unchanged.
            mMap?.setOnMapClickListener { point ->
                Log.e("tr", "position $point")
                viewModel.placeLocation = point
                placeMarker?.setPosition(point)
                moveCamera(point)
            }
        }

    }

    override fun onDestroy() {
        // Drops the marker reference when the fragment is destroyed.
        placeMarker = null
        super.onDestroy()
    }
}
