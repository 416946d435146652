/*
 * Lets the user name a new place, pick its type from a horizontal icon list and set its position
 * on the map, then sends it through the shared view model. onViewCreated wires the name field, the
 * type adapter and the add button. onMapLoaded runs later and builds or moves the marker from
 * viewModel.placeLocation. The type callback and the map tap listener only change the marker once
 * onMapLoaded has created placeMarker.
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

class FragmentAddPlace : BaseMapFragment(R.layout.fragment_add_place) {

    lateinit var binding: FragmentAddPlaceBinding

    var placeMarker: Marker? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentAddPlaceBinding.bind(view)
        binding.itemHelp.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Without arguments the first type is preselected; a negative value leaves the name empty
        // and no type chosen.
        val select = arguments?.getInt("select") ?: 0
        val list = viewModel.getPlaceTypeList()
        if (select >= 0) {
            binding.placeName.setText(list[select].name)
        }
        binding.recyclerPlaceIcons.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.HORIZONTAL, false)
        // Picking a type overwrites the typed name with the type's name and redraws the marker
        // with that type's image; before onMapLoaded creates placeMarker the new icon is simply
        // dropped.
        val adapter = PlaceTypeAdapter(select, list) {
            val iconFactory = IconGenerator(requireContext())
            val view = MarkerPlaceBinding.bind(LayoutInflater.from(requireContext())
                .inflate(R.layout.marker_place, null, false))
            // With no background, IconGenerator draws only the inflated marker layout instead of
            // its default bubble.
            iconFactory.setBackground(null)
            view.userImage.setImageResource(it.marker)
            binding.placeName.setText(it.name)

            iconFactory.setContentView(view.root)
            placeMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
        }
        binding.placeName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Also runs after setText from the type callback, so picking a type can enable the
                // button once a location exists.
                binding.buttonAddPlace.isEnabled = s.toString().isNotEmpty() &&
                        viewModel.placeLocation != null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.recyclerPlaceIcons.adapter = adapter
        binding.buttonAddPlace.setOnClickListener {
            // Disabling first keeps repeated taps from sending the same place twice; only a null
            // response turns the button back on.
            it.isEnabled = false
            // Without a picked type nothing is sent; picking one sets the name and enables the
            // button again.
            if (adapter.select < 0) return@setOnClickListener
            val placeType = adapter.list[adapter.select]
            val place = Place()
            place.name = binding.placeName.text.toString()
            place.icon = placeType.id
            place.type = placeType.type
            viewModel.placeLocation?.apply {
                place.lat = latitude
                place.lng = longitude
            }
            if(place.name == null) {
                return@setOnClickListener
            }
            // A coordinate of exactly 0.0 on either axis skips the request and leaves the button
            // disabled until the name is edited or the map reloads.
            if(place.lat != 0.0 && place.lng != 0.0) {
                viewModel.addPlace(place) {
                    it?.data?.apply {
                        // Only these three types set a flag on the current user; any other type
                        // just posts the result.
                        when(type) {
                            "office" -> viewModel.user?.is_office_added = true
                            "school" -> viewModel.user?.is_school_added = true
                            "home" -> viewModel.user?.is_home_added = true
                        }
                        viewModel.actionAddPlace.postValue(this)
                        // The response may arrive after the fragment is detached, when
                        // requireActivity would throw.
                        if(isAdded) {
                            requireActivity().onBackPressed()
                        }
                    }

                    // A null response allows a retry; a response whose data is null leaves the
                    // button disabled.
                    if(it == null) {
                        binding.buttonAddPlace.isEnabled = true
                    }
                }
            }
        }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
    }

    override fun onMapLoaded() {
        moveCameraZoom()
        // Falls back to the last known device location only when no point was chosen yet, so an
        // earlier tap is kept.
        if(viewModel.placeLocation == null) {
            viewModel.actionLocation.value?.apply {
                viewModel.placeLocation = this
            }
        }
        val adapter = binding.recyclerPlaceIcons.adapter as PlaceTypeAdapter

        viewModel.placeLocation?.apply {
            // Enabled when the name is non-empty, matching the rule in afterTextChanged.
            binding.buttonAddPlace.isEnabled = binding.placeName.text.let { text ->
                    text == null || text.isEmpty()
                }.not()
            // Shows latitude and longitude, each passed to Utils.format with 4, joined by " - ".
            binding.buttonPlace.text = Utils.format(latitude, 4) + " - " + Utils.format(longitude, 4)
            val iconFactory = IconGenerator(requireContext())
            val inflater = LayoutInflater.from(requireContext())
            val view = MarkerPlaceBinding.bind(inflater
                .inflate(R.layout.marker_place, null, false))
            iconFactory.setBackground(null)
            // With no type picked the marker keeps the image from the layout itself.
            if(adapter.select >= 0) {
                view.userImage.setImageResource(
                    adapter.list[adapter.select].marker)
            }

            iconFactory.setContentView(view.root)

            // The first call adds a marker centred on the point; later calls move and redraw that
            // same marker.
            if(placeMarker == null) {
                placeMarker = mMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                    .position(this)
                    .flat(false)
                    .anchor(0.5f, 0.5f))
            } else {
                placeMarker?.position = this
                placeMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
            }

            moveCamera(this)
        }
        // A tap replaces the chosen location, which the add button reads at click time. The first
        // point, when the map loaded without one, is set up as a loaded one: marker and button.
        mMap?.setOnMapClickListener {
            Log.e("tr", "position $it")
            viewModel.placeLocation = it
            placeMarker?.position = it
            if (placeMarker == null) onMapLoaded()
            moveCamera(it)
        }
    }

    override fun onDestroy() {
        // Drops the map marker reference so a recreated view builds a fresh one in onMapLoaded.
        placeMarker = null
        super.onDestroy()
    }

    override fun isLocationMarker(): Boolean {
        return true
    }
}
