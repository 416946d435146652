/*
 * Shows one person's movement history for a single day on a map, with a bottom-sheet list of the
 * same entries over it. The person comes from the "select" argument. A date comes from today's
 * date once the map has loaded, or from each non-null value of the view model's actionDate.
 * getData clears the map and requests that day's history. It then hands the result to the list and
 * draws rides and walks as colored lines, stops as point markers, and an avatar marker at the
 * first movement point. Replies and avatar loads are checked against shownDate so that only the
 * latest requested date reaches the map.
 */
package tech.mibevan.help.fragments.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.ui.IconGenerator
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.People
import tech.mibevan.help.data.TimeLine
import tech.mibevan.help.databinding.FragmentShowLocationBinding
import tech.mibevan.help.databinding.MarkerPeopleBinding
import tech.mibevan.help.fragments.BaseMapFragment
import tech.mibevan.help.rest.RestApi

class FragmentShowHistory : BaseMapFragment(R.layout.fragment_show_location) {
    /**
     * Behavior of the list fragment's view; it is created in onViewCreated and used only to
     * register the slide callback.
     */
    private var fragmentBehavior: BottomSheetBehavior<View>? = null
    /**
     * Child list fragment in this layout; getData feeds it the date, the loading state and the
     * fetched entries.
     */
    var fragmentList : FragmentHistoryList? = null
    lateinit var binding: FragmentShowLocationBinding
    /**
     * Person whose history is shown, read from the arguments; while it is null getData does
     * nothing.
     */
    var people : People? = null
    /** The date last asked for; a reply or person marker for an earlier one is dropped. */
    var shownDate : String? = null

