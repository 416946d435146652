/*
 * Address search dialog: the clear button empties the search field, and init gives the
 * map-location button a place type, so tapping it hides the keyboard and asks MainActivity to open
 * map picking for that type.
 */
package tech.mibevan.help.fragments.place

import android.os.Bundle
import android.view.View

import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.PlaceType
import tech.mibevan.help.databinding.FragmentDialogAddressPlaceBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentAddressPlace : ModelFragment(R.layout.fragment_dialog_address_place) {

    lateinit var binding: FragmentDialogAddressPlaceBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogAddressPlaceBinding.bind(view)

        binding.buttonClearText.setOnClickListener {
            binding.itemSearch.setText(null)
        }
    }

    /**
     * Must run after onViewCreated, since binding is lateinit and reading it earlier throws.
     */
    fun init(placeType: PlaceType) {
        binding.buttonMapLocation.setOnClickListener {
            Utils.hideKeyboard(it)
            val activity = requireActivity() as MainActivity
            activity.openMapPlaceAddress(placeType)
        }
    }
}
