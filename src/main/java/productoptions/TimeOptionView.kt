package productoptions

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView
import java.util.Locale

/**
 * Time field of a product option: a tap opens a time picker, and the picked time is shown and
 * reported to [onSetTime] as "HH:mm" with the option's id.
 */
class TimeOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    var onSetTime: ((String, Long?) -> Unit)? = null

    private var option: ProductOption? = null
    var hour: Int = 0
        private set
    var minute: Int = 0
        private set

    init {
        setOnClickListener { openPicker() }
    }

    fun setData(item: ProductOption) {
        option = item
        contentDescription = item.name
    }

    private fun openPicker() {
        TimePickerDialog(
            context,
            { _, h, m ->
                hour = h
                minute = m
                val time = String.format(Locale.ENGLISH, "%02d:%02d", h, m)
                text = time
                onSetTime?.invoke(time, option?.id)
            },
            hour,
            minute,
            true
        ).show()
    }
}
