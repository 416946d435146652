/*
 * Binds the invite layout and wires its two buttons. Share hands a plain-text message to the
 * system chooser, and Later calls the host MainActivity's hideTop. The model comes from
 * ModelFragment, which sets it in onAttach, so it is in place before onViewCreated runs.
 */
package tech.mibevan.help.fragments.invite

import android.content.Intent
import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentDialogInviteFriendsBinding
import tech.mibevan.help.fragments.ModelFragment

/**
 * Shows viewModel.inviteCode and shares it through the system chooser.
 */
class FragmentInviteFriends : ModelFragment(R.layout.fragment_dialog_invite_friends) {

    lateinit var binding: FragmentDialogInviteFriendsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogInviteFriendsBinding.bind(view)
        // Cast once, so the Later listener can reuse it; a host other than MainActivity throws
        // ClassCastException when the view is created.
        val activity = requireActivity() as MainActivity

        binding.itemCode.text = viewModel.inviteCode
        binding.buttonShare.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            // The code is read again on each click, so the message carries the model's current
            // inviteCode.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Join me with the code ${viewModel.inviteCode}")
            sendIntent.type = "text/plain"
            // A null title leaves the chooser's heading to the system.
            startActivity(Intent.createChooser(sendIntent, null))
        }
        binding.buttonLater.setOnClickListener {
            activity.hideTop()
        }
    }
}
