/*
 * Lists the user's pending invites and offers buttons to send a new invite or to share the user's
 * own code. When the view is created, it asks the view model for invites and builds one list: an
 * optional alert row, then an optional progress row, then the invites, which it hands to
 * InvitesAdapter. Opening an invite or the code screen needs act.pay; without it, billing opens
 * with the invite-friend action. Both paths set viewModel.inviteCode before opening
 * FragmentInviteFriends.
 */
package tech.mibevan.help.fragments.invite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.concurrent.TimeUnit
import tech.mibevan.help.MainActivity
import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.adapters.InvitesAdapter
import tech.mibevan.help.data.AlertItem
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.ProgressInvite
import tech.mibevan.help.databinding.FragmentWaitingInviteBinding
import tech.mibevan.help.fragments.ModelFragment

class FragmentWaitingInvite : ModelFragment(R.layout.fragment_waiting_invite) {

    lateinit var binding: FragmentWaitingInviteBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentWaitingInviteBinding.bind(view)
        val act = (requireActivity() as MainActivity)

        binding.recyclerInvite.layoutManager = LinearLayoutManager(requireContext())
        binding.progressCircular.visibility = View.VISIBLE
        // The spinner hides on any reply. A null reply or null data leaves the list unset, and the
        // list is built only when a local login exists.
        viewModel.getInvites {
            binding.progressCircular.visibility = View.GONE
            it?.data?.let { inv ->
                val list = ArrayList<BaseItem>()
                viewModel.localLogin?.let {
                    if (inv.isNotEmpty()) {
                        if (it.invite_alert) {
                            list.add(
                                AlertItem(
                                    "Please wait for location info!",
                                    "Usually it can take up to 1-5 days..."
                                )
                            )
                        }
                        val nowDate = System.currentTimeMillis()
                        // toDays truncates, so the progress row shows until the first invite is
                        // five whole days old: 4 days 23 hours gives 4 and shows it, while 5 days
                        // gives 5 and hides it.
                        if (TimeUnit.MILLISECONDS.toDays(nowDate - it.first_invite) <= 4)
                            list.add(ProgressInvite())
                    }
                    list.addAll(inv)
                    binding.recyclerInvite.adapter =
                        InvitesAdapter(list, {
                            // Opening an invite needs pay; otherwise billing opens with the
                            // invite action.
                            if (act.pay) {
                                // Clears any picked contact and passes the tapped invite's code on
                                // through the shared view model before the screen opens.
                                viewModel.actionContact.value = null
                                viewModel.inviteCode = it.code
                                act.open(FragmentInviteFriends())
                            } else
                                act.openBilling(Utils.ACTION_INVITE_FRIEND)
                        }, { alert ->
                            viewModel.localLogin?.let { user ->
                                user.invite_alert = false
                                // Dismissing the alert turns off invite_alert and saves the user,
                                // so the next build of this list leaves the alert row out.
                                viewModel.updateUser(user)
                            }
                        })

                    if (inv.isEmpty())
                        binding.layoutEmpty.visibility = View.VISIBLE
                    else
                        binding.layoutEmpty.visibility = View.GONE
                }
            }
        }

        binding.buttonInvite.setOnClickListener {
            act.open(FragmentSendInviteTop().apply {
                arguments = Bundle().apply {
                    putString("backStack", "People")
                }
            })
        }

        binding.buttonCode.setOnClickListener {
            // The user's own invite code goes into inviteCode only when a user is loaded;
            // otherwise any earlier value stays.
            if (act.pay) {
                viewModel.user?.let { user ->
                    viewModel.inviteCode = user.invite_code
                }
                act.open(FragmentInviteFriends())
            } else
                act.openBilling(Utils.ACTION_INVITE_FRIEND)
        }
    }
}
