/*
 * Wraps one of two click actions as a no-argument function. Kind 0 sets a ProductType's enabled
 * flag; any other kind posts DefaultEvent to a ProductDetailsFragment. When enabled is true, it
 * then also posts a checkout navigation.
 */
package app.compose.lambdas

import app.events.DefaultEvent
import app.events.NavigateToCheckout
import com.elmerio.features.store.productDetails.ProductDetailsFragment

class ActionLambda(
    val target: Any?,
    val enabled: Boolean,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        execute()
    }

    fun execute() {
        when (kind) {
            0 -> {
                val productType = target as ProductType
                productType.setEnabled(enabled)
            }
            else -> {
                val fragment = target as ProductDetailsFragment
                val event = DefaultEvent
                fragment.sendActionToParent(event, false)
                if (enabled) {
                    val useCard = fragment.useCardBackground.value as Boolean
                    // Both branches send NavigateToCheckout, and the flag passed with it equals
                    // useCard.
                    if (useCard) {
                        fragment.sendActionToParent(NavigateToCheckout(), true)
                    } else {
                        fragment.sendActionToParent(NavigateToCheckout(), false)
                    }
                }
            }
        }
    }
}
