/*
 * Builds a vertical section for a date option: a gray title above a DateView with a rounded,
 * padded background. The saved store words are read once, when the view is created. setData wires
 * the DateView's picks through to onSetDate, marks required options with a red asterisk, and shows
 * either the stored input or a hint.
 */
package productoptions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.LayoutSize
import app.drawable.DrawableFactory
import app.core.ViewUtils
import com.app.cardial.R
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductOption
import com.elmerio.views.timeInputView.DateView

/**
 * Date picker section; its hint words are the saved store words.
 */
class DateOptionSectionView (context: Context) : LoadingAction(context, 0) {
    /**
     * Read only at construction; setData uses it only when an option has neither a stored input
     * nor a description.
     */
    var languageWords: LanguageWords = LanguageWordsPreferences(context).getLanguageWords()
    internal val titleView: TextView = TextView(context).apply {
        ViewUtils.setImportantForAccessibility(this, IMPORTANT_FOR_ACCESSIBILITY_YES)
        setTextColor(Color.GRAY)
        layoutParams = ViewUtils.createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }
    internal val dateView: DateView = DateView(
        context, null
    ).apply {
        val lighterBorder = ContextCompat.getColor(context, R.color.lighter_border)
        // The corner radius is 8dp converted to pixels; padding and the top margin below use the
        // same 8dp.
        val shape: GradientDrawable = DrawableFactory.createShape(0, 0, -1, ViewUtils.dpToPxFloat(8f))
        // A zero color leaves the shape's own fill untouched
        if (lighterBorder != 0) shape.setColor(ColorStateList.valueOf(lighterBorder))
        background = shape
        val padding = ViewUtils.dpToPx(8f)
        setPadding(padding, padding, padding, padding)
        layoutParams = ViewUtils.createLinearLayoutParams(
            LayoutSize.FILL, LayoutSize.WRAP
        ).apply {
            setMargins(0, ViewUtils.dpToPx(8f), 0, 0)
        }
    }

    /**
     * The DateView's callback reads this property at the moment it fires, so assigning it after
     * setData still takes effect.
     */
    internal var onSetDate: ((String, Long) -> Unit)? = null
    init {
        orientation = VERTICAL
        addView(titleView)
        addView(dateView)
        layoutParams =
            ViewUtils.createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }


    internal fun setData(item: ProductOption){
        dateView.onSetDate = {date, time -> onSetDate?.invoke(date, time)}
        dateView.setData(item)
        titleView.text = item.name
        // required is nullable, so only an explicit true adds the red " *".
        if(item.required == true)
            ViewUtils.appendColoredText(
                titleView,
                " *",
                Color.RED
            )
        // A stored input value takes precedence over any hint.
        if(item.inputField.isNotEmpty()) {
            dateView.text = String.format(item.inputField)
        } else {
            // The hint comes from the option's description if it has one, and otherwise from the
            // saved select_date word, which is null when that key is absent.
            val hint = if (item.description.isNullOrEmpty())
                languageWords.pages.products["select_date"] as String?
            else item.description

            dateView.hint = hint
        }
    }
}
