/*
 * Builds the home settings screen. It wires buttons to dialogs, sharing, legal pages, the store
 * page, invites and the join code, and keeps the account card, avatar and three preference
 * switches in step with the shared view model. The binding is assigned first because every
 * listener, observer and setUserData reads it. The pay flag moves from the host activity into
 * actionPay, and its observer switches between the Pro and Basic layouts. A switch click writes
 * its state onto viewModel.localLogin and hands it to updateUser, while each actionUpdateUser
 * emission redraws the name and avatar.
 */
package tech.mibevan.help.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.databinding.FragmentHomeSettingsBinding
import tech.mibevan.help.fragments.ModelFragment
import tech.mibevan.help.fragments.invite.FragmentJoinCode
import tech.mibevan.help.fragments.invite.FragmentSendInviteTop
import tech.mibevan.help.fragments.settings.FragmentDialogMapMode
import tech.mibevan.help.fragments.settings.FragmentDialogSetting
import tech.mibevan.help.rest.RestApi

class FragmentSettings : ModelFragment(R.layout.fragment_home_settings) {
    /**
     * Set in onViewCreated, so calling setUserData or any callback before the view exists throws
     * an uninitialized-property error.
     */
    lateinit var binding: FragmentHomeSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeSettingsBinding.bind(view)
        binding.textVersion.text = "You’ve latest version 1.0.39"
        // The cast throws if the fragment is hosted by any other activity, and every click
        // listener below captures this reference.
        val activity = requireActivity() as MainActivity

        binding.buttonMenu.setOnClickListener {
            activity.open(FragmentDialogSetting())
        }

        binding.buttonShare.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "If you want to see the location of your friends and family, you can use this application. https://play.google.com/store/apps/details?id=tech.mibevan.help"
            )
            sendIntent.type = "text/plain"

            // A null title shows the system chooser with its default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        binding.buttonTerms.setOnClickListener {
            Utils.open(requireContext(), getString(R.string.terms))
        }
        binding.buttonPrivacy.setOnClickListener {
            Utils.open(requireContext(), getString(R.string.privacy))
        }
        binding.buttonRate.setOnClickListener {
            Utils.openMarketPage(requireContext())
        }
        binding.buttonMapMode.setOnClickListener {
            activity.open(FragmentDialogMapMode())
        }

        // A false value attaches a new billing listener to the card each time it arrives,
        // replacing the previous one. A true value hides the card but leaves any old listener
        // attached.
        viewModel.actionPay.observe(viewLifecycleOwner){
            if(it){
                binding.cardPay.visibility = View.GONE
                binding.accountType.text = "Pro account"
                binding.iconPremium.visibility = View.VISIBLE
            }else{
                binding.iconPremium.visibility = View.GONE
                binding.accountType.text = "Basic account"
                binding.cardPay.visibility = View.VISIBLE
                binding.cardPay.setOnClickListener {
                    activity.openBilling(Utils.ACTION_BACK)
                }
            }
        }
        // postValue delivers on a later main-thread pass, and the observer registered above then
        // applies the activity's current pay flag.
        viewModel.actionPay.postValue(activity.pay)

        binding.buttonInvite.setOnClickListener {
            // If no user is loaded yet, inviteCode keeps whatever value it held before.
            val user = viewModel.user
            if (user != null) {
                viewModel.inviteCode = user.invite_code
            }
            // Clearing this keeps the invite flow from acting on a contact left over from an
            // earlier visit.
            viewModel.actionContact.value = null
            val fragment = FragmentSendInviteTop()
            val bundle = Bundle()
            bundle.putString("backStack", "Setting")
            fragment.arguments = bundle
            activity.open(fragment)

        }

        binding.buttonCode.setOnClickListener {
            activity.open(FragmentJoinCode())
        }

        // Without a local login the switches keep their layout defaults, and the click handlers
        // below do nothing.
        val user = viewModel.localLogin

        if (user != null) {
            binding.location.isChecked = user.location
            binding.notification.isChecked = user.notification
            binding.battery.isChecked = user.battery
        }


        // The click fires after the switch has toggled, so isChecked is already the new state. The
        // login object is changed in place and then saved.
        binding.location.setOnClickListener {
            val user = viewModel.localLogin
            if (user != null) {
                user.location = binding.location.isChecked
                viewModel.updateUser(user)
            }
        }
        binding.notification.setOnClickListener {
            val user = viewModel.localLogin
            if (user != null) {
                user.notification = binding.notification.isChecked
                viewModel.updateUser(user)
            }
        }
        binding.battery.setOnClickListener {
            val user = viewModel.localLogin
            if (user != null) {
                user.battery = binding.battery.isChecked
                viewModel.updateUser(user)
            }
        }

        viewModel.actionUpdateUser.observe(viewLifecycleOwner) {
            setUserData()
        }
        // The callback is empty, so any redraw from this request comes only through the
        // actionUpdateUser observer, while the call below draws whatever user is already cached.
        viewModel.getUser {  }
        setUserData()
    }

    fun setUserData() {
        val user = viewModel.user
        if (user != null) {
            binding.userName.text = user.name
            // The avatar loads only with a local login, because the bearer token comes from it.
            val login = viewModel.localLogin
            if (login != null) {
                val avatarImage = user.avatar_image
                if (avatarImage != null) {
                    val glideUrl =
                        GlideUrl("${RestApi.BASE_URL}/api/users/image/${avatarImage.id}") {
                            mapOf(Pair("Authorization", "Bearer ${login.accessToken}"))
                        }
                    Glide.with(requireActivity()).load(glideUrl)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(Utils.getPx(12))
                        )
                        .placeholder(R.drawable.ic_emoty_user_photo)
                        .into(binding.userImage)
                }
            }
        }
    }


    private val activityResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // The location switch is on only if every requested permission was granted
        var i = 1
        permissions.entries.forEach {
            if (!it.value) {
                i = 0
            }
        }
        if (i == 1) {
            binding.location.isChecked = true
        } else if (i == 0) {
            binding.location.isChecked = false
        }

    }
}
