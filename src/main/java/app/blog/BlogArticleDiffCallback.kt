/*
 * Lets the blog adapter's paging diff keep an article's cell while its id persists, and rebind it
 * only when the article differs.
 */
package app.blog

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.BlogArticle

/** Items match by id; contents match by equality. */
object BlogArticleDiffCallback : DiffUtil.ItemCallback<BlogArticle>() {
    override fun areItemsTheSame(oldItem: BlogArticle, newItem: BlogArticle): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BlogArticle, newItem: BlogArticle): Boolean =
        oldItem == newItem
}
