/*
 * Shows the store's tax number as a centred line in a 50dp row. setData picks the first StoreAbout
 * entry of tax type, puts a localized label in front of it and, when that entry has a URL,
 * underlines the number and makes the line clickable through argOnTaxClick. languageWords must be
 * assigned before setData runs.
 */
package app.ui.storeviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import app.core.LayoutSize
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import com.elmerio.views.widgets.ElmerioTextView
import productoptions.BaseLinearLayout
import app.extensions.dpToPx
import app.extensions.linearLayoutParams

class TaxNumberView(context: Context) : BaseLinearLayout(context) {

    internal var argOnTaxClick: ((StoreAbout) -> Unit)? = null

    /**
     * Read only in setData; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languageWords: LanguageWords


    private val taxText: ElmerioTextView = ElmerioTextView(context, null).apply {
        textSize = 16f
        gravity = Gravity.CENTER
        textDirection = View.TEXT_DIRECTION_LTR
        setTextColor(-6776680)
        layoutParams =
            linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    init {
        addView(taxText)
        gravity = Gravity.CENTER
        layoutParams =
            linearLayoutParams(LayoutSize.FILL,
                heightPx = dpToPx(50f))
    }

    fun setData(storeAboutList: ArrayList<StoreAbout>) {
        // Only the first tax entry is used; if there is none, the builder stays empty and the line
        // shows no text.
        val firstInfo = storeAboutList.find { s -> s.type == StoreAbout.ContactType.tax }
        val spannableString = SpannableStringBuilder()

        firstInfo?.let { info ->
            spannableString.append("${languageWords.common.elements["tax_number"]} ")
            // Only a non-empty url underlines the number and makes the line respond to taps.
            if (info.url.isNullOrEmpty().not()) {
                taxText.setOnClickListener {
                    argOnTaxClick?.invoke(info)
                }
                val underlineSpan = UnderlineSpan()
                // The start is taken after the label is appended, so the underline covers only the
                // number.
                val start = spannableString.length
                // Keeps the text between the brackets and drops its spaces, so "Tax [123 456 789]"
                // gives "123456789"; a name without brackets is kept whole minus its spaces, and a
                // null name adds nothing.
                spannableString.append(
                    info.name?.substringAfter("[")
                        ?.substringBefore("]")
                        ?.replace(" ", "") ?: ""
                )
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would also be
                // underlined, while text appended after its end would not.
                spannableString.setSpan(
                    underlineSpan,
                    start,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else
                spannableString.append(
                    info.name?.substringAfter("[")
                        ?.substringBefore("]")
                        ?.replace(" ", "") ?: ""
                )
        }
        taxText.text = spannableString
    }
}
