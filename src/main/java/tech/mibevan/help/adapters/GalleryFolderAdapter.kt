/*
 * Shows each ImageFolder in list as an item_folder row. Both getItemCount and onBindViewHolder
 * read list directly, so a caller that changes list must notify the adapter itself.
 */
package tech.mibevan.help.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.line.data.ImageFolder
import tech.mibevan.help.R

/**
 * Image folders: first picture, name and picture count; a tap hands the position to onClick.
 */
class GalleryFolderAdapter(
    var context: Context,
    var list: ArrayList<ImageFolder>,
    var onClick: (Int) -> Unit
) : RecyclerView.Adapter<GalleryFolderAdapter.ViewHolder>() {

    /**
     * Looks up the three child views once per inflated row, so rebinding a recycled row needs no
     * further view searches.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.folderImage)
        val name: TextView = view.findViewById(R.id.folderName)
        val count: TextView = view.findViewById(R.id.folderCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        // Shows the folder's picture count, e.g. a folder holding three pictures shows "3".
        holder.count.text = item.list.size.toString()
        // Glide loads only the first picture, centre-cropped into the thumbnail. For an empty
        // folder no load is started.
        item.list.firstOrNull()?.let {
            Glide.with(context).load(it.picturePath).centerCrop().into(holder.image)
        }
        // Sets the listener again on every bind, so the row reports the position it was last bound
        // at.
        holder.itemView.setOnClickListener {
            onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
