/*
 * Joins a date field and a time field into one option entry. The constructor wraps the container's
 * pick handlers, setData binds an option and either restores the fields or sets their hints, and
 * report turns a complete pair into the option's value plus a time in milliseconds. Nothing is
 * reported until both halves are set. An option must already be bound by setData for a pick to be
 * stored in it.
 */
package productoptions

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date-and-time section of the product options list: the option's title over a
 * [DateTimeInputContainer] (a date field and a time field side by side). Each pick goes through
 * [DateTimeInputListener]; once both parts are set, the option takes "yyyy-MM-dd HH:mm" as its entry
 * and [onSetTime] gets it with that moment in milliseconds.
 */
class DateTimeOptionSectionView(context: Context) : LoadingAction(context, STYLE_PLAIN) {

    /**
     * Read once when the view is built. Only setData's hints use it, and each hint becomes null
     * when the words are missing.
     */
    var languageWords: LanguageWords? = LanguageWordsPreferences(context).getLanguageWords()

    internal val titleView: TextView = TextView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    internal val container = DateTimeInputContainer(context, null)

    var onSetTime: ((String, Long) -> Unit)? = null

    private var option: ProductOption? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(container)
        container.binding.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The container keeps each part as it is picked; its listeners then report the pair.
        val keepDate = container.binding.dateView.onSetDate
        // Any handler the date view already had still runs, before DateTimeInputListener with
        // index 0. The time view below gets the same wrapping with index 1.
        container.binding.dateView.onSetDate = { date ->
            keepDate?.invoke(date)
            DateTimeInputListener(container, 0).invoke(date)
        }
        val keepTime = container.binding.timeView.onSetTime
        container.binding.timeView.onSetTime = { time ->
            keepTime?.invoke(time)
            DateTimeInputListener(container, 1).invoke(time)
        }
        // The container's combined value goes through report, which first checks both parts.
        container.onSetTime = { value -> report(value) }
    }

    fun setData(item: ProductOption) {
        option = item
        titleView.text = requiredTitle(item)
        // A stored entry in date-and-time form has a space between its two parts, so only such a
        // value is put back into the container; any other value shows the hints instead.
        if (item.inputField.contains(" ")) {
            container.date = item.inputField
        } else {
            // The option's non-empty description becomes the date hint; otherwise the select_date
            // word is used.
            container.binding.dateView.hint = item.description?.takeIf { it.isNotEmpty() }
                ?: languageWords?.pages?.products?.get("select_date")
            container.binding.timeView.hint = languageWords?.pages?.products?.get("select_time")
        }
    }

    private fun report(value: String) {
        // Returns early while either part is empty, so a lone date or time never reaches the
        // option.
        if (container.date.isEmpty() || container.time.isEmpty()) return
        // Parsed in the device's default time zone, with English digits. A value that parse cannot
        // read makes it throw ParseException.
        val millis = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(value)?.time ?: return
        // The option is updated before onSetTime runs, so the listener sees the new entry.
        option?.inputField = value
        onSetTime?.invoke(value, millis)
    }
}
