/*
 * Base for fragments that show a map with the user's location marker. The map arrives
 * asynchronously through onMapReady, and most work waits for its loaded callback. That callback
 * frames the view model's country, applies the saved map type, places any location that came in
 * early, and then calls the subclass's onMapLoaded. From start to stop, location updates flow
 * through locationObserver to initLocationMarker and then to updateMyLocationOnList.
 */
package tech.mibevan.help.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils.Companion.px
import tech.mibevan.help.adapters.PeopleInfoMarkerAdapter
import tech.mibevan.help.data.UserLocation
import tech.mibevan.help.fragments.settings.FragmentDialogMapMode

abstract class BaseMapFragment(res: Int) : ModelFragment(res), OnMapReadyCallback {

    /**
     * Stays null until onMapReady, and every map call checks it first.
     */
    var mMap: GoogleMap? = null
    var locationMarker: Marker? = null
    var polylineArt: Polyline? = null
    var animator: ValueAnimator? = null

    /**
     * Kept as one instance so that removeObserver in onStop detaches the same observer that
     * onStart added.
     */
    val locationObserver: Observer<LatLng> = Observer { latLng ->
        initLocationMarker(latLng)
        updateMyLocationOnList()
    }

    abstract fun isLocationMarker(): Boolean

    private fun setMapType(type: Int) {
        mMap?.mapType = type
    }

    open fun updateMyLocationOnList() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // The type is handed straight to GoogleMap.mapType, so it must be one of that class's map
        // type constants.
        viewModel.actionMapMode.observe(
            viewLifecycleOwner
        ) { type: Int -> setMapType(type) }
        view.findViewById<ImageView?>(R.id.buttonMapLayers)?.setOnClickListener {
            (requireActivity() as MainActivity).open(
                FragmentDialogMapMode()
            )
        }
        view.findViewById<ImageView?>(R.id.buttonMyLocation)?.setOnClickListener { moveCameraZoom() }
    }

    override fun onMapReady(map: GoogleMap) {
        mMap = map
        // A view made again brings a new map, which holds none of the old map's markers.
        locationMarker = null
        // Bounds updates need the map to have been laid out, so the framing waits for the loaded
        // callback rather than running in onMapReady.
        map.setOnMapLoadedCallback {
            if (isToMainLocation()){
                viewModel.country?.let { country ->
                    if (country.locations != null) {
                        // Every country location is fed into one bounds box. For example, two
                        // points give the rectangle that spans both.
                        val build = LatLngBounds.Builder()
                        country.locations?.forEach { item ->
                            build.include(item)
                        }
                        val bound = build.build()
                        val updateBound =
                            CameraUpdateFactory.newLatLngBounds(bound, 0.px)
                        mMap?.animateCamera(updateBound)
                    } else {
                        // With no location list, the camera falls back to the single country point
                        // at zoom 5.
                        viewModel.country?.location?.let { location ->
                            mMap?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    location,
                                    5f
                                )
                            )
                        }
                    }
                }
            }

            viewModel.localLogin?.let {
                setMapType(it.mapMode)
            }
            // A location that arrived before the map was ready was ignored by initLocationMarker,
            // so it is applied here.
            viewModel.actionLocation.value?.let {
                initLocationMarker(it)
            }
            // The callback can fire after the fragment is detached, and requireContext would throw
            // then.
            if (isAdded) {
                mMap?.setInfoWindowAdapter(PeopleInfoMarkerAdapter(requireContext()))
            }

            onMapLoaded()
        }
    }

    open fun isToMainLocation(): Boolean = true

    abstract fun onMapLoaded()

    fun drawLine(builder: LatLngBounds.Builder, color: Int, points: ArrayList<UserLocation>){
        // A line needs at least two points. With fewer, the builder is not touched and no polyline
        // is made.
        if(mMap != null && points.isNotEmpty() && points.size > 1){
            val polylineOptions = PolylineOptions()
            polylineOptions.color(color)
            polylineOptions.width(4.px.toFloat())
            for (i in 0 until points.size) {
                val latLng = points[i]
                val position = LatLng(latLng.lat, latLng.lng)
                polylineOptions.add(position)
                // Each point also widens the caller's bounds, so the caller can frame the line
                // afterwards.
                builder.include(position)
            }
            // Only the most recent polyline is held here, and its caps are set after it is added.
            polylineArt = mMap?.addPolyline(polylineOptions)
            polylineArt?.startCap = CustomCap(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_point_marker),
                10f
            )
            polylineArt?.endCap = CustomCap(
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_point_marker),
                10f
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // LiveData sends its current value when an observer is added, so the marker catches up to
        // the latest fix on each start.
        viewModel.actionLocation.observe(viewLifecycleOwner, locationObserver)
    }

    override fun onStop() {
        super.onStop()
        // Stopping the animator first keeps it from driving the map while the fragment is not
        // visible.
        animator?.cancel()
        viewModel.actionLocation.removeObserver(locationObserver)
    }

    fun initLocationMarker(location: LatLng) {
        // Location updates that come after detach are ignored.
        if (!isAdded) return
        if (mMap != null) {
            // An existing marker is moved; a new one is created only the first time on each map and
            // only when the subclass asks for it.
            locationMarker?.position = location

            // When a marker exists, it was already moved on the line above. Otherwise it is
            // created at the given position.
            if (locationMarker == null && isLocationMarker()) {
                locationMarker = mMap?.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location))
                        .position(location)
                        .title("My location")
                        .flat(false)
                        .anchor(0.5f, 0.5f)
                )
            }
        }
    }

    /**
     * Zoom 14 here matches the zoom used by moveCameraZoom.
     */
    fun moveCamera(position: LatLng){
        if (mMap != null) {
            val update = CameraUpdateFactory.newLatLngZoom(position, 14f)
            mMap?.animateCamera(update)
        }
    }

    fun moveCameraZoom() {
        if (mMap != null) {
            // Does nothing until a first location has been posted.
            val location = viewModel.actionLocation.value
            if (location != null) {
                val update = CameraUpdateFactory.newLatLngZoom(location, 14f)
                mMap?.animateCamera(update)
            }
        }
    }

    override fun onDestroy() {
        locationMarker = null
        polylineArt = null
        // Clears the map's markers and lines after the references to them are dropped.
        mMap?.clear()
        super.onDestroy()
    }

}
