/*
 * Wraps a TimeOptionView with the option's title and forwards its picks. setData binds the option,
 * fills the field or its hint, and builds the title with requiredTitle, which other option
 * sections also use.
 */
package productoptions

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption

/** Time picker section of the product options list: the option's title above a time field. */
class TimeOptionSectionView(context: Context) : LoadingAction(context, STYLE_PLAIN) {

    /**
     * Read once when the view is built; only the hint fallback uses it.
     */
    var languageWords: LanguageWords? = LanguageWordsPreferences(context).getLanguageWords()

    internal val titleView: TextView = TextView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * The padding and top margin are eight dp converted to pixels, e.g. 16 at density 2.0.
     */
    internal val timeView: TimeOptionView = TimeOptionView(context).apply {
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, padding, 0, 0)
        }
    }

    var onSetTime: ((String, Long?) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(timeView)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(item: ProductOption) {
        // Reassigned on every bind. It reads onSetTime only when a time is picked, so a callback
        // set after setData still receives the time.
        timeView.onSetTime = { time, id -> onSetTime?.invoke(time, id) }
        timeView.setData(item)
        titleView.text = requiredTitle(item)
        // A stored time is shown as text. Otherwise the hint is the description, or the
        // select_time word when the description is null or empty.
        if (item.inputField.isNotEmpty()) {
            timeView.text = item.inputField
        } else {
            timeView.hint = if (item.description.isNullOrEmpty())
                languageWords?.pages?.products?.get("select_time")
            else item.description
        }
    }
}

/** The option's name, with a red " *" after it when the option is required. */
internal fun requiredTitle(item: ProductOption): CharSequence {
    // A null name gives an empty title, so a required option then shows only the red mark.
    val title = SpannableStringBuilder(item.name.orEmpty())
    // A null required value counts as not required.
    if (item.required == true) {
        // The span covers just the appended mark, e.g. Size becomes Size * with offsets 4 to 6 in
        // red.
        val start = title.length
        title.append(" *")
        title.setSpan(ForegroundColorSpan(Color.RED), start, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return title
}
