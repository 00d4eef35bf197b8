/*
 * Holds a CellUploadImageBinding with optional edit and delete callbacks that other code sets and
 * invokes, because the holder wires no clicks itself.
 */
package app.upload

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellUploadImageBinding

class ActionViewHolder(val binding: CellUploadImageBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onEditClick: (() -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null


}
