/*
 * Shows one person on a map with a card holding their avatar, name and address. The person arrives
 * as a People under "select" and is then refreshed, through getUser for the logged-in user or
 * getFriend for anyone else. initPeople draws the card and a single marker, and runs both when
 * data arrives and when the map is ready, so whichever finishes last draws with both. The history
 * button passes the current item on to FragmentShowHistory.
 */
package tech.mibevan.help.fragments.people

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.People
import tech.mibevan.help.databinding.FragmentShowPeopleBinding
import tech.mibevan.help.fragments.BaseMapFragment
import tech.mibevan.help.fragments.settings.FragmentDialogSetting
import tech.mibevan.help.rest.RestApi

class FragmentShowPeople : BaseMapFragment(R.layout.fragment_show_people) {

    lateinit var binding: FragmentShowPeopleBinding
    /**
     * Starts as the argument's copy, is replaced by the getFriend result or patched by
     * getLoginedUser, and is cleared in onDestroy.
     */
    var item: People? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShowPeopleBinding.bind(view)

        binding.itemHelp.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Each user update copies the logged-in user's location, avatar and name into item again,
        // when item is that user.
        viewModel.actionUpdateUser.observe(viewLifecycleOwner, {
            if (item?.me == true) getLoginedUser()
        })

        arguments?.let { args ->
            this.item = args.getSerializable("select") as People
            item?.let {
                if (it.me) {
                    getLoginedUser()
                } else {
                    viewModel.getFriend(it.id) {response ->
                        if (!isAdded) return@getFriend
                        response?.let {
                            it.data?.let { user ->
                                item = user
                                initPeople()
                            }
                        }
                    }
                }
            }

            // item is read at click time, so the history screen gets the refreshed person if a
            // response has already arrived.
            binding.buttonShowHistory.setOnClickListener {
                val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.contentPeoples, FragmentShowHistory().apply {
                    arguments = Bundle().apply {
                        putSerializable("select", this@FragmentShowPeople.item)
                    }
                }).addToBackStack("People").commitAllowingStateLoss()
            }

        }
    }

    /**
     * Copies only last_location, avatar_image and a non-null name into the existing item, keeping
     * its id, color and me flag.
     */
    fun getLoginedUser() {
        val mainActivity = requireActivity() as MainActivity
        viewModel.getUser {response ->
            if (!isAdded) return@getUser
            response?.let {
                it.data?.let { user ->
                    item?.last_location = user.last_location
                    item?.avatar_image = user.avatar_image
                    user.name?.let {
                        item?.name = it
                    }
                    initPeople()
                }
            }

            // Set on every getUser response, even one without data, so the avatar opens the
            // settings dialog once any response has come back.
            binding.userImage.setOnClickListener {
                mainActivity.open(FragmentDialogSetting())
            }
        }
    }

    override fun onMapLoaded() {

    }

    /**
     * Redraws so a person loaded before the map was ready still gets a marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        initPeople()
    }

    override fun isLocationMarker(): Boolean {
        return true
    }

    fun initPeople() {
        // The card is shown even while item is still null.
        binding.cardFind.visibility = View.VISIBLE
        item?.let { item ->
            viewModel.localLogin?.let {
                item.avatar_image?.let { avatarImage ->
                    val glideUrl = GlideUrl(RestApi.BASE_URL + "/api/users/image/" + avatarImage.id) { mapOf(
                        Pair("Authorization", "Bearer " + it.accessToken)
                    ) }
                    // The image request carries the logged-in user's access token as a Bearer
                    // Authorization header and is made only while localLogin is set.
                    Glide.with(requireActivity()).load(glideUrl).transform(CenterCrop(), RoundedCorners(Utils.getPx(24))).into(binding.userImage)
                }
                // The placeholder shows "Me" for the own entry or the first character of the name;
                // an empty name leaves the text unchanged, and the tint is applied only for a
                // color above zero.
                if (item.avatar_image == null) {
                    if (item.me) {
                        binding.itemText.text = "Me"
                    } else if (item.name.isNotEmpty()) {
                        binding.itemText.text = item.name.substring(0, 1)
                    }
                    binding.userImage.setImageResource(R.drawable.ic_empty_user_market)
                    if (item.color > 0) {
                        binding.userImage.setColorFilter(item.color)
                    }
                }
            }

            binding.peopleTitle.text = item.name
            binding.peopleAddress.text = item.last_location?.location_name
            item.last_location?.let { location ->
                val latLng = LatLng(location.lat, location.lng)

                // For the own entry the base class's location marker is removed, so the person
                // marker alone stands for the user.
                if (item.me) {
                    locationMarker?.let {
                        it.remove()
                    }
                }
                initPeopleMarker(item, latLng)
                moveCamera(latLng)
            }
        }
    }

    fun initPeopleMarker(
        item: People,
        location: LatLng
    ) {
        // Nothing is drawn while the map is not ready; onMapReady calls initPeople again. clear()
        // removes every marker, so only this person's marker remains. The icon is built in a
        // callback, the anchor puts the position at the horizontal center and 63% down the icon,
        // and the tag keeps the People on the marker.
        mMap?.let { googleMap ->
            googleMap.clear()

            viewModel.localLogin?.let {
                Utils.generatePeopleMarkerIcon(requireContext(), it, item) { bitmap ->
                    val markerOptions = MarkerOptions().icon(bitmap).position(location).title(item.name).flat(false).anchor(0.5F, 0.63F)
                    googleMap.addMarker(markerOptions)?.let { marker ->
                        marker.tag = item
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        this.item = null
        super.onDestroy()
    }

}
