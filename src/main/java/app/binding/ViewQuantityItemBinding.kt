package app.binding

import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.elmerio.views.widgets.ElmerioCounterEditText

/** Views of the quantity counter: remove, count, add (built in code, no layout). */
class ViewQuantityItemBinding private constructor(
    private val rootView: LinearLayout,
    val imgItemRemove: ImageView,
    val etCount: ElmerioCounterEditText,
    val imgItemAdd: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewQuantityItemBinding {
            val context = inflater.context
            val size = (32 * context.resources.displayMetrics.density).toInt()
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val remove = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
            val count = ElmerioCounterEditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                gravity = Gravity.CENTER
                setText("1")
            }
            val add = ImageView(context).apply { setImageResource(android.R.drawable.ic_input_add) }
            root.addView(remove, LinearLayout.LayoutParams(size, size))
            root.addView(count, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            root.addView(add, LinearLayout.LayoutParams(size, size))
            if (attachToParent) parent?.addView(root)
            return ViewQuantityItemBinding(root, remove, count, add)
        }
    }
}
