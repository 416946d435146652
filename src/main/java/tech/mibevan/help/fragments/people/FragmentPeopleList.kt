/*
 * Shows a list of people in a RecyclerView and routes actions on it to other screens.
 * onViewCreated binds the view and attaches a RecyclerTouchListener whose swipe opens a delete
 * dialog for the swiped person. initPeoples installs the adapter later, and its callbacks open the
 * person detail, invite and join-code screens. getMePeople and updateLocation work on the
 * adapter's current list, so they only have data after initPeoples has run.
 */
package tech.mibevan.help.fragments.people

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.RecyclerTouchListener
import tech.mibevan.help.adapters.PeopleAdapter
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.People
import tech.mibevan.help.data.UserLocation
import tech.mibevan.help.databinding.FragmentDialogPeopleListBinding
import tech.mibevan.help.fragments.ModelFragment
import tech.mibevan.help.fragments.invite.FragmentJoinCode
import tech.mibevan.help.fragments.invite.FragmentSendInviteTop
import tech.mibevan.help.fragments.settings.FragmentDialogDeleteUser

class FragmentPeopleList : ModelFragment(R.layout.fragment_dialog_people_list) {

    /**
     * Assigned in onViewCreated; initPeoples, getMePeople and updateLocation read it, so calling
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDialogPeopleListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDialogPeopleListBinding.bind(view)

        binding.recyclerViewPeoples.layoutManager = LinearLayoutManager(requireContext())
        val touchListener = RecyclerTouchListener(requireActivity(), binding.recyclerViewPeoples)
        touchListener.apply {
            setClickable(object : RecyclerTouchListener.OnRowClickListener {

                override fun onRowClicked(position: Int) {
                }

                override fun onIndependentViewClicked(independentViewID: Int, position: Int) {
                }
            })
            setSwipeOptionViews(R.id.itemDeletePeople)
            // The handler gets the swiped row's adapter position and does nothing while no adapter
            // is set, because the nullable cast yields null; the row at that position must hold a
            // People, or the cast below throws.
            setSwipeable(R.id.rowFG, R.id.rowBG) { viewID, position ->
                (binding.recyclerViewPeoples.adapter as PeopleAdapter?)?.let { adapter ->
                    val mainActivity = requireActivity() as MainActivity

                    // The delete dialog receives this person under the key "place" and deletes
                    // only on confirm.
                    val selectPeople = adapter.list[position] as People
                    mainActivity.open(FragmentDialogDeleteUser().apply {
                        arguments = Bundle().apply {
                            putSerializable("place", selectPeople)
                        }
                    })
                }
            }
        }
        // Without this registration none of the click or swipe handling configured above reaches
        // the RecyclerView.
        binding.recyclerViewPeoples.addOnItemTouchListener(touchListener)
    }

    /**
     * No adapter is set while viewModel.localLogin is null, so the list stays empty until a
     * logged-in user exists.
     */
    fun initPeoples(list: ArrayList<BaseItem>) {
        viewModel.localLogin?.let {
            // Each call builds a new adapter, so the passed list fully replaces whatever was shown
            // before; the three lambdas are passed by position as the select, invite and join-code
            // actions.
            binding.recyclerViewPeoples.adapter = PeopleAdapter(
                it.accessToken,
                list,
                { item -> showPeople(item) },
                {
                    val mainActivity = requireActivity() as MainActivity
                    mainActivity.open(FragmentSendInviteTop().apply {
                        arguments = Bundle().apply {
                            // "People" is the same name showPeople uses for its back-stack entry.
                            putString("backStack", "People")
                        }
                    })
                },
                {
                    val mainActivity = requireActivity() as MainActivity
                    mainActivity.open(FragmentJoinCode())
                }
            )
        }
    }

    fun showPeople(select: People) {
        // The detail screen replaces the contentPeoples container and receives the person under
        // "select"; the back-stack entry lets Back return to the list, and commitAllowingStateLoss
        // commits even after the activity state is saved.
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.contentPeoples, FragmentShowPeople().apply {
            arguments = Bundle().apply {
                putSerializable("select", select)
            }
        }).addToBackStack("People").commitAllowingStateLoss()
    }

    /**
     * Linear scan that returns the first People flagged me, or null when no adapter is set or no
     * entry matches.
     */
    fun getMePeople(): People? {
        val peopleListAdapter = (binding.recyclerViewPeoples.adapter as PeopleAdapter?)
        peopleListAdapter?.let {
            it.list.forEach { item ->
                if (item is People && item.me) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Mutates the matching People object in place and makes no adapter notify call here; nothing
     * changes when there is no own entry or actionLocation holds no value.
     */
    fun updateLocation() {
        getMePeople()?.let {people ->
            viewModel.actionLocation.value?.let {
                people.last_location = UserLocation(it.latitude, it.longitude)
            }
        }
    }

}
