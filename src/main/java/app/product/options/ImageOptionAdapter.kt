/*
 * Shows a product option's values as images with optional names, a stroke on the selected value
 * and an out-of-stock badge. setItems replaces the list and redraws every row. While binding, the
 * adapter takes the first value flagged isSelected as selectedValue, as long as selectedValue's id
 * is null. Clicks go through an OptionValueClickListener of type 1, which compares the click with
 * selectedValue, calls onOptionSelected with the clicked and previous values, and stores the
 * clicked value.
 */
package app.product.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bindings.CellOneOptionImageBinding
import app.upload.AvatarViewHolder

import com.elmerio.models.ProductOption

import app.extensions.dpFloat as dp
import app.extensions.loadImage

class ImageOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<ProductOption.OptionValue>()
    /**
     * This flag is passed to each AvatarViewHolder when it is created, so changing it affects only
     * holders created afterwards.
     */
    var hideName = false
    var selectedValue: ProductOption.OptionValue = ProductOption.OptionValue()
    var onOptionSelected: ((optionValue: ProductOption.OptionValue, previousValue: ProductOption.OptionValue?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CellOneOptionImageBinding.inflate(LayoutInflater.from(parent.context))
        return AvatarViewHolder(binding, hideName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionValue = items[position]
        val binding = (holder as AvatarViewHolder).binding
        // The name's visibility follows holder.circular, not this adapter's hideName field.
        binding.tvOptionName.visibility =
            if (holder.circular) View.GONE else View.VISIBLE
        binding.tvOptionName.text = optionValue.name ?: ""
        val imageView = binding.ivImage
        imageView.loadImage(optionValue.imageURL)
        // A selected value gets a 3dp stroke. Others reset it to 0 so a recycled view drops an
        // earlier highlight.
        if (optionValue.isSelected)
            imageView.strokeWidth = 3f.dp
        else
            imageView.strokeWidth = 0f
        binding.viewOutOfStockBadge.visibility =
            if (optionValue.isOutOfStock == true) View.VISIBLE else View.GONE
        if (optionValue.isSelected && selectedValue.id == null)
            selectedValue = optionValue
        binding.root.setOnClickListener(OptionValueClickListener(
            adapter = this,
            optionValue = optionValue,
            position = position,
            type = 1
        ))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id?.hashCode()?.toLong() ?: 0

    /**
     * The new list replaces the old one rather than merging with it, and notifyDataSetChanged
     * rebinds every visible row.
     */
    fun setItems(newItems: List<ProductOption.OptionValue>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
