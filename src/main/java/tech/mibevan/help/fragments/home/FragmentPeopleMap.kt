/*
 * Shows the signed-in user and their friends as markers on a map, under two bottom sheets: a
 * people list and an invite panel. A friends fetch from the view model goes to initPeoplesList.
 * That method puts the user first, colours everyone, hands the list to the list fragment, sizes
 * the sheets, appends the two action items and then calls addPeoplesMarker. addPeoplesMarker
 * rebuilds every marker and moves the camera. Each marker is tagged with its People, which marker
 * clicks and live location updates read back. When no markers exist, a location update triggers a
 * fresh fetch.
 */
package tech.mibevan.help.fragments.home

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tech.mibevan.help.App
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.InviteFriends
import tech.mibevan.help.data.JoinCode
import tech.mibevan.help.data.People
import tech.mibevan.help.data.UserLocation
import tech.mibevan.help.databinding.FragmentHomePeopleBinding
import tech.mibevan.help.fragments.BaseMapFragment
import tech.mibevan.help.fragments.invite.FragmentSendInvitePeople
import tech.mibevan.help.fragments.invite.FragmentWaitingInvite
import tech.mibevan.help.fragments.people.FragmentPeopleList
import tech.mibevan.help.fragments.people.FragmentShowPeople
import tech.mibevan.help.fragments.settings.FragmentHelp

class FragmentPeopleMap : BaseMapFragment(R.layout.fragment_home_people) {


    /**
     * Holds the markers from the last addPeoplesMarker call; updateMyLocationOnList casts each tag
     * to People, so only People-tagged markers may be added here.
     */
    val peopleMarkers = arrayListOf<Marker>()

    lateinit var binding: FragmentHomePeopleBinding

    var fragmentPeople: FragmentPeopleList? = null
    var fragmentInviteBase: FragmentSendInvitePeople? = null

    private var peopleBehavior: BottomSheetBehavior<View>? = null
    private var inviteBehavior: BottomSheetBehavior<View>? = null

