/*
 * Shows comments in a RecyclerView. updateData replaces the list and its settings, and
 * CommentViewHolder binds each row with the adapter's words, direction and feedback flag.
 */
package app.comments

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords

/** A plain list of comments (page info, product details section). */
class CommentAdapter : RecyclerView.Adapter<CommentViewHolder>() {

    /**
     * Public and mutable, so changes made outside updateData need their own notify call.
     */
    val items = ArrayList<Comment>()
    private var words: LanguageWords? = null
    private var isRtl = false
    private var isFeedback = false

    var onItemClick: ((Comment?) -> Unit)? = null

    /** A comment's report (its id); the report shows only with [isFeedback] reporting on. */
    var onReport: ((Long) -> Unit)? = null

    /**
     * A null list empties the adapter, and a null isRtl means left-to-right. The whole list is
     * redrawn.
     */
    fun updateData(comments: List<Comment>?, words: LanguageWords?, isRtl: Boolean?, isFeedback: Boolean) {
        this.words = words
        this.isRtl = isRtl ?: false
        this.isFeedback = isFeedback
        items.clear()
        comments?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommentViewHolder.create(parent)

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // onItemClick is read at click time, but onReport is taken at bind time. Setting onReport
        // later takes effect only after a rebind.
        holder.bind(items[position], words, isRtl, isFeedback, { onItemClick?.invoke(it) }, onReport)
    }
}
