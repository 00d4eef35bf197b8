/*
 * Shows a single-choice option as a gray title over a horizontal list driven by
 * ImageOptionAdapter. setData labels the title with the first value, loads every value into the
 * adapter and routes selections through SingleOptionChangeListener. That listener updates the
 * flags, relabels the title through buildLabel, refreshes the list, and finally calls onItemClick.
 */
package productoptions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.product.options.ImageOptionAdapter
import app.core.ViewUtils
import com.elmerio.models.ProductOption

class SingleOptionSectionView(context: Context) : LinearLayoutCompat(context, null) {

    internal val titleView: TextView = TextView(context).apply {
        ViewUtils.setImportantForAccessibility(
            this,
            IMPORTANT_FOR_ACCESSIBILITY_AUTO
        )
        setTextColor(Color.GRAY)
    }
    /**
     * Stable ids must be turned on here, before the RecyclerView below registers itself as an
     * observer of the adapter.
     */
    internal val adapter: ImageOptionAdapter = ImageOptionAdapter().apply {
        setHasStableIds(true)
    }

    private val recyclerView: RecyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        // Keeps up to 20 off-screen item views ready for reuse without rebinding them.
        setItemViewCacheSize(20)
        adapter = this@SingleOptionSectionView.adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams = ViewUtils.createMarginLayoutParams(
            LayoutSize.FILL, LayoutSize.WRAP
        ).apply {
            setMargins(0, ViewUtils.dpToPx(8f), 0, 0)
        }
    }

    /**
     * SingleOptionChangeListener calls this after the flags and title are updated, passing the new
     * value first and the old value second.
     */
    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? =
        null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams =
            ViewUtils.createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * Span bounds come from the length before and after each append. For a non-required option
     * "Color" with the value "Red", the name gives length 5, then " : Red" is appended, so the
     * bold span covers 5 to 11. A null value prints as "null".
     */
    fun buildLabel(option: ProductOption, valueName: String?): SpannableStringBuilder {
        val ssb = SpannableStringBuilder().append(option.name)
        if (option.required == true) {
            ssb.setSpan(
                ForegroundColorSpan(Color.RED),
                ssb.length,
                ssb.append(" *").length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            ssb.length,
            ssb.append(" : ${valueName}").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    internal fun setData(item: ProductOption) {
        // The title starts with the first value's name, whether or not that value is marked
        // selected; a null list leaves the section unchanged.
        item.values?.let {
            val firstValueName = it[0].name
            titleView.text = buildLabel(item, firstValueName)

            val adapterLister = SingleOptionChangeListener(this, item)
            // A missing previous value is replaced by the new value, so the listener clears and
            // then sets the same item.
            adapter.onOptionSelected = { newItem, oldItem -> adapterLister(newItem, oldItem ?: newItem) }
            // Set on every bind, so names are shown even if other code had hidden them.
            adapter.hideName = false

            // تحديث القيم في الـ Adapter
            adapter.items.apply {
                clear()
                addAll(it)
            }
            // A full refresh follows because the whole list was replaced.
            adapter.notifyDataSetChanged()
        }
    }
}
