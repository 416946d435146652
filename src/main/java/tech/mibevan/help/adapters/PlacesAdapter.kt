/*
 * Shows a mixed list of alert, place, default-place and custom-place rows in a RecyclerView, each
 * kind with its own layout and click callback. getItemViewType maps each item's class to a number,
 * and onCreateViewHolder turns that number into the matching holder. onBindViewHolder then checks
 * both the item class and the holder class before filling the views. The adapter works on the
 * caller's list directly and removes an entry from it itself when an alert is closed.
 */
package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.mibevan.help.R
import tech.mibevan.help.data.AlertItem
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.CustomPlace
import tech.mibevan.help.data.DefoltPlace
import tech.mibevan.help.data.Place
import tech.mibevan.help.data.PlaceType
import tech.mibevan.help.databinding.ItemAlertBinding
import tech.mibevan.help.databinding.ItemCustomPlaceBinding
import tech.mibevan.help.databinding.ItemDefaultPlaceBinding
import tech.mibevan.help.databinding.ItemPlaceBinding

/**
 * typeList is indexed by a Place's 1-based icon number, and each listener receives only items of
 * its own row kind.
 */
class PlacesAdapter(
    var list: ArrayList<BaseItem>,
    var typeList: ArrayList<PlaceType>,
    var listener: (Place)->Unit,
    var listenerDefault: (DefoltPlace)->Unit,
    var listenerCustom: (CustomPlace)->Unit,
    var listenerAlert: (AlertItem)->Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any item that is not an alert, a Place or a DefoltPlace gets 3, so CustomPlace rows and any
     * other BaseItem subclass share the custom layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]

        return when (item) {
            is AlertItem -> {
                0
            }
            is Place -> {
                1
            }
            is DefoltPlace -> {
                2
            }
            else -> {
                3
            }
        }
    }

    /**
     * Codes 0, 1 and 3 pick their layouts explicitly, while 2 and any other code fall through to
     * the default-place layout. Each layout is inflated with attachToRoot false, because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == 0){
            val binding = ItemAlertBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_alert, parent, false))

            ViewHolderAlert(binding)
        }else
        if(viewType == 1){
            val binding = ItemPlaceBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_place, parent, false))

            ViewHolder(binding)
        }else if(viewType == 3){
            val binding = ItemCustomPlaceBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_custom_place, parent, false))
            ViewHolderCustom(binding)
        }else{
            val binding = ItemDefaultPlaceBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_default_place, parent, false))
            ViewHolderDefault(binding)
        }
    }

    class ViewHolder(val binding: ItemPlaceBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderCustom(val binding: ItemCustomPlaceBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderDefault(val binding: ItemDefaultPlaceBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderAlert(val binding: ItemAlertBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each branch binds only when the holder class matches the item, so a mismatched pair leaves
     * the row showing its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        if(item is AlertItem){
            if(holder is ViewHolderAlert){
                holder.binding.alertName.setText(item.text)
                holder.binding.alertClose.setOnClickListener {
                    // This removes index 0 rather than looking the item up, so an alert is
                    // expected at the head of the list. The full refresh then redraws every row,
                    // because all positions shift down by one.
                    list.removeAt(0)
                    listenerAlert(item)
                    notifyDataSetChanged()
                }
            }
        }else
        if(item is Place){
            if(holder is ViewHolder){
                // Only Place rows carry their item as the view tag. The custom and default
                // branches clear it, so a recycled row never keeps a stale Place.
                holder.itemView.setTag(item)
                // icon is 1-based: icon 1 reads typeList[0], and 0 or any value past typeList.size
                // throws IndexOutOfBoundsException.
                holder.binding.placeImage.setImageResource(typeList[item.icon - 1].listIcon)
                holder.binding.placeName.setText(item.name)
                // The click goes on the rowFG view, not on the whole row.
                holder.binding.rowFG.setOnClickListener {
                    listener(item)
                }
            }
        }else
        if(item is CustomPlace){
            // The tag is cleared before the holder check, so even an unmatched holder loses an old
            // Place tag.
            holder.itemView.setTag(null)
            if(holder is ViewHolderCustom){
                holder.itemView.setOnClickListener {
                    listenerCustom(item)
                }

                holder.binding.itemTitle.setText(item.name)
                holder.binding.itemIcon.setImageResource(item.icon)
            }
        }else
        if(item is DefoltPlace){
            holder.itemView.setTag(null)
            if(holder is ViewHolderDefault){
                holder.itemView.setOnClickListener {
                    listenerDefault(item)
                }

                holder.binding.itemTitle.setText(item.name)
                holder.binding.itemIcon.setImageResource(item.icon)
            }
        }


    }

    /**
     * Alert rows are counted too, so the count drops by one after an alert is closed.
     */
    override fun getItemCount(): Int {
        return list.size
    }

}
