/*
 * Shows photos as square tiles in a three-column grid, with camera tiles mixed in. getItemViewType
 * maps each CameraPhoto entry to type 0 and every other entry to type 1. onCreateViewHolder
 * inflates the matching layout and sizes its root to width. onBindViewHolder sets grid spacing,
 * loads the picture with Glide and sends taps to listenerPhoto or listenerCamera. context, list
 * and width are shared across all these calls.
 */
package tech.mibevan.help.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.line.data.Photo
import com.line.data.PictureFacer
import tech.mibevan.help.R
import tech.mibevan.help.data.CameraPhoto
import tech.mibevan.help.databinding.ItemCameraBinding
import tech.mibevan.help.databinding.ItemPictureBinding

class GalleryPhotoAdapter(
        var context: Context,
        var list: ArrayList<Photo>,
        var width : Int,
        var listenerPhoto: (PictureFacer) -> Unit,
        var listenerCamera: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * Both holders replace the inflated layout params with a width-by-width square, so every cell
     * is exactly the column size passed to the adapter.
     */
    class ViewHolder(var binding: ItemPictureBinding, width: Int) : RecyclerView.ViewHolder(binding.root) {
        init {

            val lp = ViewGroup.LayoutParams(width, width)
            binding.root.layoutParams = lp
        }

    }

    class AddViewHolder(var binding: ItemCameraBinding, width : Int,var context: Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            val lp = ViewGroup.LayoutParams(width, width )
            binding.root.layoutParams = lp
        }
    }

    // Converts dp to pixels using the system display density
    fun getPx(px: Int): Int {
        return (px * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * viewType 0 is what getItemViewType returns for a CameraPhoto, and any other value builds a
     * picture tile.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0){
            return AddViewHolder(ItemCameraBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_camera, parent, false)),width,context)
        }

        return ViewHolder(ItemPictureBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.item_picture, parent, false)),width)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        if (list[position] is CameraPhoto){
            return 0
        }
        return 1
    }

    var selectOne = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The last item of each row of three gets no right padding
        if (position > 0 && (position + 1) % 3 == 0) {

            // Every cell keeps a 2dp bottom gap. Positions 2, 5 and 8 satisfy (position + 1) % 3
            // == 0, so they skip the 2dp right gap, while positions 0, 1, 3 and 4 get it.
            holder.itemView.setPadding(0, 0, 0, getPx(2))
        } else {
            holder.itemView.setPadding(0, 0, getPx(2), getPx(2))
        }

        when(holder){
            is ViewHolder -> {
                // Every entry that is not a CameraPhoto must be a PictureFacer, or this cast
                // throws ClassCastException.
                val item = list[position] as PictureFacer


                Glide.with(context).load(item.picturePath).centerCrop().into(holder.binding.itemImage)

                // The listener is reset on each bind, so a recycled holder reports the item it
                // currently shows.
                holder.itemView.setOnClickListener {
                    listenerPhoto(item)
                }
            }
            is AddViewHolder -> {
                holder.binding.cameraTake.setOnClickListener {
                    listenerCamera()
                }
            }
        }
    }
}
