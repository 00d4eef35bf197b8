/*
 * Builds one blog article card for a RecyclerView. The init block styles the card a single time
 * from the card size: a white rounded background, an image height tied to screen width, the
 * summary line count and the row width. bind then only swaps the article's texts and image, so a
 * reused holder keeps its styling and gets fresh content.
 */
package app.home

import app.adapters.MixedListAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.BlogArticle
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.core.LayoutSize
import app.core.TextEllipsizeMode
import app.core.ViewUtils as CoreViewUtils
import app.binding.BlogCellBinding
import app.drawable.DrawableFactory
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import app.extensions.createLayoutParams
import app.extensions.dp
import app.extensions.loadImage
import app.extensions.px
import app.extensions.setCornerRadii

class BlogArticleViewHolder(
    val binding: BlogCellBinding,
    blogDesign: BlogCardSize
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val mixedListAdapter = MixedListAdapter(0)
        // One 8dp radius serves both the card background and the image. The image gets it only on
        // its first two corner arguments, and zero on the last two.
        val radius = dp(8f)
        val backgroundDrawable =
            DrawableFactory.createGradientDrawable(0, 0, Color.WHITE, radius)
        backgroundDrawable.setColor(ColorStateList.valueOf(Color.WHITE))
        binding.cardContainer.background = backgroundDrawable
        val ivArticleImage = binding.ivArticleImage
        setCornerRadii(ivArticleImage, radius, radius, 0f, 0f)
        // Image height is the screen width divided by 2.5 and truncated. A 1080 px wide screen
        // gives 432 px. The width matches the parent.
        ivArticleImage.layoutParams = ConstraintLayoutParams(
            MATCH_PARENT,
            (CoreViewUtils.screenSize().width.toDouble() / 2.5).toInt()
        )
        val textEllipsizeMode = TextEllipsizeMode.END
        val textSingle = LayoutSize.WRAP
        // Small cards show three summary lines and every other size shows two. Both branches
        // ellipsize the author name at the end.
        when (blogDesign) {
            BlogCardSize.small -> {
                binding.tvSummary.setLines(3)
                ElmerioTextWithIconView.setEllipsize(binding.tvAuthorName, textEllipsizeMode)
            }

            else -> {
                binding.tvSummary.setLines(2)
                ElmerioTextWithIconView.setEllipsize(binding.tvAuthorName, textEllipsizeMode)
            }
        }
        // Small cards take 80% of the screen width, passed through px; a 1080 px screen gives 864
        // before conversion. Other sizes fill the parent width. All sizes wrap their height.
        val params = when (blogDesign) {
            BlogCardSize.small -> {
                val screenWidth = CoreViewUtils.screenSize().width
                createLayoutParams(
                    height = textSingle,
                    widthPx = px(screenWidth.toFloat() - (screenWidth * 0.2).toFloat())
                )
            }

            else -> createLayoutParams(LayoutSize.FILL, textSingle)
        }
        binding.root.layoutParams = params
    }

    /**
     * It is lateinit, so reading it before assignment throws. bind never reads it.
     */
    lateinit var onItemClick: ((BlogArticle) -> Unit)
    /**
     * Each call overwrites summary, date, author and image, so nothing from the holder's previous
     * article survives.
     */
    fun bind(newItem: BlogArticle) {
        binding.apply {
            tvSummary.text = newItem.summary
            tvCreatedAt.title = newItem.createdAt
            tvAuthorName.title = newItem.author
        }
        // A missing or empty image loads null, which cancels the previous request and clears the view.
        binding.ivArticleImage.loadImage(newItem.image?.takeIf { it.isNotEmpty() })
    }
}
