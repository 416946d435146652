/*
 * Confirms removal of one friend, passed as a People under the "place" key. Cancel and background
 * taps pop the dialog. Delete calls viewModel.deleteFriend with the friend's id. When its callback
 * runs, it posts null to actionUpdateFriends only on success, then pops the dialog whatever the
 * result.
 */
package tech.mibevan.help.fragments.settings

import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.data.People
import tech.mibevan.help.databinding.FragmentDialogDeleteUserBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentDialogDeleteUser : ModelFragment(R.layout.fragment_dialog_delete_user) {
    lateinit var binding: FragmentDialogDeleteUserBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogDeleteUserBinding.bind(view)
        val activity = requireActivity() as MainActivity
        binding.buttonCancel.setOnClickListener {
            activity.onBackPressed()
        }
        binding.root.setOnClickListener {
            activity.onBackPressed()
        }

        // The caller must store a People, not a Place, under "place", or this cast fails. With no
        // arguments the delete button stays inert.
        arguments?.let { args ->
            val place = args.getSerializable("place") as People
            binding.buttonDelete.setOnClickListener {
                viewModel.deleteFriend(place.id){
                    if(it?.success == true){
                        viewModel.actionUpdateFriends.postValue(null)
                    }
                    activity.onBackPressed()
                }
            }
        }
    }
}
