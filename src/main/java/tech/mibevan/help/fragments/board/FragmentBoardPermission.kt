/*
 * Onboarding page whose three switches mirror the location, notification and battery flags of
 * viewModel.login. On open the switches take the stored values, and each tap writes the switch's
 * new state back into the same login object. Turning location on also asks the host activity to
 * check permission. The terms and privacy rows open string-resource targets through Utils.open.
 */
package tech.mibevan.help.fragments.board

import android.os.Bundle
import android.view.View
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.databinding.FragmentBoardPermissionBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentBoardPermission : ModelFragment(R.layout.fragment_board_permission) {
    lateinit var binding: FragmentBoardPermissionBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBoardPermissionBinding.bind(view)
        // The cast requires the host to be MainActivity; it is kept for the location listener.
        val activity = requireActivity() as MainActivity
        binding.buttonContinue.setOnClickListener {
        }
        // When login is null the switches keep their layout defaults and taps change nothing.
        viewModel.login?.let {
            binding.location.isChecked = it.location
            binding.notification.isChecked = it.notification
            binding.battery.isChecked = it.battery
        }


        binding.location.setOnClickListener {
            viewModel.login?.let {
                it.location = binding.location.isChecked
                // Permission is checked only when location is switched on, not when it is switched
                // off.
                if (it.location) {
                    activity.checkPermission()
                }
            }
        }

        binding.itemTerms.setOnClickListener {Utils.open(requireContext(), getString(R.string.terms) )  }
        binding.itemPrivacy.setOnClickListener {Utils.open(requireContext(), getString(R.string.privacy) )  }
        binding.notification.setOnClickListener {
            viewModel.login?.let {
                it.notification = binding.notification.isChecked
            }
        }
        binding.battery.setOnClickListener {
            viewModel.login?.let {
                it.battery = binding.battery.isChecked
            }
        }
    }

}
