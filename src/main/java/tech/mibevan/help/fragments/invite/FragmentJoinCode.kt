/*
 * Collects a join code from six one-letter fields, and each field moves focus on once it holds a
 * letter that is not lower case. On Save the fields are joined as three letters, a dash and three
 * letters, and the code goes to viewModel.acceptFriendRequest with the loader shown. The callback
 * hides the loader and raises actionUpdateFriends only when the reply carries data. It then calls
 * hideTop whether or not the request succeeded.
 */
package tech.mibevan.help.fragments.invite

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentDialogJoinCodeBinding
import tech.mibevan.help.fragments.ModelFragment

/**
 * Top-sheet twin of FragmentBoardJoinCode: six one-letter fields make up a join code such as
 * "ABC-DEF", which is sent as a friend request acceptance.
 */
class FragmentJoinCode : ModelFragment(R.layout.fragment_dialog_join_code) {

    lateinit var binding: FragmentDialogJoinCodeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogJoinCodeBinding.bind(view)
        val activity = requireActivity() as MainActivity

        val fields = listOf(binding.editText1, binding.editText2, binding.editText3,
            binding.editText4, binding.editText5, binding.editText6)
        // getOrNull hands each watcher the following field, or null for the sixth.
        fields.forEachIndexed { i, editText ->
            editText.doAfterTextChanged { checkUpper(it, editText, fields.getOrNull(i + 1)) }
        }

        binding.buttonSave.setOnClickListener {
            // Fields are read as typed. An empty field adds nothing, so a form with the third and
            // sixth fields empty sends a shorter code such as "AB-DE".
            val code = fields.take(3).joinToString("") { it.text } + "-" +
                    fields.drop(3).joinToString("") { it.text }
            binding.loader.visibility = View.VISIBLE
            viewModel.acceptFriendRequest(code) { friend ->
                binding.loader.visibility = View.GONE
                if (friend?.data != null) {
                    // postValue can be called from any thread, so the flag reaches observers
                    // whatever thread runs this callback.
                    viewModel.actionUpdateFriends.postValue(true)
                }
                activity.hideTop()
            }
        }
        binding.buttonLater.setOnClickListener {
            activity.hideTop()
        }
    }

    /**
     * Upper-cases the letter (setText runs the watcher again), then moves focus to the next field;
     * the last field keeps it.
     */
    private fun checkUpper(text: Editable?, editText: EditText, next: EditText?) {
        // Deleting a letter leaves empty text, so focus stays where it is.
        if (text.isNullOrEmpty()) return
        if (Character.isLowerCase(text[0])) {
            editText.setText(text[0].uppercase())
        } else {
            // Any first character that is not lower case, digits included, moves focus on. The
            // sixth field gets null and refocuses itself.
            val target = next ?: editText
            target.requestFocus()
            // The caret goes to the end of the target's text.
            target.setSelection(target.text.length)
        }
    }
}
