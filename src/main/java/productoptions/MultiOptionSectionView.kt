/*
 * Shows a multi-value option as a gray title over a horizontal list driven by ColorOptionAdapter.
 * setData loads the option's values into the adapter and labels the title with the first value. A
 * selection in the adapter goes through OptionValueChangeListener, which updates the selected
 * flags, relabels the title, refreshes the list and then calls onItemClick.
 */
package productoptions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.product.options.ColorOptionAdapter
import app.core.ViewUtils
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView

class MultiOptionSectionView(context: Context) : LinearLayoutCompat(context, null) {
    internal val titleView: ElmerioTextView = ElmerioTextView(context, null).apply {
        ViewUtils.setImportantForAccessibility(
            this,
            IMPORTANT_FOR_ACCESSIBILITY_YES
        )
        setTextColor(Color.GRAY)
    }

    /**
     * Stable ids are switched on before the adapter is attached to the RecyclerView, because
     * RecyclerView rejects this change once an adapter has observers.
     */
    internal val adapter: ColorOptionAdapter = ColorOptionAdapter().apply {
        setHasStableIds(true)
    }

    private val recyclerView: RecyclerView = RecyclerView(context, null).apply {
        setHasFixedSize(true)
        // Keeps up to 20 off-screen item views ready for reuse without rebinding them.
        setItemViewCacheSize(20)
        adapter = this@MultiOptionSectionView.adapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams = ViewUtils.createMarginLayoutParams(
            LayoutSize.FILL, LayoutSize.WRAP
        ).apply {
            setMargins(0, ViewUtils.dpToPx(8f), 0, 0)
        }
    }

    internal var onItemClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(recyclerView)
        layoutParams =
            ViewUtils.createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * Each span starts at the length before its append and ends at the length after it, because
     * the append in the argument list runs before setSpan. For a required option "Size" with the
     * value "Large", the result is "Size * : Large", with " *" in red and " : Large" in bold. A
     * null value prints as "null".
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
            ssb.append(" : $valueName").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    internal fun setData(item: ProductOption) {
        // A null values list leaves the section as it was.
        item.values?.let {
            titleView.text = buildLabel(item, it[0].name)
            val adapterLister = OptionValueChangeListener(this, item)
            // When the adapter passes no previous value, the new value is passed in its place, so
            // the listener clears and then sets the flag on the same item.
            adapter.onOptionSelected = { newItem, oldItem -> adapterLister(newItem, oldItem ?: newItem) }
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }
}
