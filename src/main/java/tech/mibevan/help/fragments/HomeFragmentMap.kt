/*
 * Hosts a three-tab home screen (People, Places, Settings), with each tab backed by a child
 * fragment in its own container. Each tab button stores its index in viewModel.actionSelectView,
 * recolors the three icons and three titles, and calls the matching show method. That method
 * attaches the child fragment on first use and after that only toggles container visibility. On
 * view creation, the stored index decides which button is clicked in code, so an earlier tab
 * choice is reopened when the view is rebuilt.
 */
package tech.mibevan.help.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import tech.mibevan.help.R
import tech.mibevan.help.databinding.FragmentHomeBinding
import tech.mibevan.help.fragments.home.FragmentPeopleMap
import tech.mibevan.help.fragments.home.FragmentPlacesMap
import tech.mibevan.help.fragments.home.FragmentSettings

class HomeFragmentMap : ModelFragment(R.layout.fragment_home){

    /**
     * Null until the matching show method first runs. After that, the same instance stays attached
     * and is only shown or hidden through its container.
     */
    var fragmentPeople: FragmentPeopleMap? = null
    var fragmentPlaces: FragmentPlacesMap? = null
    var fragmentSettings: FragmentSettings? = null

    /**
     * Assigned in onViewCreated; the click listeners and the show methods rely on it being set
     * first.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)

        // The first color marks the selected tab and the second the other two; each is applied to
        // both the icon and the title.
        val colorSelectItem = Color.parseColor("#287EFF")
        val colorUnSelectItem = Color.parseColor("#B7C3D7")
        // This is posted before the listeners exist. The tab that finally opens is decided by the
        // read below and the click it triggers, which posts its own index again.
        viewModel.actionSelectView.postValue(0)
        binding.buttonPeople.setOnClickListener {
            viewModel.actionSelectView.postValue(0)
            binding.itemImagePeople.setColorFilter(colorSelectItem)
            binding.itemImagePlaces.setColorFilter(colorUnSelectItem)
            binding.itemImageSetting.setColorFilter(colorUnSelectItem)
            binding.itemTitlePeople.setTextColor(colorSelectItem)
            binding.itemTitlePlaces.setTextColor(colorUnSelectItem)
            binding.itemTitleSetting.setTextColor(colorUnSelectItem)
            showPeopleFragment()
        }
        binding.buttonPlaces.setOnClickListener {
            viewModel.actionSelectView.postValue(1)
            binding.itemImagePeople.setColorFilter(colorUnSelectItem)
            binding.itemImagePlaces.setColorFilter(colorSelectItem)
            binding.itemImageSetting.setColorFilter(colorUnSelectItem)
            binding.itemTitlePeople.setTextColor(colorUnSelectItem)
            binding.itemTitlePlaces.setTextColor(colorSelectItem)
            binding.itemTitleSetting.setTextColor(colorUnSelectItem)
            showPlacesFragment()
        }
        binding.buttonSetting.setOnClickListener {
            viewModel.actionSelectView.postValue(2)
            binding.itemImagePeople.setColorFilter(colorUnSelectItem)
            binding.itemImagePlaces.setColorFilter(colorUnSelectItem)
            binding.itemImageSetting.setColorFilter(colorSelectItem)
            binding.itemTitlePeople.setTextColor(colorUnSelectItem)
            binding.itemTitlePlaces.setTextColor(colorUnSelectItem)
            binding.itemTitleSetting.setTextColor(colorSelectItem)
            showSettingsFragment()
        }

        // Index 1 selects Places, 2 selects Settings, and anything else, including null, falls
        // back to People. performClick runs the same listener a tap would, so the colors, the
        // stored index and the visible container stay in step.
        val value = viewModel.actionSelectView.value
        if (value == 1){
            binding.buttonPlaces.performClick()
        } else if (value == 2){
            binding.buttonSetting.performClick()
        } else {
            binding.buttonPeople.performClick()
        }
    }

    fun showPeopleFragment() {
        // A transaction is opened on every call but only carries an operation the first time.
        // Later calls commit it empty, and the tab changes through container visibility alone.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (fragmentPeople == null) {
            fragmentPeople = FragmentPeopleMap()
            fragmentTransaction.replace(R.id.contentPeoples, fragmentPeople!!)
        }
        binding.contentPeoples.visibility = View.VISIBLE
        binding.contentPlaces.visibility = View.GONE
        binding.contentSetting.visibility = View.GONE
        // commitAllowingStateLoss does not throw when the state was already saved, but the attach
        // may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun showPlacesFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (fragmentPlaces == null) {
            fragmentPlaces = FragmentPlacesMap()
            // Unlike the other two tabs, the first Places attach is added to the back stack under
            // "Place", so Back can pop this transaction.
            fragmentTransaction.replace(R.id.contentPlaces, fragmentPlaces!!)
                .addToBackStack("Place")
        }
        binding.contentPeoples.visibility = View.GONE
        binding.contentPlaces.visibility = View.VISIBLE
        binding.contentSetting.visibility = View.GONE
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun showSettingsFragment() {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        if (fragmentSettings == null) {
            fragmentSettings = FragmentSettings()
            fragmentTransaction.replace(R.id.contentSetting, fragmentSettings!!)
        }
        binding.contentPeoples.visibility = View.GONE
        binding.contentPlaces.visibility = View.GONE
        binding.contentSetting.visibility = View.VISIBLE
        fragmentTransaction.commitAllowingStateLoss()
    }

}
