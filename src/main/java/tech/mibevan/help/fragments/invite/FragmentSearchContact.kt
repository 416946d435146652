/*
 * Plays a staged camera animation on the map toward the country held in the view model, shows each
 * stage on a progress bar, and then sends the invite for the chosen contact. Both onMapLoaded and
 * the observer on actionSelectView start the chain. The observer also stops the chain and resets
 * progress whenever the selected value differs from the one captured in onViewCreated. Each stage
 * starts from the previous stage's onFinish callback, so a cancelled animation ends the chain
 * without reaching showNext. showNext either creates the friend request or opens billing,
 * depending on MainActivity.pay, and pops back to the stack entry named in the arguments.
 */
package tech.mibevan.help.fragments.invite

import android.os.Build
import android.os.Bundle
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.Utils.Companion.px
import tech.mibevan.help.databinding.FragmentSearchContactBinding
import tech.mibevan.help.fragments.BaseMapFragment

class FragmentSearchContact : BaseMapFragment(R.layout.fragment_search_contact) {

    lateinit var binding: FragmentSearchContactBinding
    /**
     * Holds the value of actionSelectView read once in onViewCreated, and stays 0 if that value
     * was null then; the observer compares every later value against it.
     */
    var selectView = 0
    override fun isLocationMarker(): Boolean {
        return true
    }

    override fun isToMainLocation(): Boolean {
        return false
    }

    override fun onMapLoaded() {
        startTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSearchContactBinding.bind(view)

        // Fills the phone field with the first number of a contact that was already chosen, if
        // there is one.
        viewModel.actionContact.value?.run {
            binding.peoplePhone.setText(phones[0])
        }
        viewModel.actionSelectView.value?.run {
            selectView = this
        }

        // LiveData also delivers the current value when observing starts, so a matching selection
        // restarts the animation at once. stopAnimation cancels the running stage, and because
        // every onCancel is empty, the chain ends there.
        viewModel.actionSelectView.observe(viewLifecycleOwner) { view ->
            if (view != null && view == selectView) {
                startTimer()
            } else {
                mMap?.stopAnimation()
                setProgress(0)
            }
        }
    }

    // Zooms out, then onto the country's bounds (or its location), then moves on to the next step.
    fun startTimer() {
        val country = viewModel.actionCountry.value
        // Nothing happens when no country or no location is set, and the progress bar keeps its
        // old value.
        country?.run {
            if (location != null) {
                setProgress(20)
                mMap?.apply {
                    // Zoom 0 shows the whole world centred on the country's location; the next
                    // stage begins only when this animation finishes.
                    animateCamera(CameraUpdateFactory.newLatLngZoom(location, 0f), object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            setProgress(40)

                            // With a list of points, the camera fits their bounds; without one, it
                            // zooms in on the single location in two steps.
                            if (country.locations != null) {
                                val boundsBuilder = LatLngBounds.Builder()

                                country.locations?.forEach {
                                    boundsBuilder.include(it)
                                }

                                // build() needs at least one included point, so locations must not
                                // be empty here.
                                val bounds = boundsBuilder.build()

                                // The first fit keeps a margin of 100.px around the bounds. Once
                                // it finishes, the same bounds are fitted again with no margin, so
                                // the camera ends tight on the area.
                                var cu = CameraUpdateFactory.newLatLngBounds(bounds, 100.px)

                                // mMap is read again in each callback instead of being captured,
                                // so each stage uses the map the fragment holds when the previous
                                // stage finishes.
                                mMap?.apply {
                                    animateCamera(cu, object : GoogleMap.CancelableCallback {
                                        override fun onFinish() {
                                            setProgress(100)
                                            cu = CameraUpdateFactory.newLatLngBounds(bounds, 0.px)

                                            mMap?.apply {
                                                animateCamera(cu, object : GoogleMap.CancelableCallback {
                                                    override fun onFinish() {
                                                        showNext()
                                                    }

                                                    override fun onCancel() {
                                                    }
                                                })
                                            }
                                        }

                                        override fun onCancel() {
                                        }
                                    })
                                }
                            } else {
                                location?.run {
                                    mMap?.apply {
                                        // this@run is the country's location; zoom 4 and then zoom
                                        // 6 step the camera inward, with progress reaching 100
                                        // between the two.
                                        animateCamera(CameraUpdateFactory.newLatLngZoom(this@run, 4f), object : GoogleMap.CancelableCallback {
                                            override fun onFinish() {
                                                setProgress(100)
                                                mMap?.apply {
                                                    animateCamera(CameraUpdateFactory.newLatLngZoom(this@run, 6f), object : GoogleMap.CancelableCallback {
                                                        override fun onFinish() {
                                                            showNext()
                                                        }

                                                        override fun onCancel() {

                                                        }
                                                    })
                                                }
                                            }

                                            override fun onCancel() {

                                            }
                                        })
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }
                    })
                }
            }
        }
    }

    /**
     * Runs once the last camera stage finishes. When pay is set, it sends a request for the
     * contact in actionContact; otherwise it opens billing for the invite action.
     */
    fun showNext() {
        val mainActivity = requireActivity() as MainActivity
        if (mainActivity.pay) {
            viewModel.actionContact.value?.run {
                viewModel.createFriendRequest(name, phones[0]) {
                    // The request answers asynchronously and the fragment may be gone by then, in
                    // which case the result is dropped.
                    if (!isAdded) return@createFriendRequest
                    // A non-null result counts as a sent invite: the user's first_invite is
                    // stamped in milliseconds and saved, the stack is popped back to the named
                    // entry, and only then is the waiting screen opened on top.
                    if (it != null) {
                        viewModel.localLogin?.apply {
                            first_invite = System.currentTimeMillis()
                            viewModel.updateUser(this)
                        }
                        arguments?.apply {
                            mainActivity.popBackStack(getString("backStack") as String)
                        }
                        val fragmentWaitingInvite = FragmentWaitingInvite()
                        mainActivity.open(fragmentWaitingInvite)
                    }
                    // A null result only returns to the named back stack entry and leaves the user
                    // record unchanged.
                    if (it == null) {
                        arguments?.apply {
                            mainActivity.popBackStack(getString("backStack") as String)
                        }
                    }
                }
            }
        } else {
            // Billing opens first, and the stack is popped afterwards using the same backStack
            // argument.
            mainActivity.openBilling(Utils.ACTION_INVITE_FRIEND)
            arguments?.apply {
                mainActivity.popBackStack(getString("backStack") as String)
            }
        }

    }

    fun setProgress(value: Int) {
        // The animated setProgress(int, boolean) exists only from API 24; older devices jump
        // straight to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progressBar.setProgress(value, true)
        } else {
            binding.progressBar.progress = value
        }
    }
}
