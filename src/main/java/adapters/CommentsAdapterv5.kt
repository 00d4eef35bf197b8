/*
 * Paging adapter for comments: items arrive through the diff callback, and each bind hands the
 * comment plus the language, direction and feedback settings stored by setLangAndRTL to the
 * holder.
 */
package adapters

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.comments.CommentDiffCallback
import app.comments.CommentViewHolder
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords

/** Paged comments of a product or a store page (all-comments screens). */
class CommentsAdapterv5 : PagingDataAdapter<Comment, CommentViewHolder>(CommentDiffCallback) {

    private var words: LanguageWords? = null
    private var isRtl = false
    private var isFeedback = false

    var onCommentClick: ((Long) -> Unit)? = null
    var onReportComment: ((Long) -> Unit)? = null

    /**
     * Nothing is redrawn here; rows already bound keep the old settings until they are bound
     * again.
     */
    fun setLangAndRTL(words: LanguageWords?, isRtl: Boolean, isFeedback: Boolean) {
        this.words = words
        this.isRtl = isRtl
        this.isFeedback = isFeedback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CommentViewHolder.create(parent)

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // getItem returns null for placeholders not loaded yet; such rows stay unbound.
        val comment = getItem(position) ?: return
        // Taps on a comment whose id is null are ignored.
        holder.bind(comment, words, isRtl, isFeedback, { c -> c.id?.let { onCommentClick?.invoke(it) } }, onReportComment)
    }
}
