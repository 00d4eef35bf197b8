package com.elmerio.views.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date field of a product option: a tap opens a date picker, and the picked date is shown and
 * reported to [onSetDate] as "yyyy-MM-dd" with its time in milliseconds.
 */
class DateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    var onSetDate: ((String, Long) -> Unit)? = null

    private val picked: Calendar = Calendar.getInstance()

    init {
        setOnClickListener { openPicker() }
    }

    fun setData(item: ProductOption) {
        contentDescription = item.name
    }

    private fun openPicker() {
        DatePickerDialog(
            context,
            { _, year, month, day ->
                picked.set(year, month, day, 0, 0, 0)
                picked.set(Calendar.MILLISECOND, 0)
                val date = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(picked.time)
                text = date
                onSetDate?.invoke(date, picked.timeInMillis)
            },
            picked.get(Calendar.YEAR),
            picked.get(Calendar.MONTH),
            picked.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
