/*
 * Shows people, an invite row and a join-code row in one RecyclerView, choosing each row's layout
 * from the runtime class of its item. getItemViewType turns that class into a number, and
 * onCreateViewHolder turns the number into a holder with its own binding. onBindViewHolder checks
 * the item's class again before it fills the row. Taps leave through three callbacks, one for each
 * kind of row.
 */
package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import java.util.ArrayList

import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.InviteFriends
import tech.mibevan.help.data.JoinCode
import tech.mibevan.help.data.People
import tech.mibevan.help.databinding.ItemInvitePeopleBinding
import tech.mibevan.help.databinding.ItemJoinCodeBinding
import tech.mibevan.help.databinding.ItemPeopleBinding
import tech.mibevan.help.rest.RestApi

/**
 * The token is read while a row is bound, so a new token only affects avatars loaded in later
 * binds; the three callbacks are read when a row is tapped.
 */
class PeopleAdapter(
    var token:String,
    var list: ArrayList<BaseItem>,
    var listener:(People)->Unit,
    var listenerInvite:(InviteFriends)->Unit,
    var listenerJoin: (JoinCode) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(var binding:ItemPeopleBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderInvite(var binding:ItemInvitePeopleBinding): RecyclerView.ViewHolder(binding.root)
    class ViewHolderJoin(var binding:ItemJoinCodeBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * People maps to 1, InviteFriends to 2 and JoinCode to 3; any other BaseItem gets 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (list[position] is People){
            return 1
        }else
            if (list[position] is InviteFriends){
                return 2
            } else {
                if (list[position] is JoinCode){
                    return 3
                }
                return 0
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only types 1 and 2 have layouts of their own; every other type, 0 included, falls
        // through to the join-code layout.
        if (viewType==1){
            return ViewHolder(ItemPeopleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_people,parent,false)))
        } else {
            if (viewType==2){
                return ViewHolderInvite(ItemInvitePeopleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_invite_people,parent,false)))
            }  else {
                return ViewHolderJoin(ItemJoinCodeBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_join_code,parent,false)))
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        if (item is People){
            // The holder is checked as well, so a person item never writes into a holder of
            // another kind.
            if (holder is ViewHolder){
                // The tap is caught on rowFG, not on the whole row; the lambda keeps this bind's
                // item, so a recycled row reports the person it shows now.
                holder.binding.rowFG.setOnClickListener {
                    listener.invoke(item)
                }
                holder.binding.userName.text = item.name
                // Holders are reused, so the tag is reset on every bind: the user's own row gets
                // null and anyone else's row carries its People item.
                if (item.me){
                    holder.binding.userMe.visibility = View.VISIBLE
                    holder.itemView.tag = null
                } else {
                    holder.itemView.tag = item
                    holder.binding.userMe.visibility = View.GONE
                }

                if (item.avatar_image!=null){
                    // The avatar URL is BASE_URL plus /api/users/image/ plus the image id, and the
                    // token goes in a Bearer Authorization header.
                    val glideUrl: GlideUrl = GlideUrl(
                        RestApi.BASE_URL + "/api/users/image/" + item.avatar_image!!.id
                        ,
                        Headers { mapOf("Authorization" to "Bearer $token") })

                    // The image is center-cropped first and then given corners rounded by
                    // Utils.getPx(12); the placeholder shows until the load ends.
                    Glide.with(holder.itemView.context)
                        .load(glideUrl)
                        .transform(CenterCrop(), RoundedCorners( Utils.getPx(12)))
                        .placeholder(R.drawable.ic_emoty_user_photo)
                        .into(holder.binding.userImage)
                } else {
                    // A recycled row drops the photo, or its load, of the person it showed before.
                    Glide.with(holder.itemView.context).clear(holder.binding.userImage)
                    holder.binding.userImage.setImageResource(R.drawable.ic_emoty_user_photo)
                }
            }

        } else {
            // Invite and join rows clear any tag left by an earlier person row and take the tap on
            // the whole row.
            if (item is InviteFriends){
                holder.itemView.tag = null
                holder.itemView.setOnClickListener {
                    listenerInvite.invoke(item)
                }
            } else {
                if (item is JoinCode){
                    holder.itemView.tag = null
                    holder.itemView.setOnClickListener {
                        listenerJoin.invoke(item)
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
