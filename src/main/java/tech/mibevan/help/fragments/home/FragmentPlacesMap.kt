/*
 * Shows the user's saved places as custom icon markers on a map, with a bottom-sheet list hosted
 * by a child FragmentPlaceList. When the map loads, when an add-place action fires, or on a
 * location update while no markers exist, getPlaces fetches places from the view model, rebuilds
 * the markers, frames the camera and hands a combined list to the list fragment. Bottom-sheet
 * state changes set the peek height, a spacer view's height and the background's alpha. The pay
 * button's visibility follows actionPay.
 */
package tech.mibevan.help.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.IconGenerator
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.Utils.Companion.px
import tech.mibevan.help.data.AlertItem
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.CustomPlace
import tech.mibevan.help.data.DefoltPlace
import tech.mibevan.help.databinding.FragmentHomePlacesBinding
import tech.mibevan.help.databinding.MarkerPlaceBinding
import tech.mibevan.help.fragments.BaseMapFragment
import tech.mibevan.help.fragments.place.FragmentPlaceList
import tech.mibevan.help.fragments.settings.FragmentHelp

class FragmentPlacesMap : BaseMapFragment(R.layout.fragment_home_places) {

    lateinit var binding: FragmentHomePlacesBinding
    /**
     * Assigned from the child fragment manager later in onViewCreated, so the add button's click
     * uses a safe call.
     */
    var fragmentPlaceList : FragmentPlaceList? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity

        binding = FragmentHomePlacesBinding.bind(view)
        binding.apply {
            itemHelp.setOnClickListener {
                activity.open( FragmentHelp() )
            }
            itemAdd.setOnClickListener {
                fragmentPlaceList?.addPlace(0)
            }
            buttonMyLocation.setOnClickListener {
                moveCameraZoom()
            }
        }

        // Each add-place action reloads every place and rebuilds the markers.
        viewModel.actionAddPlace.observe( viewLifecycleOwner ) {
            getPlaces()
        }

        binding.itemPay.setOnClickListener {
            activity.openBilling(Utils.ACTION_BACK)
        }
        viewModel.actionPay.observe( viewLifecycleOwner ){
            if (it) binding.itemPay.visibility = View.GONE else binding.itemPay.visibility = View.VISIBLE
        }
        // Applies the value already held, so visibility is set during view creation. A null value
        // leaves the layout's default.
        viewModel.actionPay.value?.let {
            if (it) binding.itemPay.visibility = View.GONE else binding.itemPay.visibility = View.VISIBLE
        }

        // The layout must hold a FragmentPlaceList with this id; otherwise the cast throws.
        fragmentPlaceList = childFragmentManager.findFragmentById(R.id.fragmentPlaceList) as FragmentPlaceList
        fragmentPlaceList?.let {
            // from() throws unless the list fragment's view is a child whose layout params carry a
            // BottomSheetBehavior.
            placesBehavior = BottomSheetBehavior.from(it.view as View)
            placesBehavior?.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Expanding undoes the taller peek height and the spacer that getPlaces
                        // sets when there are no places.
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            placesBehavior?.peekHeight = Utils.PIC_HEIGHT_NORMAL
                            setHeightBottom(0)
                        } else if (newState == BottomSheetBehavior.STATE_HIDDEN)
                            Utils.hideKeyboard(bottomSheet)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // The offset rises toward 1 as the sheet expands, so the background
                        // darkens as the sheet rises.
                        binding.viewBackground.alpha = slideOffset
                    }
                }
            )
        }
    }

    override fun updateMyLocationOnList() {
        // Loads only while no markers exist, so later location updates do not rebuild the markers.
        if (placeMarkers.size == 0) getPlaces()
    }

    /**
     * Holds the markers added by getPlaces so that the next load can remove them first.
     */
    val placeMarkers = ArrayList<Marker>()
    private var placesBehavior: BottomSheetBehavior<View>? = null

    fun setHeightBottom(height: Int) {
        // Assigning layoutParams again requests a new layout; changing the height alone would not.
        binding.viewBottom.layoutParams = binding.viewBottom.layoutParams.also {
            it.height = height
        }
    }

    override fun onMapLoaded() {
        getPlaces()
    }

    override fun isLocationMarker() = true

    fun getPlaces() {
        // With no user, nothing is fetched and the list fragment is not updated.
        val user = viewModel.user ?: return
        val list = ArrayList<BaseItem>()
        viewModel.localLogin?.let {
            if (it.place_alert)
                list.add(AlertItem( "Add a favorite place and get notified when your contacts arrive or leave", "" ))
        }
        // Created when the first place is handled, so it stays null when there are no places.
        var builder : LatLngBounds.Builder? = null
        viewModel.getPlaces { dataResponse ->
            if (!isAdded) return@getPlaces
            dataResponse?.let { response ->
                response.data?.let { places ->
                    placeMarkers.forEach { it.remove() }
                    placeMarkers.clear()
                    if (places.isNotEmpty()) {
                        list.addAll( places )
                        placesBehavior?.peekHeight = Utils.PIC_HEIGHT_NORMAL
                        places.forEach {
                            if (builder == null) builder = LatLngBounds.Builder()
                            // A new generator and a freshly inflated marker view are made for each
                            // place.
                            val iconFactory = IconGenerator(requireContext())
                            val markerView = MarkerPlaceBinding.bind(
                                LayoutInflater.from(requireContext())
                                    .inflate( R.layout.marker_place, null, false)
                            )
                            iconFactory.setBackground(null)
                            markerView.userImage.setImageResource(
                                viewModel.getPlaceTypeList()[it.icon -1].marker
                            )
                            iconFactory.setContentView(markerView.root)
                            val position = LatLng(it.lat, it.lng)
                            // The anchor puts the map point at horizontal centre, 63% of the way
                            // down the icon. With no map, no marker is added, but the position
                            // still joins the bounds.
                            val marker = mMap?.addMarker( MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromBitmap( iconFactory.makeIcon()) )
                                .position(position)
                                .title(it.name)
                                .flat(false)
                                .anchor(0.5f, 0.63f)
                            )
                            if (marker != null) {
                                // The tag keeps the place object so it can be read back from the
                                // marker.
                                marker.tag = it
                                placeMarkers.add(marker)
                            }
                            builder?.include(position)
                        }
                        // Fit all markers in view, or center on the only one
                        if (places.size != 1)
                            // Two or more places are framed with 100.px of padding on every side.
                            builder?.let { builder ->
                                mMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngBounds(builder.build(),
                                        100.px
                                    )
                                )
                            }else {
                            val loc = places[0]
                            moveCamera(LatLng(loc.lat, loc.lng))
                        }
                    } else {
                        // With no places, the sheet peeks higher and a 340.px spacer is added
                        // until the sheet is expanded.
                        placesBehavior?.peekHeight = 400.px
                        setHeightBottom(340.px)
                        moveCameraZoom()
                    }
                }
            }
            // Runs even when the response or its data is null, so the default entries still
            // appear. For example, a user with Home added gets Office, School and the custom
            // entry.
            if (!user.is_home_added)
                list.add(DefoltPlace(0, R.mipmap.place_home, "Home"))
            if (!user.is_office_added)
                list.add(DefoltPlace(1, R.mipmap.place_office, "Office"))
            if (!user.is_school_added)
                list.add(DefoltPlace(2, R.mipmap.place_shool, "School"))
            list.add(CustomPlace(3, R.drawable.ic_invite_friends, "New custom place"))
            // The order is the optional alert, then the places, then the unadded defaults, then
            // the custom entry.
            fragmentPlaceList?.initPlaces(list)
        }
    }
}
