/*
 * Builds the all-comments sheet entirely in code instead of inflating a layout, then wraps the
 * created views in a view binding. inflate makes a vertical column holding the title, a horizontal
 * rating row, the comment list and the send-comment cell. It passes each view to the private
 * constructor in that order. languageWords is a lateinit property, so it must be assigned before
 * it is read, or reading it throws.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elmerio.models.LanguageWords
import com.elmerio.views.SendCommentCell
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/**
 * Views of the all-comments sheet: title, rating summary, comment list and the send-comment cell
 * (built in code).
 */
class SheetFragmentAllCommentsBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitle: TextView,
    val rbRate: SimpleRatingBar,
    val tvRatingCount: TextView,
    val tvRateCount: TextView,
    val rvComments: RecyclerView,
    val sendCommentCell: SendCommentCell,
) : ViewBinding {

    lateinit var languageWords: LanguageWords

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SheetFragmentAllCommentsBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context)
            val ratingRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val rate = SimpleRatingBar(context)
            val ratingCount = TextView(context)
            val rateCount = TextView(context)
            val comments = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
            val sendCell = SendCommentCell(context)
            ratingRow.addView(rate)
            ratingRow.addView(ratingCount)
            ratingRow.addView(rateCount)
            root.addView(title)
            root.addView(ratingRow)
            // Height 0 with weight 1 lets the list take all the vertical space left after the
            // title, the rating row and the send cell.
            root.addView(comments, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(sendCell)
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return SheetFragmentAllCommentsBinding(root, title, rate, ratingCount, rateCount, comments, sendCell)
        }
    }
}
