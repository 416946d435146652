/*
 * Renders a timeline of ride, walk and stand entries, plus preview-button rows, in a RecyclerView.
 * getItemViewType splits items into TimeLine (0) and everything else (1), onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills a TimeLine row according to its type
 * string. Ride and walk rows show a track card with a map image loaded through Glide and report
 * taps to listener. Stand rows hide that card. Preview rows only forward their button click to
 * listenerPreview.
 */
package tech.mibevan.help.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import tech.mibevan.help.R
import tech.mibevan.help.data.BaseItem
import tech.mibevan.help.data.PreviewButton
import tech.mibevan.help.data.TimeLine
import tech.mibevan.help.databinding.ItemPreviewButtonBinding
import tech.mibevan.help.databinding.ItemTimelineStandBinding
import tech.mibevan.help.rest.RestApi

class TimeLineAdapter(
    var list: ArrayList<BaseItem>,
    var listener: (TimeLine)->Unit,
    var listenerPreview: ()->Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any BaseItem that is not a TimeLine, not only PreviewButton, gets code 1 and the preview
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]

        return if (item !is TimeLine) {
            1
        }else{
            0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every code other than 0 falls through to the preview-button layout.
        if(viewType == 0){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_stand, parent, false)
            val binding = ItemTimelineStandBinding.bind(view)

            return ViewHolder(binding)
        }

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_preview_button, parent, false)
        val binding = ItemPreviewButtonBinding.bind(view)

        return ViewHolderPreview(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val i: BaseItem = list[position]

        if(i is TimeLine){
            if(holder is ViewHolder){
                holder.binding.itemTime.setText(i.name)
                // The type string is matched exactly, case included.
                when(i.type){
                    "ride" -> {
                        // Visibility is set on every bind, because a recycled row may have been a
                        // stand row, and stand rows hide both views.
                        holder.binding.cardImageMap.visibility = View.VISIBLE
                        holder.binding.layoutTack.visibility = View.VISIBLE
                        i.locations?.let {
                            // Locations are read in reverse: the start is the last entry and the
                            // end is the first, so a list [A, B, C] shows C as the start and A as
                            // the end. A null list skips this block, but an empty one throws.
                            val start = it[it.size - 1].location_name
                            val end = it[0].location_name

                            holder.binding.itemTrackStart.setText(start)
                            holder.binding.itemTrackEnd.setText(end)
                        }
                        holder.binding.itemImage.setImageResource(R.drawable.ic_timeline_ride)
                        // distance is put into the address field exactly as given.
                        holder.binding.itemAddress.setText(i.distance)

                        holder.itemView.setOnClickListener {
                            listener(i)
                        }

                        // image_url is appended to RestApi.BASE_URL unchanged, so it must be a
                        // path relative to that base. centerCrop makes the image fill the map
                        // card.
                        Glide.with(holder.itemView.context).load(RestApi.BASE_URL + i.image_url).centerCrop().into(holder.binding.itemMapImage)
                    }
                    "walk" -> {
                        holder.binding.cardImageMap.visibility = View.VISIBLE
                        i.locations?.let {
                            val start = it[it.size - 1].location_name
                            val end = it[0].location_name

                            holder.binding.itemTrackStart.setText(start)
                            holder.binding.itemTrackEnd.setText(end)
                        }
                        holder.binding.layoutTack.visibility = View.VISIBLE
                        holder.binding.itemImage.setImageResource(R.drawable.ic_timeline_walk)
                        holder.binding.itemAddress.setText(i.distance)

                        holder.itemView.setOnClickListener {
                            listener(i)
                        }

                        Glide.with(holder.itemView.context).load(RestApi.BASE_URL + i.image_url).centerCrop().into(holder.binding.itemMapImage)
                    }
                    "stand" -> {

                        // The map card and track layout are hidden here because the ride and walk
                        // branches show them.
                        holder.binding.cardImageMap.visibility = View.GONE
                        holder.binding.layoutTack.visibility = View.GONE
                        holder.binding.itemImage.setImageResource(R.drawable.ic_timeline_stand)
                        // A recycled row drops the click of the ride or walk it showed before.
                        holder.itemView.setOnClickListener(null)
                        // A stand shows the name of its first location as its address, and an
                        // empty list throws.
                        i.locations?.let {
                            holder.binding.itemAddress.setText(it[0].location_name)
                        }

                    }
                }
            }
        }else{
            // A type-1 holder bound to an item that is not a PreviewButton gets no click handler.
            if(i is PreviewButton && holder is ViewHolderPreview){
                holder.binding.buttonPreview.setOnClickListener {
                    listenerPreview()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Despite its name, this holder serves every TimeLine row, whatever its type.
     */
    class ViewHolder(var binding: ItemTimelineStandBinding) : RecyclerView.ViewHolder(binding.root)
    class ViewHolderPreview(var binding: ItemPreviewButtonBinding) : RecyclerView.ViewHolder(binding.root)

}
