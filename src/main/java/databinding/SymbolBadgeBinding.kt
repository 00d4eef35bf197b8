/*
 * Builds an order row's view tree in code and hands its views back through the ViewBinding
 * interface. inflate creates every view from the inflater's context and nests them: root holds
 * container, and container holds a header row followed by date, total and items. The header holds
 * the order id and the badge, which wraps the status text. No text, colour or padding is set here.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.elmerio.views.widgets.ElmerioTextWithIconView

/** Views of an order row: order number, status badge, date, total and items (built in code, no layout). */
class SymbolBadgeBinding private constructor(
    private val rootView: LinearLayout,
    val container: LinearLayout,
    val tvOrderId: ElmerioTextWithIconView,
    val badge: LinearLayout,
    val tvStatus: TextView,
    val tvDate: TextView,
    val tvTotal: TextView,
    val tvItems: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SymbolBadgeBinding {
            val context = inflater.context
            val root = LinearLayout(context)
            val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val orderId = ElmerioTextWithIconView(context)
            val badge = LinearLayout(context)
            val status = TextView(context)
            val date = TextView(context)
            val total = TextView(context)
            val items = TextView(context)
            badge.addView(status)
            // Width 0 with weight 1 makes the order id take all the header width the badge leaves,
            // which pushes the badge to the end.
            header.addView(orderId, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            header.addView(badge)
            container.addView(header)
            container.addView(date)
            container.addView(total)
            container.addView(items)
            root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The root is attached without explicit params, so it gets the parent's default ones.
            // A null parent means it is not attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return SymbolBadgeBinding(root, container, orderId, badge, status, date, total, items)
        }
    }
}
