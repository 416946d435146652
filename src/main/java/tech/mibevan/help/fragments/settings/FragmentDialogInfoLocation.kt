/*
 * Shows a location information prompt. The image and the save button both pop it and then call
 * MainActivity.startCheckPermission. The privacy button passes the privacy string to Utils.open.
 */
package tech.mibevan.help.fragments.settings

import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.databinding.FragmentDialogInfoLocationBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentDialogInfoLocation : ModelFragment(R.layout.fragment_dialog_info_location) {
    lateinit var binding: FragmentDialogInfoLocationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogInfoLocationBinding.bind(view)
        // Swallow taps on the background so they don't reach views underneath
        binding.root.setOnClickListener {  }
        val activity = requireActivity() as MainActivity

        binding.buttonRename.setOnClickListener {
            Utils.open(activity,getString(R.string.privacy))
        }
        // Tapping the image does exactly what save does, so both lead to the permission check
        // after the dialog is popped.
        binding.image.setOnClickListener {
            activity.onBackPressed()
            activity.startCheckPermission()
        }
        binding.buttonSave.setOnClickListener {
            activity.onBackPressed()
            activity.startCheckPermission()
        }
    }
}
