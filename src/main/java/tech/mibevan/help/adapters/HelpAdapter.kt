/*
 * Binds Help entries into one page layout with a title, a description and an image. Inflation uses
 * the parent's context, so the adapter holds no context of its own.
 */
package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.mibevan.help.R
import tech.mibevan.help.data.Help
import tech.mibevan.help.databinding.ItemHelpPageBinding

class HelpAdapter(var list: ArrayList<Help>) : RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemHelpPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemHelpPageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_help_page, parent, false)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.itemDescription.setText(item.description)
        holder.binding.itemTitle.setText(item.title)
        // item.image is passed to setImageResource, so it must hold a drawable resource id.
        holder.binding.itemImage.setImageResource(item.image)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
