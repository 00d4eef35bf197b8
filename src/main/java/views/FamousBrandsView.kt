/*
 * Each setData call discards the old cards and builds one per item, splitting the row's width
 * equally between them. An empty list leaves just the padded row.
 */
package views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.elmerio.models.CardsData
import com.elmerio.views.widgets.ElmerioTextView

/** A row of figure cards: each card shows its value in bold above its title. */
class FamousBrandsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 8 dp in pixels, used for the row and every card: 20 px at density 2.5.
     */
    private val padding = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(items: ArrayList<CardsData>) {
        removeAllViews()
        // Each card gets zero width with weight 1, so three cards take a third each.
        items.forEach { card ->
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                addView(ElmerioTextView(context).apply {
                    gravity = Gravity.CENTER
                    // Keeps the text view's current font family and asks for its bold style.
                    setTypeface(typeface, Typeface.BOLD)
                    text = card.value
                })
                addView(ElmerioTextView(context).apply {
                    gravity = Gravity.CENTER
                    text = card.title
                })
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
