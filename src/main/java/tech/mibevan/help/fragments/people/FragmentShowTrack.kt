/*
 * Shows one timeline entry on a map: the entry's start and end places and times, a camera fitted
 * to its locations, and a marker for the person at its first location. onViewCreated reads the
 * TimeLine and People from the arguments, and onMapLoaded later reads both, so they must be set by
 * then. Ride and walk entries are handed to drawLine with a shared bounds builder and a color per
 * type, while stand entries center the camera on their single point. The person marker is added
 * only when a local login exists, using either the avatar loaded through Glide on an IO coroutine
 * or a placeholder image.
 */
package tech.mibevan.help.fragments.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.People
import tech.mibevan.help.data.TimeLine
import tech.mibevan.help.databinding.FragmentShowTrackBinding
import tech.mibevan.help.databinding.MarkerPeopleBinding
import tech.mibevan.help.fragments.BaseMapFragment
import tech.mibevan.help.rest.RestApi

class FragmentShowTrack(): BaseMapFragment(R.layout.fragment_show_track) {

    /**
     * The entry to draw, filled from the "item" argument; when it stays null, onMapLoaded does
     * nothing.
     */
    var item: TimeLine? = null
    var people: People? = null
    var peopleMarker: Marker? = null

    lateinit var binding: FragmentShowTrackBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShowTrackBinding.bind(view)


        binding.itemHelp.setOnClickListener { requireActivity().onBackPressed() }

        // When arguments exist, both keys must hold values, because the non-null casts throw on a
        // missing entry.
        arguments?.let {
            item = it.getSerializable("item") as TimeLine
            people = it.getSerializable("people") as People
        }
    }

    override fun onMapLoaded() {
        item?.let {
            it.locations?.let {
                // The list is read as newest first, with the last element labelled as the start
                // and the first as the end; for [A, B, C] the start is C and the end is A. An
                // empty list throws here.
                val last = it[it.size-1]
                val first = it[0]
                binding.itemTrackStart.text = last.location_name
                binding.itemTrackEnd.text = first.location_name
                binding.itemTrackStartTime.text = last.name
                binding.itemTrackEndTime.text = first.name
            }
            val bounds = LatLngBounds.Builder()
            var peopleLatLng: LatLng? = null

            // For any other type, or when locations is null, nothing is added to bounds and
            // peopleLatLng stays null, so no person marker is placed and the camera stays.
            when(it.type) {
                "stand" -> {
                    it.locations?.let {
                        // Each branch places the person at element 0, which is the point labelled
                        // as the end above.
                        peopleLatLng = LatLng(it[0].lat, it[0].lng)

                        moveCamera(LatLng(it[0].lat, it[0].lng))
                        bounds.include(peopleLatLng)
                    }
                }
                "ride" -> {
                    it.locations?.let {
                        peopleLatLng = LatLng(it[0].lat, it[0].lng)
                        // The shared bounds builder goes to drawLine, so the camera fit below
                        // depends on what drawLine adds to it.
                        drawLine(bounds, ContextCompat.getColor(requireContext(), R.color.colorRide), it)
                    }
                }
                "walk" -> {
                    it.locations?.let {
                        peopleLatLng = LatLng(it[0].lat, it[0].lng)
                        drawLine(bounds, ContextCompat.getColor(requireContext(), R.color.colorWalk), it)
                    }
                }
            }

            // build() throws when nothing was included: another type, no locations, or a ride or
            // walk of one point.
            try {
                val padding = 100 // offset from edges of the map in pixels
                val cu = CameraUpdateFactory.newLatLngBounds(bounds.build(), padding)
                mMap?.animateCamera(cu)
            } catch (e: Throwable) { e.printStackTrace() }


            peopleLatLng?.let {
                val iconFactory = IconGenerator(requireContext())
                // Inflated with no parent, because the view is only the content that IconGenerator
                // renders into a bitmap.
                val locationMarkerBinding = MarkerPeopleBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.marker_people, null, false))
                // A null background drops the generator's default bubble, so the icon shows only
                // the inflated layout.
                iconFactory.setBackground(null)
                iconFactory.setContentView(locationMarkerBinding.root)
                val user = viewModel.localLogin
                if (user != null) {
                    people?.let {
                        if (it.avatar_image != null) {
                            // The header lambda adds the bearer token to the image request, which
                            // is why this branch needs a logged-in user.
                            val glideUrl = GlideUrl("${RestApi.BASE_URL}/api/users/image/${it.avatar_image!!.id}") {
                                mapOf(
                                    "Authorization" to "Bearer ${user.accessToken}"
                                )
                            }

                            // target.get() blocks until the load ends, so the load runs on IO and
                            // only the view and map work switches to Main.
                            CoroutineScope(Dispatchers.IO).launch {
                                // submit(100, 100) asks for a 100 by 100 bitmap, which is
                                // center-cropped and then given rounded corners.
                                val target = Glide
                                    .with(requireContext())
                                    .asBitmap()
                                    .load(glideUrl)
                                    .placeholder(R.drawable.ic_emoty_user_photo)
                                    .transform(CenterCrop(), RoundedCorners(Utils.getPx(12)))
                                    .submit(100, 100)
                                try {
                                    // If the load fails, the catch below only logs it, and this
                                    // path adds no marker.
                                    val bitmap = target.get()

                                    withContext(Dispatchers.Main) {
                                        locationMarkerBinding.userImage.setImageBitmap(bitmap)

                                        // makeIcon runs after the bitmap is set, so the rendered
                                        // icon contains the avatar.
                                        val marker =
                                            mMap?.addMarker(
                                                MarkerOptions().icon(
                                                    BitmapDescriptorFactory.fromBitmap(
                                                        iconFactory.makeIcon()
                                                    )
                                                )
                                                    .position(peopleLatLng!!)
                                                    .title(it.name)
                                                    .flat(false)
                                                    .anchor(0.5f, 0.63f)
                                            )
                                        // The tag keeps the People object on the marker.
                                        marker?.tag = it
                                    }
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // This case is a separate check: an avatar-less person gets the
                        // placeholder image and a marker right away, on the current thread, with
                        // no network load.
                        if (it.avatar_image == null) {
                            locationMarkerBinding.userImage.setImageResource(R.drawable.ic_emoty_user_photo)
                            val marker =
                                mMap?.addMarker(
                                    MarkerOptions().icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            iconFactory.makeIcon()
                                        )
                                    )
                                        .position(peopleLatLng!!)
                                        .title(it.name)
                                        .flat(false)
                                        .anchor(0.5f, 0.63f)
                                )
                            marker?.tag = it
                        }
                    }
                }
            }
        }
    }

    override fun isLocationMarker() = true
}
