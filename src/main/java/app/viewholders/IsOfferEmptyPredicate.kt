/*
 * Decides whether a SpecialOffer has nothing to show. It returns true when offerModel is null, or
 * when its products, tags and discountsTable are each null or empty.
 */
package app.viewholders

import com.elmerio.models.SpecialOffer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class IsOfferEmptyPredicate : Lambda<Boolean>(1), Function1<SpecialOffer, Boolean>
{
    override fun invoke(p1: SpecialOffer): Boolean
    {
        return p1.offerModel?.run {
            products.isNullOrEmpty() && tags.isNullOrEmpty() && discountsTable.isNullOrEmpty()
        } ?: true
    }

    companion object
    {
        @JvmField
        val EMPTY_CHECK = IsOfferEmptyPredicate()
    }
}