    override fun isLocationMarker(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        Log.e("tr", "onViewCreated")

        App.sendLog("Find your friend screen")
        binding = FragmentHomePeopleBinding.bind(view)

        binding.itemHelp.setOnClickListener {
            activity.open(FragmentHelp())
        }

        binding.itemPeoples.setOnClickListener {
            activity.open(FragmentWaitingInvite())
        }

        binding.buttonMyLocation.setOnClickListener {
            moveCameraZoom()
        }

        // A friends update always refetches, while a user update refetches only when it carries a
        // non-null user.
        viewModel.actionUpdateFriends.observe(viewLifecycleOwner) {
            updateFriendsList()
        }

        viewModel.actionUpdateUser.observe(viewLifecycleOwner) {
            if (it != null) {
                updateFriendsList()
            }
        }

        binding.itemPay.setOnClickListener {
            activity.openBilling(Utils.ACTION_BACK)
        }

        viewModel.actionPay.observe(viewLifecycleOwner) {
            if (it) {
                binding.itemPay.visibility = View.GONE
            } else {
                binding.itemPay.visibility = View.VISIBLE
            }
        }

        // Applies the pay state already held in the view model right away; a null value leaves the
        // button's visibility as the layout set it.
        viewModel.actionPay.value?.let {
            if (it) {
                binding.itemPay.visibility = View.GONE
            } else {
                binding.itemPay.visibility = View.VISIBLE
            }
        }



        // The layout must contain both child fragments, because these non-null casts fail when a
        // lookup returns null.
        fragmentPeople =
            childFragmentManager.findFragmentById(R.id.fragmentPeopleList) as FragmentPeopleList
        fragmentInviteBase =
            childFragmentManager.findFragmentById(R.id.fragmentInvite) as FragmentSendInvitePeople

        fragmentPeople?.let {
            // The child fragment's view must already exist here, or the !! throws.
            peopleBehavior = BottomSheetBehavior.from<View>(it.view!!)
            peopleBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        Utils.hideKeyboard(bottomSheet)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Both sheets write this same view, so the background dims in step with
                    // whichever sheet is being dragged.
                    binding.viewBackground.alpha = slideOffset
                }
            })
        }


        fragmentInviteBase?.let { base ->
            inviteBehavior = BottomSheetBehavior.from(base.view!!)

            inviteBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when (newState) {
                                BottomSheetBehavior.STATE_EXPANDED -> {
                                    fragmentInviteBase?.clearFocus(true)
                                }

                                // On collapse, the keyboard is hidden and clearFocus runs with
                                // both flag values; on expand, only the true variant runs.
                                BottomSheetBehavior.STATE_COLLAPSED -> {
                                    Utils.hideKeyboard(bottomSheet)
                                    fragmentInviteBase?.clearFocus(false)
                                    fragmentInviteBase?.clearFocus(true)
                                }

                                else -> {
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                            binding.viewBackground.alpha = slideOffset
                        }
                    })
        }

    }


    /**
     * Expands the invite sheet only from the collapsed state; hidden, dragging or already expanded
     * sheets are left alone.
     */
    fun showFull() {
        if (inviteBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
            inviteBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun addPeoplesMarker(list: ArrayList<BaseItem>) {
        // Markers from the previous call are removed from the map before new ones are added, so
        // repeated refreshes do not stack duplicates.
        peopleMarkers.forEach {
            it.remove()
        }
        peopleMarkers.clear()
        // The builder is created only when a located person appears, because
        // LatLngBounds.Builder.build throws if no point was included; with no located people the
        // camera stays where it is.
        var bounds: LatLngBounds.Builder? = null
        mMap?.let { map ->
            for (item in list) {
                // InviteFriends and JoinCode entries are skipped here, since only People get
                // markers.
                if (item is People) {
                    item.last_location?.let {
                        val location = LatLng(it.lat, it.lng)
                        if (bounds == null) {
                            bounds = LatLngBounds.Builder()
                        }
                        bounds!!.include(location)
                    }
                    initPeopleMarker(item)
                }
            }

            // Only the current user plus the two trailing action items: center on the user
            if (list.size == 3) {
                (list[0] as People).last_location?.let {
                    moveCamera(LatLng(it.lat, it.lng))
                }
            } else {
                // For example, the user plus two located friends makes a list of five, so the
                // camera animates to fit all three points with Utils.getPx(100) of padding.
                if (bounds != null) {
                    val update =
                        CameraUpdateFactory.newLatLngBounds(
                            bounds!!.build(),
                            Utils.getPx(100)
                        )
                    map.animateCamera(update)
                }
            }

        }
    }

    /**
     * No marker is added when the person has no location or viewModel.localLogin is null. Every
     * marker added here is tagged with its People, which the casts elsewhere rely on.
     */
    fun initPeopleMarker(item: People) {
        mMap?.let { map ->
            item.last_location?.let {
                val location = LatLng(it.lat, it.lng)
                viewModel.localLogin?.let { login ->
                    Utils.generatePeopleMarkerIcon(requireContext(), login, item) {
                        map.addMarker(
                            MarkerOptions()
                                .icon(it)
                                .position(location)
                                .title(item.name)
                                .flat(false)
                                .anchor(0.5f, 0.63f)
                        )?.run {
                            // The tag is set before the marker is stored, so every stored marker
                            // already carries its People when updateMyLocationOnList or the click
                            // listener reads it.
                            tag = item
                            peopleMarkers.add(this)
                        }
                    }
                }
            }
        }
    }

    override fun onMapLoaded() {
        // Fetches friends as soon as the map is ready, so markers appear without waiting for a
        // view model event.
        updateFriendsList()
        mMap?.let { map ->
            map.setOnMarkerClickListener {
                val tag = it.tag
                if (tag is People) {
                    showPeople(tag)
                }
                // Returning true consumes the click, so the Maps SDK skips its default info window
                // and camera move for every marker.
                true
            }
        }
    }

    /**
     * Moves only the user's own marker in place, without rebuilding the rest.
     */
    override fun updateMyLocationOnList() {
        fragmentPeople?.updateLocation()

        viewModel.actionLocation.value?.let { location ->
            peopleMarkers.forEach {
                val people = it.tag as People
                if (people.me) {
                    // Also updates the People held in the tag, so later reads of that person see
                    // the new position.
                    people.last_location = UserLocation(location.latitude, location.longitude)

                    it.position = location
                }
            }
        }
        // If no markers exist yet, because the map or the first fetch was not ready, a full fetch
        // builds them.
        if (peopleMarkers.isEmpty()) {
            updateFriendsList()
        }
    }

    fun initPeoplesList(listPeople: ArrayList<People>) {
        val list = arrayListOf<BaseItem>()


        viewModel.user
            ?.let {
                val people = People()
                people.id = it.id
                if (it.name != null) {
                    people.name = it.name!!
                }
                people.color = Color.parseColor("#287EFF")
                people.me = true
                people.avatar_image = it.avatar_image
                // The saved location, with its place name, is used first. A live fix from
                // actionLocation then replaces it and carries no location_name.
                viewModel.user?.last_location?.let {
                    people.last_location = UserLocation(it.lat, it.lng).apply {
                        location_name = it.location_name
                    }
                }
                viewModel.actionLocation.value?.let {
                    people.last_location = UserLocation(it.latitude, it.longitude)
                }

                list.add(people)
            }
        list.addAll(listPeople)

        // Colouring starts at index 1, so the user's fixed blue at index 0 stays. For example,
        // friends A and B in [me, A, B] get Utils.getPeopleColor(1) and Utils.getPeopleColor(2).
        for (i in 1 until list.size) {
            (list[i] as People).color = Color.parseColor(Utils.getPeopleColor(i))
        }

        fragmentPeople?.initPeoples(list)

        // With no friends, the invite sheet peeks at Utils.getPx(364) and the bottom spacer takes
        // Utils.getPx(300). With friends, the invite sheet's peek drops to 0 and the spacer
        // collapses.
        if (listPeople.isEmpty()) {
            peopleBehavior?.peekHeight = Utils.PIC_HEIGHT_NORMAL
            inviteBehavior?.peekHeight = Utils.getPx(364)
            setHeightBottom(Utils.getPx(300))

        } else {
            inviteBehavior?.peekHeight = Utils.getPx(0)
            peopleBehavior?.peekHeight = Utils.PIC_HEIGHT_NORMAL
            setHeightBottom(0)
        }

        // The action items are added after the hand-off to the list fragment. With a user and no
        // friends the list then holds three items, the case addPeoplesMarker centres on the user.
        list.add(InviteFriends())
        list.add(JoinCode())

        addPeoplesMarker(list)
    }

    fun getRandomPeople(location: UserLocation, name: String): People {
        return People().apply {
            last_location = location
            this.name = name
        }
    }

    fun setHeightBottom(height: Int) {
        // Reassigning layoutParams, rather than only mutating the height, makes the view request a
        // new layout pass.
        val params = binding.viewBottom.layoutParams
        params.height = height

        binding.viewBottom.layoutParams = params
    }

    fun updateFriendsList() {
        viewModel.getFriends {
            // The result can arrive after the fragment is detached; isAdded guards requireContext
            // and binding use further down.
            if (!isAdded) return@getFriends

            // A failed or empty response leaves the current list and markers unchanged.
            if (it?.data == null) {
                return@getFriends
            }
            initPeoplesList(it.data!!)
        }
    }

    fun showPeople(select: People) {
        // Uses the activity's fragment manager, so the detail screen replaces the contentPeoples
        // container, not a child of this fragment.
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        val fragment = FragmentShowPeople()
        val bundle = Bundle()
        bundle.putSerializable("select", select)
        fragment.arguments = bundle
        // The selected person travels serialized under "select". commitAllowingStateLoss lets a
        // marker tap commit even after state was saved, at the cost of losing the transaction if
        // the activity is restored.
        transaction.replace(R.id.contentPeoples, fragment).addToBackStack("People").commitAllowingStateLoss()
    }
}
