/*
 * Fills a small table with a product's weight, a size-guide link and its SKU, showing only the
 * rows the product has data for. The constructor inflates the layout once and hands it the word
 * list injected in init. setData then shows the matching rows and the separators between them. A
 * tap on the size title calls onTableSizeClicked.
 */
package com.elmerio.features.store.productDetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import app.core.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.EntryPoints
import app.core.AppComponent
import databinding.WeightAndSizeTableBinding
import javax.inject.Inject

@AndroidEntryPoint
class WeightAndSizeTableView : ConstraintLayout {

    /**
     * Null-safe: a tap on the size title with no handler set does nothing.
     */
    internal var onTableSizeClicked: (() -> Unit)? = null
    @Inject lateinit var languageWords: LanguageWords
    private val binding: WeightAndSizeTableBinding

    init {
        // What Hilt's generated view base does before the constructor body: the injected field from the app's component.
        languageWords = AppComponent.provideLanguageWords(EntryPoints.get(context.applicationContext, AppComponent::class.java))
    }

    /**
     * Inflating with attachToRoot true makes the table's views children of this layout.
     * languageWords is already set here because init runs before this body.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WeightAndSizeTableBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.langWords = languageWords
        }
    }

    internal fun setData(product: ProductDetails) {
        binding.apply {
            // Example: weight "2 kg", hasSizeGuide true and sku "" show the first separator but
            // hide the second, because the SKU row is empty.
            separatorLineBetweenWeightAndSizeTable.isVisible =
                product.weightLabel != null && product.hasSizeGuide == true
            separatorLineBetweenSizeTableAndSkus.isVisible =
                (product.weightLabel != null || product.hasSizeGuide == true) && !product.sku.isNullOrEmpty()
        }
        // hasSizeGuide is a nullable Boolean, so only true shows the size rows; null and false
        // both skip them.
        product.takeIf { it.hasSizeGuide == true }?.let {
            binding.titleSizeGuides.isVisible = true
            binding.sizeTitle.isVisible = true

            ViewUtils.setOnClick(binding.sizeTitle) {
                onTableSizeClicked?.invoke()
            }
        }
        product.weightLabel?.let {
            binding.titleWeight.isVisible = true
            binding.weightValue.text = it
            binding.weightValue.isVisible = true
        }

        // An empty SKU counts like null, which matches the isNullOrEmpty check on the second
        // separator.
        product.sku?.takeIf { it.isNotEmpty() }?.let {
            binding.titleSkus.isVisible = true
            binding.skuValue.text = product.sku
            binding.skuValue.isVisible = true
        }

    }
}
