/*
 * Shows place types as a row of icons, where the one at index select shows its selected icon. A
 * tap stores the new index, rebinds every row and then passes the tapped type to the listener.
 */
package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import tech.mibevan.help.R
import tech.mibevan.help.Utils
import tech.mibevan.help.data.PlaceType
import tech.mibevan.help.databinding.ItemPlaceTypeBinding

class PlaceTypeAdapter(
    var select:Int,
    var list: ArrayList<PlaceType>,
    var listener: (PlaceType) -> Unit
) : RecyclerView.Adapter<PlaceTypeAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemPlaceTypeBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * The outer rows get getPx(20) on their outer side and getPx(4) elsewhere; with 5 rows,
         * row 0 gets 20 left and 4 right, and row 4 gets 4 left and 20 right. With a single row, 0
         * is also count-1, so the first branch wins and gives 20 left and 4 right.
         */
        fun setPadding(position: Int, count: Int) {
            if (position==0){
                binding.root.setPadding(Utils.getPx(20), 0, Utils.getPx(4), 0)
            } else if (position==count-1){
                binding.root.setPadding(Utils.getPx(4), 0, Utils.getPx(20), 0)
            } else binding.root.setPadding(Utils.getPx(4), 0, Utils.getPx(4), 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemPlaceTypeBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_place_type,parent,false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.setPadding(position,list.size)
        // The plain icon is set first so a recycled row loses any selected icon; if select matches
        // no index, every row stays plain.
        holder.binding.itemImage.setImageResource(item.icon)
        if (position == select){
            holder.binding.itemImage.setImageResource(item.selectIcon)
        }
        holder.itemView.setOnClickListener {
            // The position is the one from this bind; notifyDataSetChanged then rebinds every row,
            // so the previous pick drops its selected icon.
            select = position
            notifyDataSetChanged()
            listener.invoke(item)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
