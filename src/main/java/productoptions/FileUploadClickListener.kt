package productoptions

import android.view.View
import com.elmerio.models.ProductOption

/** [kind] 0: the select-file button (asks for a file); 1: the caption icon (clears the chosen file). */
class FileUploadClickListener(
    private val holder: FileUploadViewHolder,
    private val option: ProductOption,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            holder.onItemClick?.invoke()
        } else {
            option.inputField = ""
            holder.onSelect?.invoke(option, null)
        }
    }
}
