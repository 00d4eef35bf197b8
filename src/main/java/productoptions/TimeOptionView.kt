/*
 * Two tap-to-pick time fields share pickTime. TimeOptionView also writes the time into its bound
 * option and reports the option's id, while TimeInputView only reports the time. Each keeps its
 * last pick in its own picked array, so the dialog reopens at that time. Before the first pick,
 * the dialog opens at 00:00.
 */
package productoptions

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import java.util.Locale

/**
 * Time field of a product option: a tap opens a time picker, and the picked time is shown and
 * reported to [onSetTime] as "HH:mm" with the option's id; the option takes it as its entry.
 */
class TimeOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    var onSetTime: ((String, Long?) -> Unit)? = null

    private var option: ProductOption? = null
    /**
     * Hour and minute of the last pick, written by pickTime.
     */
    private val picked = intArrayOf(0, 0)

    init {
        setOnClickListener {
            pickTime(picked) { time ->
                option?.inputField = time
                // Before setData binds an option, nothing is stored and the id passed is null.
                onSetTime?.invoke(time, option?.id)
            }
        }
    }

    fun setData(item: ProductOption) {
        option = item
        contentDescription = item.name
    }
}

/** The time half of a date-and-time field: a tap opens a time picker; the picked time is shown and reported alone. */
class TimeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    var onSetTime: ((String) -> Unit)? = null

    private val picked = intArrayOf(0, 0)

    init {
        // Nothing is stored here; only the time string reaches onSetTime.
        setOnClickListener { pickTime(picked) { time -> onSetTime?.invoke(time) } }
    }
}

/** Opens a 24-hour time picker at [picked] (hour, minute); the chosen time is shown here as "HH:mm" and handed to [onPicked]. */
internal fun TextView.pickTime(picked: IntArray, onPicked: (String) -> Unit) {
    // A new dialog is built on each tap, starting at the last picked time, with the 24-hour flag
    // set.
    TimePickerDialog(
        context,
        { _, h, m ->
            picked[0] = h
            picked[1] = m
            // Zero-padded with English digits, e.g. hour 9 and minute 5 give 09:05.
            val time = String.format(Locale.ENGLISH, "%02d:%02d", h, m)
            // The text is set before onPicked runs, so listeners that read it see the new time.
            text = time
            onPicked(time)
        },
        picked[0],
        picked[1],
        true
    ).show()
}
