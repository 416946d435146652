/*
 * Confirms deletion of one Place passed under the "place" argument. Cancel and taps on the
 * background both pop the dialog. Delete calls viewModel.deletePlace with the place's id. When its
 * callback runs, it posts null to actionAddPlace on success, and it pops the dialog either way.
 */
package tech.mibevan.help.fragments.settings

import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.data.Place
import tech.mibevan.help.databinding.FragmentDialogDeletePlaceBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentDialogDeletePlace : ModelFragment(R.layout.fragment_dialog_delete_place) {
    lateinit var binding: FragmentDialogDeletePlaceBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogDeletePlaceBinding.bind(view)
        val activity = requireActivity() as MainActivity
        binding.buttonCancel.setOnClickListener {
            activity.onBackPressed()
        }
        binding.root.setOnClickListener {
            activity.onBackPressed()
        }

        // With no arguments the delete button gets no listener, so only cancel and background taps
        // respond.
        arguments?.let { args ->
            val place = args.getSerializable("place") as Place
            binding.buttonDelete.setOnClickListener {
                viewModel.deletePlace(place.id){
                    if(it?.success == true){
                        viewModel.actionAddPlace.postValue(null)
                    }
                    activity.onBackPressed()
                }
            }
        }
    }
}
