/*
 * Shows uploaded images as RecyclerView cells, each either a loaded image or an add placeholder.
 * submitList replaces the backing list and always leaves at least one entry. Binding checks each
 * entry's url: image cells load it, and placeholder cells send root clicks to onAddImageClick.
 * Remove clicks go to onRemoveImageClick with that entry, and the remove icon is toggled only when
 * removable.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellUploadImageBinding
import com.elmerio.models.ImageModel
import core.addOnClickListener
import app.extensions.loadImage
import app.upload.ActionViewHolder

class UploadImageAdapter(
    val removable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An entry without a url binds as the placeholder, showing the add layout.
     */
    val images = ArrayList<ImageModel>()

    var onAddImageClick: (() -> Unit)? = null
    var onRemoveImageClick: ((ImageModel?) -> Unit)? = null

    fun submitList(list: ArrayList<ImageModel>) {
        images.clear()
        images.addAll(list)
        // An empty list still shows one placeholder cell for adding an image
        if (images.isEmpty())
            images.add(ImageModel())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.count()
    }

    /**
     * Ids are positions, so they name slots rather than images.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as ActionViewHolder) {
            val image = images[position]
            onEditClick = onAddImageClick
            // Captures the entry bound here, so removal reports that exact model.
            onDeleteClick = { onRemoveImageClick?.invoke(image) }

            with(binding) {
                // The listener reads onDeleteClick at click time, so it follows the holder's
                // latest binding.
                ivRemoveImage.setOnClickListener {
                    onDeleteClick?.invoke()
                }

                if (image?.url != null) {
                    addImageLayout.visibility = View.GONE
                    // When not removable, the icon keeps its layout visibility.
                    if (removable) {
                        ivRemoveImage.visibility = View.VISIBLE
                    }
                    ivAttachment.loadImage(image.url)
                    // Clearing the root listener stops a recycled placeholder's add click firing
                    // on an image cell.
                    root.setOnClickListener(null)
                } else {
                    // Clearing the drawable keeps a recycled cell from showing its previous image.
                    ivAttachment.setImageDrawable(null)
                    addImageLayout.visibility = View.VISIBLE
                    if (removable) {
                        ivRemoveImage.visibility = View.GONE
                    }
                    root.addOnClickListener { onEditClick?.invoke() }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated without a parent, so layout params come from the RecyclerView when attached.
        return ActionViewHolder(
            binding = CellUploadImageBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }
}
