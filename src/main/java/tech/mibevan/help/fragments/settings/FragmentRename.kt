/*
 * Shows the current user's name in an edit field, and on save writes the new name into the view
 * model's user, sends it on and closes the screen. When the view model holds no user, the field
 * stays empty and the save button gets no listener.
 */
package tech.mibevan.help.fragments.settings

import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentDialogRenameBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentRename : ModelFragment(R.layout.fragment_dialog_rename) {

    lateinit var binding: FragmentDialogRenameBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogRenameBinding.bind(view)

        init()
    }

    fun init() {
        // Captured once so the save click can close the screen through the activity's back
        // handling.
        val mainActivity = requireActivity() as MainActivity
        viewModel.user.let { user ->
            if (user != null) {
                binding.editName.setText(user.name)
                binding.buttonSave.setOnClickListener {
                    // Edits the same user object, stores it back, sends it to the server,
                    // posts it for update, then closes.
                    user.name = binding.editName.text.toString()
                    viewModel.user = user
                    viewModel.setUser(user)
                    viewModel.actionUpdateUser.postValue(user)
                    mainActivity.onBackPressed()
                }
            }
        }
    }

}
