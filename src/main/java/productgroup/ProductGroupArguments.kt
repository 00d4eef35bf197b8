/*
 * Packs the product list and the has-more flag into a Bundle, under the keys products and
 * has_more.
 */
package productgroup

import android.os.Bundle
import androidx.core.os.bundleOf

/** The product group sheet's arguments, under the keys ProductGroupSheetFragment reads. */
object ProductGroupArguments {
    fun create(products: ArrayList<Any?>, hasMore: Boolean): Bundle = bundleOf("products" to products, "has_more" to hasMore)
}
