package productoptions

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.views.timeInputView.DateView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date-and-time section of the product options list: a date field and a time field side by side;
 * once both are set, [onSetTime] gets "yyyy-MM-dd HH:mm" and that moment in milliseconds.
 */
class DateTimeOptionSectionView(context: Context) : LoadingAction(context, STYLE_PLAIN) {

    var languageWords: LanguageWords? = null

    internal val titleView: TextView = TextView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private val padding = (8 * resources.displayMetrics.density).toInt()

    internal val dateView: DateView = DateView(context, null).apply {
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    internal val timeView: TimeOptionView = TimeOptionView(context).apply {
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    var onSetTime: ((String, Long) -> Unit)? = null

    private var date: String? = null
    private var time: String? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, padding, 0, 0)
            }
            addView(dateView)
            addView(timeView)
        })
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(item: ProductOption) {
        dateView.onSetDate = { picked, _ ->
            date = picked
            report()
        }
        timeView.onSetTime = { picked, _ ->
            time = picked
            report()
        }
        dateView.setData(item)
        timeView.setData(item)
        titleView.text = requiredTitle(item)
        val parts = item.inputField.split(" ", limit = 2)
        if (parts.size == 2) {
            date = parts[0]
            time = parts[1]
            dateView.text = parts[0]
            timeView.text = parts[1]
        } else {
            dateView.hint = item.description?.takeIf { it.isNotEmpty() }
                ?: languageWords?.pages?.products?.get("select_date")
            timeView.hint = languageWords?.pages?.products?.get("select_time")
        }
    }

    private fun report() {
        val date = date ?: return
        val time = time ?: return
        val value = "$date $time"
        val millis = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(value)?.time
            ?: Calendar.getInstance().timeInMillis
        onSetTime?.invoke(value, millis)
    }
}
