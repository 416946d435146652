/*
 * Shows a settings menu whose buttons open the photo and rename screens, sign out, or delete the
 * account. Deletion takes two steps: buttonDelete swaps the menu card for a confirmation card, and
 * buttonDeleteAccount there calls viewModel.deleteAccount, whose callback clears the local user.
 * Sign-out and deletion both end by starting MainActivity again and finishing the current
 * activity.
 */
package tech.mibevan.help.fragments.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentDialogSettingBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentDialogSetting: ModelFragment(R.layout.fragment_dialog_setting) {
    lateinit var binding: FragmentDialogSettingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDialogSettingBinding.bind(view)

        val activity = requireActivity() as MainActivity

        // Cancel and taps on the root view both close the dialog through the activity's back
        // handling.
        binding.buttonCancel.setOnClickListener {
            activity.onBackPressed()
        }

        binding.root.setOnClickListener {
            activity.onBackPressed()
        }

        binding.buttonAddPhoto.setOnClickListener {
            activity.open(FragmentPhotos())
        }

        binding.buttonRename.setOnClickListener {
            activity.open(FragmentRename())
        }

        binding.buttonDeleteAccount.setOnClickListener {
            viewModel.deleteAccount {
                viewModel.deleteUser()

                // The callback can arrive after the fragment is detached, where requireContext
                // would throw. In that case the restart is skipped, although deleteUser above has
                // already run.
                if(!isAdded) return@deleteAccount
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Starts a fresh MainActivity with the flags above, then finishes the current one.
                requireActivity().startActivity(intent);
                requireActivity().finish();
            }
        }

        binding.buttonDelete.setOnClickListener {
            binding.cardMenu.visibility = View.GONE
            binding.cardDeleteAccount.visibility = View.VISIBLE
        }

        binding.buttonExit.setOnClickListener {
            // Sign-out only removes the locally stored user; unlike deletion, it makes no
            // deleteAccount call first.
            viewModel.deleteUser()
            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            requireActivity().startActivity(intent);
            requireActivity().finish();

        }

    }

}
