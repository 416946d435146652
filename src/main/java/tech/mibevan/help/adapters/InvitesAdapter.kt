/*
 * Lists invites and alert rows in one RecyclerView. getItemViewType assigns type 0 to Invite, 2 to
 * ProgressInvite and 1 to any other BaseItem. onCreateViewHolder inflates the layout for that
 * type. onBindViewHolder checks both the item type and the holder type before touching any views.
 * Tapping an invite goes to listener. Closing a pending alert changes the shared list and calls
 * listenerAlert.
 */
package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.mibevan.help.R
import tech.mibevan.help.data.AlertItem
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.Invite
import tech.mibevan.help.data.ProgressInvite
import tech.mibevan.help.databinding.ItemAlertPendingBinding
import tech.mibevan.help.databinding.ItemAlertProgressBinding
import tech.mibevan.help.databinding.ItemInviteBinding

class InvitesAdapter(
    var list: ArrayList<BaseItem>,
    var listener: (Invite) -> Unit,
    var listenerAlert: (AlertItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(var binding: ItemInviteBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderAlert(val binding: ItemAlertPendingBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderAlertProgress(val binding: ItemAlertProgressBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any BaseItem that is neither Invite nor ProgressInvite gets the pending-alert layout, but
     * only an AlertItem has its fields bound into it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is Invite -> 0
            is ProgressInvite -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 1) {
            return ViewHolderAlert(
                ItemAlertPendingBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_alert_pending, parent, false)
                )
            )
        }

        if (viewType == 2) {
            return ViewHolderAlertProgress(
                ItemAlertProgressBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_alert_progress, parent, false)
                )
            )
        }


        return ViewHolder(
            ItemInviteBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_invite, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        if (item is Invite) {
            if (holder is ViewHolder) {
                // The name is written when present and then overwritten with "unnamed" when it is
                // null or empty. Every bind therefore sets the text, so a recycled row never shows
                // the previous invite's name. For example, a name of "" displays "unnamed".
                if (item.name != null) {
                    holder.binding.itemName.text = item.name
                }

                if (item.name == null || item.name!!.isEmpty()) {
                    holder.binding.itemName.text = "unnamed"
                }
                holder.binding.itemPhone.text = item.phone
                // The lambda captures this bind's invite, and rebinding a recycled holder replaces
                // it.
                holder.itemView.setOnClickListener {
                    listener(item)
                }
            }
        } else if (item is AlertItem) {
            if (holder is ViewHolderAlert) {
                holder.binding.alertTitle.text = item.text
                holder.binding.alertDeck.text = item.desk
                holder.binding.alertClose.setOnClickListener {
                    // The list is changed before notifyDataSetChanged, so that RecyclerView
                    // rebinds every row against the shortened list and the positions stay in step
                    // with list.
                    list.removeAt(0)
                    listenerAlert(item)
                    notifyDataSetChanged()
                }
            }
        } else if (item is ProgressInvite) {
            if (holder is ViewHolderAlertProgress) {

            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