    override fun isLocationMarker(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShowLocationBinding.bind(view)

        binding.itemHelp.setOnClickListener {
            requireActivity().onBackPressed()
        }

        arguments?.let {
            // The caller must put a People under "select"; a missing or different value makes this
            // cast throw.
            people = it.getSerializable("select") as People
        }

        // The !! on its view below requires this child to already have its view when onViewCreated
        // runs.
        fragmentList = childFragmentManager.findFragmentById(R.id.fragmentHistoryList) as FragmentHistoryList

        fragmentBehavior = BottomSheetBehavior.from(fragmentList!!.view!!)
        fragmentBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The slide offset runs from 0 collapsed to 1 expanded, so the backdrop fades in
                // as the sheet is pulled up; halfway open gives alpha 0.5.
                binding.viewBackground.alpha = slideOffset
                fragmentList?.showEmpty(slideOffset)
            }
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Fully hiding the sheet also dismisses any keyboard opened from inside it.
                    Utils.hideKeyboard(bottomSheet)
                }
            }
        })

        // Bound to the view lifecycle; each date pushed into actionDate reloads the map and list.
        viewModel.actionDate.observe(viewLifecycleOwner, observer)
    }

    /**
     * Null values, including the one posted in onDestroy, are ignored.
     */
    val observer : Observer<String> = Observer { it?.let { getData(it) } }

    override fun onDestroy() {
        viewModel.actionDate.removeObserver(observer)
        // LiveData hands its latest value to each new observer, so clearing it keeps the next
        // instance of this screen from reloading the old date.
        viewModel.actionDate.postValue(null)
        super.onDestroy()
    }

    override fun onMapLoaded() {
        // Today, formatted with two-digit day and month and a four-digit year in the device's
        // default time zone, is the first date shown.
        val dateformat = SimpleDateFormat("dd.MM.yyyy")
        val calendar = Calendar.getInstance()
        val date = dateformat.format(calendar.time)
        getData(date)
    }

    fun getData(date : String) {
        // With no person, nothing is cleared or requested. shownDate is set before the request so
        // the callback and the avatar coroutine can tell a stale reply from the current one.
        people?.let { people ->
            shownDate = date
            fragmentList?.initDate(date)
            fragmentList?.startLoading()
            // Removes the previous date's lines and markers before the new ones arrive.
            mMap?.clear()
            // On a null result nothing further happens, so the map stays cleared.
            viewModel.getLocationHistory(people.me, date, people.id.toString()) {
                // The result can arrive after the fragment is detached, where requireContext below
                // would throw, or after another date was asked for; it is then dropped.
                if (it !== null && isAdded && date == shownDate) {
                    // The list gets the whole result, including entries that are not TimeLine,
                    // which the map loop skips.
                    fragmentList?.init(people,it)

                    if (it.isNotEmpty()) {

                        // Collects the points the camera should frame: stop positions here, and b
                        // is also passed to drawLine for each route.
                        val b = LatLngBounds.Builder()

                        // First point of the first ride or walk in list order; later routes do not
                        // replace it, and it becomes the person marker's position.
                        var markerLatLng : LatLng? = null

                        it.forEach {
                            // Non-TimeLine entries, and types other than ride, walk and stand, are
                            // not drawn.
                            if (it is TimeLine) {
                                // Rides and walks differ only in line color.
                                if (it.type.equals("ride")) {
                                    it.locations?.let { locations ->
                                        if (markerLatLng === null) {
                                            markerLatLng = LatLng(locations[0].lat, locations[0].lng)
                                        }
                                        drawLine(b, ContextCompat.getColor(requireContext(), R.color.colorRide), locations)
                                    }

                                } else if (it.type.equals("walk")) {
                                    it.locations?.let { locations ->
                                        if (markerLatLng === null) {
                                            markerLatLng = LatLng(locations[0].lat, locations[0].lng)
                                        }
                                        drawLine(b, ContextCompat.getColor(requireContext(), R.color.colorWalk), locations)
                                    }
                                } else if (it.type.equals("stand")) {
                                    // A stop is drawn from its first location only, and the
                                    // marker's tag holds that location object.
                                    it.locations?.let { locations ->
                                        val latLng = LatLng(locations[0].lat, locations[0].lng)
                                        mMap?.addMarker(
                                                MarkerOptions()
                                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_point_marker))
                                                        .position(latLng)
                                                        .title(locations[0].name)
                                                        .flat(false)
                                                        .anchor(0.5f, 0.5f)
                                        )?.tag = locations[0]
                                        b.include(latLng)
                                    }
                                }
                            }
                        }

                        // build throws when no point was included, and the catch then leaves the
                        // camera where it is. The 100 is padding in pixels around the framed
                        // points.
                        try {
                            val bounds = b.build()
                            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                            mMap?.animateCamera(cu)
                        } catch (e: Throwable) { e.printStackTrace() }

                        val lastLocation = markerLatLng
                        // A day with no ride or walk gets no person marker.
                        if (lastLocation != null) {

                            // Person marker with the avatar at the first point of movement
                            val iconFactory = IconGenerator(requireContext())
                            // This local binding shadows the fragment's binding. It is a detached
                            // marker layout that IconGenerator renders to a bitmap in makeIcon, so
                            // its image must be set before makeIcon is called.
                            val binding = MarkerPeopleBinding.bind(
                                LayoutInflater.from(requireContext()).inflate(R.layout.marker_people, null, false)
                            )
                            // A null background drops IconGenerator's default bubble, so the icon
                            // is just the layout.
                            iconFactory.setBackground(null)
                            iconFactory.setContentView(binding.root)
                            // Runs on IO because target.get() below blocks until Glide finishes;
                            // map and view calls switch back to Main.
                            CoroutineScope(Dispatchers.IO).launch {

                                // Without a logged-in user no person marker is added, even for a
                                // person without an avatar.
                                val user = viewModel.localLogin ?: return@launch

                                if (people.avatar_image != null) {
                                    val uri = RestApi.BASE_URL + "/api/users/image/" + people.avatar_image!!.id.toString()
                                    // The image endpoint is requested with the user's bearer token
                                    // in an Authorization header.
                                    val model = GlideUrl(uri, Headers { mapOf("Authorization" to "Bearer " + user.accessToken) })

                                    // Asks for a 100 by 100 pixel bitmap, center-cropped and then
                                    // rounded with a radius of Utils.getPx(12).
                                    val target = Glide.with(requireContext())
                                            .asBitmap()
                                            .load(model)
                                            .placeholder(R.drawable.ic_emoty_user_photo)
                                            .transform(CenterCrop(), RoundedCorners(Utils.getPx(12)))
                                            .submit(100,100)

                                    try {
                                        // Blocks this IO thread; a failed load is swallowed and no
                                        // person marker is added.
                                        val bitmap = target.get()

                                        try {
                                            withContext(Dispatchers.Main) {
                                                // Stops if another date was requested while the
                                                // image loaded, since the map has already been
                                                // cleared for that date.
                                                if (date != shownDate) return@withContext
                                                binding.userImage.setImageBitmap(bitmap)
                                                mMap?.addMarker(
                                                        MarkerOptions()
                                                                .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                                                                .position(lastLocation)
                                                                .title(people.name)
                                                                .flat(false)
                                                                .anchor(0.5f, 0.63f)
                                                )?.tag = people
                                            }
                                        } catch (e: Throwable) {}
                                    } catch (e: Throwable) { }
                                } else {
                                    // Without an avatar the placeholder image is drawn, with the
                                    // same stale-date check.
                                    withContext(Dispatchers.Main) {
                                        if (date != shownDate) return@withContext
                                        binding.userImage.setImageResource(R.drawable.ic_emoty_user_photo)
                                        mMap?.addMarker(
                                                MarkerOptions()
                                                        .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                                                        .position(lastLocation)
                                                        .title(people.name)
                                                        .flat(false)
                                                        .anchor(0.5f, 0.63f)
                                        )?.tag = people
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty day instead shows the person's last known location, if any, and
                        // moves the camera to it; this marker gets no tag.
                        people.last_location?.let {
                            val latLng = LatLng(it.lat, it.lng)
                            moveCamera(latLng)
                            mMap?.addMarker(
                                    MarkerOptions()
                                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location))
                                            .position(latLng)
                                            .title(people.name)
                                            .flat(false)
                                            .anchor(0.5f, 0.5f)
                            )
                        }
                    }
                }
            }
        }
    }
}
