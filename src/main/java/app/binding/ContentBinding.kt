/*
 * inflate builds the view tree directly and uses the inflater only for its context. Because the
 * constructor is private, every instance comes from inflate, and all its views are created fresh
 * on each call.
 */
package app.binding

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of a notification row: round icon, title, subtitle and age (built in code, no layout). */
class ContentBinding private constructor(
    private val rootView: LinearLayout,
    val tvIcon: TextView,
    val tvTitle: TextView,
    val tvSubTitle: TextView,
    val tvAgoTime: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContentBinding {
            val context = inflater.context
            // The icon side is 40 dp converted to pixels and truncated. For example, a density of
            // 2.0 gives 80 px and a density of 2.625 gives 105 px.
            val size = (40 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val icon = TextView(context).apply { gravity = Gravity.CENTER }
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context)
            val subTitle = TextView(context)
            val ago = TextView(context)
            texts.addView(title)
            texts.addView(subTitle)
            texts.addView(ago)
            root.addView(icon, LinearLayout.LayoutParams(size, size))
            // A zero width with weight 1 lets the text column take all the width left after the
            // icon.
            root.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // With a null parent nothing is attached. When the row is not attached, its root has
            // no layout params, so the caller supplies them when adding it.
            if (attachToParent) parent?.addView(root)
            return ContentBinding(root, icon, title, subTitle, ago)
        }
    }
}
