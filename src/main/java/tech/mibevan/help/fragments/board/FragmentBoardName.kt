/*
 * Collects the user's display name during onboarding and upper-cases its first letter as it is
 * typed. Continue copies the text into viewModel.user, then createUser inserts the login and saves
 * the user. When the save callback fires, the home screen opens.
 */
package tech.mibevan.help.fragments.board

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import java.util.Locale
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.databinding.FragmentBoardNameBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentBoardName : ModelFragment(R.layout.fragment_board_name) {
    lateinit var binding: FragmentBoardNameBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBoardNameBinding.bind(view)

        // Prefills the field with any name already held in the view model.
        viewModel.user?.let {
            binding.editName.setText(it.name)
        }
        binding.editName.requestFocus()
        Utils.showSoftInput(binding.editName)
        binding.editName.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        // Keep the first letter of the name upper case
        binding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val value = it.toString()
                    // The lower-case check also ends the recursion: setText below fires this
                    // watcher again, and on that pass the first character is already upper case,
                    // so nothing more happens.
                    if (it.isNotEmpty() && value[0].isLowerCase()) {
                        // Typing "anna" becomes "Anna"; only the first character is title-cased.
                        binding.editName.setText(it.toString()
                            .replaceFirstChar { c ->
                                if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString()
                            }
                        )
                        // Replacing the text moves the cursor, so this puts it back after the last
                        // character.
                        binding.editName.setSelection(value.length)
                    }
                }
            }
        })
        binding.buttonContinue.setOnClickListener {
            Utils.hideKeyboard(it)
            viewModel.user?.let { user ->
                user.name = binding.editName.text.toString()
            }
            // Disabling the button stops repeated taps from starting a second insert and save
            // while one is running.
            it.isEnabled = false
            createUser()
        }
    }


    fun createUser() {
        // Does nothing while viewModel.login is null; otherwise it shows the loader, inserts the
        // login and then saves the user.
        viewModel.login?.let { login ->
            binding.loader.visibility = View.VISIBLE
            binding.buttonContinue.isEnabled = false
            viewModel.insertUser(login)
            viewModel.user?.let { user->
                viewModel.setUser(user) {
                    binding.loader.visibility = View.GONE
                    binding.buttonContinue.isEnabled = true
                    val activity = requireActivity() as MainActivity
                    activity.openHome()
                }
            }
        }
    }

}
