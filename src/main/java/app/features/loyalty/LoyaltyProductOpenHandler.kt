/*
 * Opens product details for a prize's product, using id 0L when the prize has none.
 */
package app.features.loyalty

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Product

class LoyaltyProductOpenHandler(@JvmField val fragment: LoyaltyProgramFragment) : (LoyaltyProgram.PrizeItem) -> Unit {

    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        fragment.showProductDetails(Product(prize.productID ?: 0L))
    }
}
