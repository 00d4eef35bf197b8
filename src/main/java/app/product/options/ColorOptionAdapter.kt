/*
 * Shows a product option's values as color swatches, each with its name, a check mark when
 * selected and an out-of-stock badge. Callers fill items directly and notify the adapter. While
 * binding, the adapter takes the first value flagged isSelected as selectedValue, as long as
 * selectedValue's id is still null. Each row's click goes to an OptionValueClickListener of type
 * 0, which compares the click with selectedValue, calls onOptionSelected with the new and previous
 * values, and stores the new value.
 */
package app.product.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bindings.CellColorBinding
import app.core.ViewUtils
import app.upload.BindingViewHolder

import com.elmerio.models.ProductOption

import app.drawable.DrawableFactory

import app.extensions.dpFloat as dp
import app.extensions.dpInt

class ColorOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<ProductOption.OptionValue>()
    /**
     * Binding adopts a flagged value only while this value's id is null; after that, only clicks
     * replace it.
     */
    var selectedValue: ProductOption.OptionValue = ProductOption.OptionValue()
    var onOptionSelected: ((optionValue: ProductOption.OptionValue, previousValue: ProductOption.OptionValue?) -> Unit)? =
        null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so the layout root's own layout params are not
        // applied.
        val binding = CellColorBinding.inflate(LayoutInflater.from(parent.context))
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionValue = items[position]
        val binding = (holder as BindingViewHolder).binding
        if (optionValue.isSelected && selectedValue.id == null)
            selectedValue = optionValue
        binding.tvName.text = optionValue.name ?: ""
        val colorValue = optionValue.displayValue
        // The border color is the swatch color passed through shadeColor with factor 0.93. An
        // unparseable color becomes transparent here and below.
        val drawable = DrawableFactory.createGradient(
            0,
            2f.dpInt,
            ViewUtils.shadeColor(0.93f, parseColorOrTransparent(colorValue)),
            16f.dp
        )
        val colorString = parseColorOrTransparent(colorValue)
        // A transparent result leaves the drawable untinted instead of painting the swatch
        // invisible.
        if (colorString != Color.TRANSPARENT)
            drawable.setColor(ColorStateList.valueOf(colorString))
        binding.ivColor.background = drawable
        binding.ivIsCheck.visibility = if (optionValue.isSelected) View.VISIBLE else View.GONE
        binding.viewOutOfStockBadge.visibility =
            if (optionValue.isOutOfStock == true) View.VISIBLE else View.GONE
        val clickListener = OptionValueClickListener(
            adapter = this,
            optionValue = optionValue,
            position = position,
            type = 0
        )
        binding.root.setOnClickListener(clickListener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * This id is used only when stable ids are enabled. A value without an id maps to 0.
     */
    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0L

    /**
     * Any RuntimeException from parsing, such as one for a malformed string, yields
     * Color.TRANSPARENT.
     */
    private fun parseColorOrTransparent(value: String?): Int =
        try {
            Color.parseColor(value)
        } catch (e: RuntimeException) {
            Color.TRANSPARENT
        }
}
