/*
 * Turns a text view into a date field: a tap opens the platform date picker, and the chosen day is
 * written into the view as yyyy-MM-dd and passed on. DateView also stores the string on the
 * product option given to setData, then calls onSetDate with the string and its milliseconds;
 * DateInputView reports the string only. Each view keeps its own Calendar, so the picker reopens
 * on the last chosen day, or on today before any choice.
 */
package com.elmerio.views.timeInputView

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date field of a product option: a tap opens a date picker, and the picked date is shown and
 * reported to [onSetDate] as "yyyy-MM-dd" with its time in milliseconds; the option takes it as its
 * entry.
 */
class DateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    var onSetDate: ((String, Long) -> Unit)? = null

    private val picked: Calendar = Calendar.getInstance()
    private var option: ProductOption? = null

    init {
        setOnClickListener {
            pickDate(picked) { date, millis ->
                option?.inputField = date
                onSetDate?.invoke(date, millis)
            }
        }
    }

    fun setData(item: ProductOption) {
        option = item
        contentDescription = item.name
    }
}

/** The date half of a date-and-time field: a tap opens a date picker; the picked date is shown and reported alone. */
class DateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    var onSetDate: ((String) -> Unit)? = null

    private val picked: Calendar = Calendar.getInstance()

    init {
        setOnClickListener { pickDate(picked) { date, _ -> onSetDate?.invoke(date) } }
    }
}

/** Opens a date picker at [picked]; the chosen day is shown here as "yyyy-MM-dd" and handed to [onPicked] with its milliseconds. */
internal fun TextView.pickDate(picked: Calendar, onPicked: (String, Long) -> Unit) {
    DatePickerDialog(
        context,
        { _, year, month, day ->
            picked.set(year, month, day, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            // Locale.ENGLISH keeps ASCII digits whatever the device language is.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.time)
            text = date
            onPicked(date, picked.timeInMillis)
        },
        picked.get(Calendar.YEAR),
        picked.get(Calendar.MONTH),
        picked.get(Calendar.DAY_OF_MONTH)
    ).show()
}
