package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView

/** One-row cart footer: the total beside the action button, which calls [onActionClick]. */
class CartTotalViewHorizontal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onActionClick: (() -> Unit)? = null

    val totalTextView = ElmerioTextView(context)
    val actionButton = ElmerioButtonView(context).apply { setOnClickListener { onActionClick?.invoke() } }

    var btnText: String?
        get() = actionButton.text?.toString()
        set(value) {
            actionButton.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
        addView(totalTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTotal(total: String) {
        totalTextView.text = total
    }
}
