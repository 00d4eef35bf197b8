/*
 * Builds the navigation action that opens the products list for a brand, with the brand as its
 * only argument.
 */
package com.elmerio.features.store.brands

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.cardial.R
import com.elmerio.models.Brand

/** Navigation actions from [BrandsFragment]. */
class BrandsFragmentDirections private constructor() {

    private data class ActionBrandsFragmentToProductsListFragment(val brand: Brand) : NavDirections {
        override val actionId: Int = R.id.action_brandsFragment_to_productsListFragment
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("data", brand) }
    }

    companion object {
        fun actionBrandsFragmentToProductsListFragment(brand: Brand): NavDirections =
            ActionBrandsFragmentToProductsListFragment(brand)
    }
}
