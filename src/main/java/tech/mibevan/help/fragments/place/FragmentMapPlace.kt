/*
 * Shows a map for picking a place location. The map starts at an initial point, the chosen place
 * type's marker image is shown, and viewModel.placeLocation is updated to the map point under the
 * view's centre whenever the camera moves or the map is tapped. The factory methods put the type,
 * and optionally coordinates, into the arguments. onViewCreated works out the starting point and
 * onMapLoaded moves the camera there. Both buttons only go back, leaving the chosen point in the
 * shared viewModel.
 */
package tech.mibevan.help.fragments.place

import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import tech.mibevan.help.R
import tech.mibevan.help.data.PlaceType
import tech.mibevan.help.databinding.FragmentMapPlaceBinding
import tech.mibevan.help.fragments.BaseMapFragment

class FragmentMapPlace : BaseMapFragment(R.layout.fragment_map_place) {
    companion object {
        /**
         * No coordinates are stored, so the start point comes from viewModel.actionLocation, or
         * 0.0/0.0 when that is null.
         */
        fun getInstance(placeType: PlaceType): FragmentMapPlace {
            val place = FragmentMapPlace()
            val bundle = Bundle()
            bundle.putSerializable("placeType", placeType)
            place.arguments = bundle
            return place
        }
        fun getInstance(placeType: PlaceType, lat: Double, lng: Double): FragmentMapPlace {
            val place = FragmentMapPlace()
            val bundle = Bundle()
            bundle.putSerializable("placeType", placeType)
            bundle.putDouble("lat", lat)
            bundle.putDouble("lng", lng)
            place.arguments = bundle
            return place
        }
    }

    lateinit var binding: FragmentMapPlaceBinding
    var placeType: PlaceType? = null
    var latLng: LatLng? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMapPlaceBinding.bind(view)
        arguments?.let {
            placeType = it.getSerializable("placeType") as PlaceType
            // Argument coordinates win, and missing ones fall back to actionLocation. For example,
            // with no lat/lng arguments and actionLocation at (10, 20), the start point is (10,
            // 20); if actionLocation is null it is (0, 0).
            val latLng = viewModel.actionLocation.value
            if (latLng != null) {
                this.latLng = LatLng(it.getDouble("lat", latLng.latitude), it.getDouble("lng", latLng.longitude))
            }
            if (viewModel.actionLocation.value == null) {
                this.latLng = LatLng(it.getDouble("lat", 0.0), it.getDouble("lng", 0.0))
            }
        }
        binding = FragmentMapPlaceBinding.bind(view)
        binding.itemHelp.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Saving only goes back, because placeLocation already holds the chosen point.
        binding.buttonAddPlace.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onMapLoaded() {
        moveCameraZoom()
        latLng?.let {
            moveCamera(it)
            placeType?.let {
                // imageMarker is a layout view, not a map Marker, so it stays fixed on screen
                // while the map moves under it.
                binding.imageMarker.setImageResource(it.marker)
            }
        }
        // The place location follows the map point under the view's center
        mMap?.setOnCameraMoveListener {
            val point = Point()
            // The centre is measured on binding.root, for example (540, 960) for a 1080×1920 root,
            // so it matches the map's centre only where the map fills that view.
            point.x = binding.root.width / 2
            point.y = binding.root.height / 2
            mMap?.projection?.fromScreenLocation(point)?.let { center ->
                viewModel.placeLocation = center
            }
        }
        mMap?.setOnMapClickListener { point ->
            Log.e("tr", "position $point")
            viewModel.placeLocation = point
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(point))
        }
    }

    override fun isLocationMarker(): Boolean {
        return true
    }
}
