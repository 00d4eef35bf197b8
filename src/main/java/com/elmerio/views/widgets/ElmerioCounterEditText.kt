/*
 * Reads an integer from the field and proposes the next or the previous value; the caller has to
 * write the value back, since neither method changes the text.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet

/** Number field of a quantity counter; increase/decrease report the new value, never below 1. */
class ElmerioCounterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : ElmerioEditText(context, attrs, defStyleAttr) {

    /**
     * Text " 7 " reads as 7. Blank or non-numeric text reads as 1, so decrease then reports
     * nothing and increase reports 2.
     */
    private val value: Int
        get() = text?.toString()?.trim()?.toIntOrNull() ?: MIN_VALUE

    fun increase(onChangeQuantity: (Int) -> Unit) {
        onChangeQuantity(value + 1)
    }

    fun decrease(onChangeQuantity: (Int) -> Unit) {
        if (value > MIN_VALUE) onChangeQuantity(value - 1)
    }

    private companion object {
        const val MIN_VALUE = 1
    }
}
