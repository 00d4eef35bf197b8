/*
 * Scrolls the owner's image list to the position equal to the chosen option's id, or 0 when the id
 * is null, and ignores the previous option.
 */
package app.productdetails

import com.elmerio.models.ProductOption

 class OptionChangeListener(
    private val owner: ProductDetailsViewHolder,
) : (ProductOption.OptionValue, ProductOption.OptionValue?) -> Unit {
    override fun invoke(
        item: ProductOption.OptionValue,
        previousItem: ProductOption.OptionValue?
    ) {
        val optionId = item.id?.toInt() ?: 0
        owner.binding.imagesList.smoothScrollToPosition(optionId)
    }
}
