/*
 * Builds the Routes the categories screens navigate with. Each nested object returns an action id
 * plus a freshly made Bundle, which openFragmentWithNavController then extends and navigates with.
 */
package com.elmerio.features.store.categories.subControllers

import android.os.Bundle
import app.bundle.BundleHelper
import com.app.cardial.R
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.ProductDetails as ProductDetailsModel
import com.elmerio.models.StoreCategory

/** The screens the categories tab opens: a navigation action and its arguments. */
sealed class RouterDestination {

    /**
     * Not itself a RouterDestination; its args Bundle is mutable and gets more keys before
     * navigation.
     */
    data class Route(val actionId: Int, val args: Bundle)

    object ProductDetails : RouterDestination() {
        fun openProductDetails(productId: Long) = Route(
            R.id.action_global_productDetails,
            BundleHelper.bundleOf("product" to ProductDetailsModel(id = productId), "is_digital_cards" to false)
        )
    }

    object StoreSearch : RouterDestination() {
        fun navigateToSearch(searchInput: String) = Route(
            R.id.action_global_productsCategoryFragment,
            BundleHelper.bundleOf("search_keyword" to searchInput)
        )
    }

    object ProductsList : RouterDestination() {
        /**
         * Search and this route share one action, so the screen tells them apart by search_keyword
         * or item_id. An id of 42 is sent as "42", and a null id as null.
         */
        fun openProducts(category: CustomCategoriesModel.CustomCategory) = Route(
            R.id.action_global_productsCategoryFragment,
            BundleHelper.bundleOf("item_id" to category.id?.toString())
        )
    }

    object CategoryList : RouterDestination() {
        fun openCategoryList(category: CustomCategoriesModel.CustomCategory) = Route(
            R.id.action_global_subCategoriesFragment,
            BundleHelper.bundleOf("category" to category.toStoreCategory())
        )

        /**
         * Recursive: every level of subCategories is converted the same way into an ArrayList, and
         * a null list stays null. SubCategoriesFragment treats null or empty items as a leaf.
         */
        private fun CustomCategoriesModel.CustomCategory.toStoreCategory(): StoreCategory =
            StoreCategory(id, name, subCategories?.mapTo(ArrayList()) { it.toStoreCategory() })
    }
}
