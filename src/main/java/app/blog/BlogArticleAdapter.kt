/*
 * Shows paged blog articles in a RecyclerView. Each cell is inflated from BlogCellBinding and
 * wrapped in a BlogArticleViewHolder at the WIDE size. On bind, the cell's clicks are routed to
 * onItemClick.
 */
package app.blog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BlogCellBinding
import app.core.onClick
import app.home.BlogArticleViewHolder
import app.home.BlogCardSize
import androidx.paging.PagingDataAdapter
import com.app.cardial.R
import com.elmerio.models.BlogArticle

/** Paged adapter for blog article cells, always laid out wide. */
class BlogArticleAdapter(needFullWidth: Boolean) :
    PagingDataAdapter<BlogArticle, BlogArticleViewHolder>(BlogArticleDiffCallback) {

    var onItemBound: ((BlogArticle) -> Unit)? = null

    var onItemClick: ((BlogArticle) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BlogArticleViewHolder {
        val binding = BlogCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BlogArticleViewHolder(binding, BlogCardSize.WIDE)
    }

    override fun onBindViewHolder(holder: BlogArticleViewHolder, position: Int) {
        // Requires the item at this position to be loaded; a null placeholder item would throw
        // here.
        val article = getItem(position)!!
        holder.bind(article)
        // The listener is reset on every bind, so a recycled cell reports its current article, and
        // onItemClick is read at click time.
        holder.binding.root.onClick { onItemClick?.invoke(article) }
        onItemClick?.let { holder.onItemClick = it }
    }
}
