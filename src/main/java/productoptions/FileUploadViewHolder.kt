package productoptions

import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionUploadFileBinding
import com.elmerio.models.ProductOption

/** File option row: select-file button, chosen file name and upload progress. */
class FileUploadViewHolder(val binding: SectionUploadFileBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: (() -> Unit)? = null
    var onSelect: ((ProductOption?, HashMap<String, Any>?) -> Unit)? = null
}
