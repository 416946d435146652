/*
 * Lets the signed-in user pick one of three map types and shows which one is active. init gives
 * each option a click handler that sets the type on the locally logged-in user, saves it through
 * viewModel.updateUser, posts it on viewModel.actionMapMode for observers, and then repaints the
 * options through setActiveMode. If viewModel.localLogin is null, no handlers are attached and
 * nothing is highlighted. Tapping the root view closes the dialog either way.
 */
package tech.mibevan.help.fragments.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.GoogleMap
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentDialogMapModeBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentDialogMapMode: ModelFragment(R.layout.fragment_dialog_map_mode) {

    /**
     * Assigned in onViewCreated before init runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogMapModeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDialogMapModeBinding.bind(view)

        // Must come after the bind above, because init and setActiveMode read binding.
        init()

        binding.root.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    fun init(){
        val activity = requireActivity() as MainActivity
        // All three handlers capture this one user object and change it in place, so each save
        // carries the latest choice.
        val user = viewModel.localLogin
        if(user != null){
            binding.layoutAuto.setOnClickListener {
                user.mapMode = GoogleMap.MAP_TYPE_HYBRID
                viewModel.updateUser(user)
                // postValue hands the value to observers later on the main thread, so
                // setActiveMode below updates this screen directly instead of waiting for it.
                viewModel.actionMapMode.postValue(user.mapMode)
                setActiveMode(user.mapMode)
            }

            binding.layoutSatelite.setOnClickListener {
                user.mapMode = GoogleMap.MAP_TYPE_SATELLITE
                viewModel.updateUser(user)
                viewModel.actionMapMode.postValue(user.mapMode)
                setActiveMode(user.mapMode)
            }

            binding.layoutStreet.setOnClickListener {
                user.mapMode = GoogleMap.MAP_TYPE_NORMAL
                viewModel.updateUser(user)
                viewModel.actionMapMode.postValue(user.mapMode)
                setActiveMode(user.mapMode)
            }

            // Paints the stored mode once when the screen opens; for example, a stored
            // MAP_TYPE_SATELLITE highlights the satellite option.
            setActiveMode(user.mapMode)

        }
    }

    /**
     * Highlights exactly one option: its image gets the ic_background_map_type background and its
     * label "#287EFF", while the other two lose their background and go back to "#1E2633". A mode
     * other than NORMAL, SATELLITE or HYBRID matches no branch and leaves every view as it was.
     */
    fun setActiveMode(mode: Int){

        when(mode){
            GoogleMap.MAP_TYPE_NORMAL -> {
                binding.imageAuto.background = null
                binding.textAuto.setTextColor(Color.parseColor("#1E2633"))
                binding.imageSatelite.background = null
                binding.textSatelite.setTextColor(Color.parseColor("#1E2633"))
                binding.imageStreet.setBackgroundResource(R.drawable.ic_background_map_type)
                binding.textStreet.setTextColor(Color.parseColor("#287EFF"))

            }

            GoogleMap.MAP_TYPE_SATELLITE -> {
                binding.imageAuto.background = null
                binding.textAuto.setTextColor(Color.parseColor("#1E2633"))
                binding.imageSatelite.setBackgroundResource(R.drawable.ic_background_map_type)
                binding.textSatelite.setTextColor(Color.parseColor("#287EFF"))
                binding.imageStreet.background = null
                binding.textStreet.setTextColor(Color.parseColor("#1E2633"))
            }

            // HYBRID is tied to the views named Auto, the same pairing that the layoutAuto handler
            // in init uses.
            GoogleMap.MAP_TYPE_HYBRID -> {
                binding.imageAuto.setBackgroundResource(R.drawable.ic_background_map_type)
                binding.textAuto.setTextColor(Color.parseColor("#287EFF"))
                binding.imageSatelite.background = null
                binding.textSatelite.setTextColor(Color.parseColor("#1E2633"))
                binding.imageStreet.background = null
                binding.textStreet.setTextColor(Color.parseColor("#1E2633"))
            }


        }

    }

}
