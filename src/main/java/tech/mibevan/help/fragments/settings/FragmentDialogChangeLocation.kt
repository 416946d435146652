/*
 * Shows a background-location prompt with three actions: the privacy text, close, and continue to
 * location settings. Every action goes through MainActivity, and close and save both end by
 * popping the prompt with onBackPressed.
 */
package tech.mibevan.help.fragments.settings

import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.databinding.FragmentDialogBackgroundLocationBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentDialogChangeLocation : ModelFragment(R.layout.fragment_dialog_background_location) {
    lateinit var binding: FragmentDialogBackgroundLocationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogBackgroundLocationBinding.bind(view)
        // Swallow taps on the background so they don't reach views underneath
        binding.root.setOnClickListener {  }
        val activity = requireActivity() as MainActivity

        binding.buttonRename.setOnClickListener {
            // Despite its name, buttonRename only passes the privacy string to Utils.open and
            // renames nothing.
            Utils.open(activity,getString(R.string.privacy))
        }
        binding.buttonClose.setOnClickListener {
            activity.onBackPressed()
        }
        binding.buttonSave.setOnClickListener {
            // Clears dialog_location and saves it. When localLogin is null this is skipped, but
            // settings still open.
            viewModel.localLogin?.let {
                it.dialog_location = false
                viewModel.updateUser(it)
            }
            // Settings are opened even if saving the flag was skipped. The prompt is popped only
            // afterwards.
            activity.openLocationSettingActivity()
            activity.onBackPressed()
        }
    }
}
