/*
 * Shows the user's places in a RecyclerView and sends row actions to other screens. onViewCreated
 * binds the layout and attaches a swipe listener, and a swipe opens FragmentDialogDeletePlace with
 * the swiped Place as its argument. initPlaces installs a PlacesAdapter whose callbacks lead to
 * editPlace, to addPlace or to a user update. It must run after onViewCreated because it reads
 * binding. addPlace and editPlace both replace main_content and push onto the back stack under the
 * name "Place".
 */
package tech.mibevan.help.fragments.place

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.RecyclerTouchListener
import tech.mibevan.help.adapters.PlacesAdapter
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.Place
import tech.mibevan.help.databinding.FragmentDialogPlaceListBinding
import tech.mibevan.help.fragments.ModelFragment
import tech.mibevan.help.fragments.settings.FragmentDialogDeletePlace

class FragmentPlaceList : ModelFragment(R.layout.fragment_dialog_place_list) {
    /**
     * Set in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException, so
     * initPlaces only works once the view has been created.
     */
    lateinit var binding: FragmentDialogPlaceListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogPlaceListBinding.bind(view)

        binding.recyclerViewPeoples.layoutManager = LinearLayoutManager(requireContext())
        val touchListener =
            RecyclerTouchListener(requireActivity(), binding.recyclerViewPeoples)
        touchListener
            .setClickable(object : RecyclerTouchListener.OnRowClickListener {
                override fun onRowClicked(position: Int) {
                }

                override fun onIndependentViewClicked(
                    independentViewID: Int,
                    position: Int
                ) {
                }
            })
        touchListener
            .setSwipeOptionViews(R.id.itemDeletePeople)
        touchListener
            .setSwipeable(
                R.id.rowFG,
                R.id.rowBG
            ) { viewID, position ->
                // Swiping a row asks for confirmation before deleting the place
                val adapter = binding.recyclerViewPeoples.adapter as PlacesAdapter?
                if (adapter != null) {
                    val activity = requireActivity() as MainActivity
                    // The cast requires the swiped row's item to be a Place. The whole Place is
                    // then passed as a Serializable under "place", the key
                    // FragmentDialogDeletePlace reads back.
                    val item = adapter.list[position] as Place

                    val openItem = FragmentDialogDeletePlace()
                    val bundle = Bundle()
                    bundle.putSerializable("place", item)
                    openItem.arguments = bundle
                    activity.open(openItem)
                }
            }
        binding.recyclerViewPeoples.addOnItemTouchListener(touchListener)
    }

    /**
     * In order, the four callbacks edit the given place, add a place preselecting the given item's
     * id, add a place with select 0, and clear place_alert on the logged-in user and save it. The
     * last one does nothing when localLogin is null.
     */
    fun initPlaces(list: ArrayList<BaseItem>) {
        binding.recyclerViewPeoples.adapter = PlacesAdapter(
            list,
            viewModel.getPlaceTypeList(),
            { it -> editPlace(it) },
            { it -> addPlace(it.id) },
            { addPlace(0) },
            { viewModel.localLogin?.let { user ->
                user.place_alert = false
                viewModel.updateUser(user)
            } }
        )
    }

    fun addPlace(select: Int) {
        viewModel.placeLocation = null
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, FragmentAddPlace().apply {
                arguments = Bundle().apply { putInt("select", select) }
            }
            ).addToBackStack("Place")
            .commitAllowingStateLoss()
    }

    fun editPlace(select: Place) {
        // Same navigation as addPlace, but it passes the whole Place as a Serializable instead of
        // an int id, and it leaves placeLocation untouched.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, FragmentEditPlace().apply {
                arguments = Bundle().apply { putSerializable("select", select) }
            }
            ).addToBackStack("Place")
            .commitAllowingStateLoss()
    }

}
