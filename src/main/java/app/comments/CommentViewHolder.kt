/*
 * Builds and binds one comment row in code, with no layout file, and supplies the id-and-equality
 * diff rules for comment lists.
 */
package app.comments

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords

/** One comment row: author, rating, text and an optional report link; built in code. */
class CommentViewHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root) {

    private val tvName = TextView(root.context)
    private val tvComment = TextView(root.context)
    /**
     * Underlines the report text by adding the underline flag to the existing paint flags.
     */
    private val tvReport = TextView(root.context).apply { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }

    /**
     * Rows always stack name, comment and report in this order.
     */
    init {
        root.orientation = LinearLayout.VERTICAL
        root.addView(tvName)
        root.addView(tvComment)
        root.addView(tvReport)
    }

    fun bind(
        comment: Comment,
        words: LanguageWords?,
        isRtl: Boolean,
        isFeedback: Boolean,
        onClick: (Comment) -> Unit,
        onReport: ((Long) -> Unit)?,
    ) {
        // Set on every bind, because holders are reused across rows of either direction.
        root.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // With a rating, name "Guest" and rating 4 give "Guest ★ 4", and a missing name gives " ★
        // 4". Without a rating only the name shows.
        tvName.text = comment.rating?.let { "${comment.name ?: ""} ★ $it" } ?: comment.name
        tvComment.text = comment.comment
        val id = comment.id
        // Hidden unless feedback mode is on, the comment has an id and a report callback exists.
        tvReport.visibility = if (isFeedback && id != null && onReport != null) View.VISIBLE else View.GONE
        // Falls back to "Report" when the words or their "report" entry are missing.
        tvReport.text = words?.blocks?.comments?.get("report") ?: "Report"
        // The id is captured per bind, so a recycled row reports the comment it shows now.
        tvReport.setOnClickListener { if (id != null) onReport?.invoke(id) }
        root.setOnClickListener { onClick(comment) }
    }

    companion object {
        fun create(parent: ViewGroup): CommentViewHolder {
            val root = LinearLayout(parent.context)
            // Full-width rows whose height follows their text.
            root.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return CommentViewHolder(root)
        }
    }
}

/** Comments match by id; contents by data-class equality. */
object CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    /**
     * Two comments with null ids count as the same item.
     */
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
}
