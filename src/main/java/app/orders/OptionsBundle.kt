package app.orders

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.features.store.productOptions.ARG_IS_IN_CART
import com.elmerio.features.store.productOptions.ARG_PRODUCT
import com.elmerio.models.ProductDetails

/** Arguments of ProductOptionSheetFragment: the product and whether its options are edited in the cart. */
fun createOptionsBundle(product: ProductDetails, isInCart: Boolean): Bundle =
    bundleOf(ARG_PRODUCT to product, ARG_IS_IN_CART to isInCart)
