/*
 * Collects a six-character join code through six one-character fields. The user then either
 * accepts a friend request with the code or skips it, and both paths save the logged-in user and
 * open the home screen. Each field's watcher calls checkUpper, which uppercases a lowercase first
 * character and otherwise moves focus to the next field. The save button joins the fields as three
 * characters, a dash and three more. createUser needs viewModel.login and viewModel.user to be set
 * beforehand.
 */
package tech.mibevan.help.fragments.board

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentBoardJoinCodeBinding
import tech.mibevan.help.fragments.ModelFragment
import tech.mibevan.help.rest.GetFriends
import tech.mibevan.help.rest.GetUser

@SuppressLint("SetTextI18n")
class FragmentBoardJoinCode : ModelFragment(R.layout.fragment_board_join_code) {

    lateinit var binding: FragmentBoardJoinCodeBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBoardJoinCodeBinding.bind(view)

        // Each watcher pairs a field with the one after it. editText6 passes null, so focus stays
        // in it at the end.
        binding.editText1.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUpper(p0, binding.editText1, binding.editText2)
            }
        })
        binding.editText2.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUpper(p0, binding.editText2, binding.editText3)
            }
        })
        binding.editText3.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUpper(p0, binding.editText3, binding.editText4)
            }
        })
        binding.editText4.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUpper(p0, binding.editText4, binding.editText5)
            }
        })
        binding.editText5.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUpper(p0, binding.editText5, binding.editText6)
            }
        })
        binding.editText6.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                checkUpper(p0, binding.editText6, null)
            }
        })
        binding.buttonSave.setOnClickListener {
            // Example: fields holding A, B, C, 1, 2, 3 give "ABC-123". Empty fields add nothing,
            // so a partial entry yields a shorter code but always keeps the dash.
            val code = "" + binding.editText1.text + binding.editText2.text + binding.editText3.text + "-" + binding.editText4.text + binding.editText5.text + binding.editText6.text
            // createUser runs whatever the response. Only a result with non-null data posts true
            // to actionUpdateFriends.
            viewModel.acceptFriendRequest(code){ friend: GetFriends? ->
                if (friend != null && friend.data != null){
                    viewModel.actionUpdateFriends.postValue(true)
                }
                createUser()
            }
        }
        // Skipping the code goes straight to createUser, the same end point as a save.
        binding.buttonLater.setOnClickListener {
            createUser()
        }
    }

    fun createUser(){
        // Проверка на пустоту
        val login = viewModel.login ?: return

        // The login is inserted before user is read. If viewModel.user is null after that, the
        // method stops and home is not opened.
        viewModel.insertUser(login)
        val user = viewModel.user ?: return

        // The response is not checked; home opens whether root is null or not.
        viewModel.setUser(user){ root: GetUser? ->
            val activity = requireActivity() as MainActivity
            activity.openHome()
        }
    }

    fun checkUpper(p0: Editable?, editText: EditText, nextEditText: EditText?) {
        // Only the first character matters. A null or empty edit, such as after deleting the
        // character, leaves focus where it is.
        p0?.let { text ->
            if (text.isEmpty()) return@let
            val char = text[0]
            // Only lowercase characters are rewritten. setText replaces the whole field with the
            // uppercased character, which fires afterTextChanged again. On that second pass the
            // character is no longer lowercase, so focus moves on. For example, typing "b" becomes
            // "B" and then focus goes to the next field; any characters after the first are
            // dropped by the rewrite.
            if (Character.isLowerCase(char)) {
                val newText = char.toString().uppercase()
                editText.setText(newText)
            } else {
                nextEditText?.let {
                    it.requestFocus()
                    // The cursor goes to the end of the next field's text, so new input follows
                    // any character already there.
                    it.setSelection(it.text.toString().length)
                }
                // In the last field, focus stays put and the cursor moves to the end of its text.
                if (nextEditText == null) {
                    editText.requestFocus()
                    editText.setSelection(editText.text.toString().length)
                }
            }
        }
    }

}
