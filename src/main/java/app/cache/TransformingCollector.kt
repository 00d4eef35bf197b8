/*
 * Writes cart state into CartPreferences from each value of a cart flow, then passes the value on.
 * Values that don't have the shape expected for the kind pass through untouched.
 */
package app.cache

import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import com.google.gson.JsonObject
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of a cart flow on; kind 0 first saves the generated cart, kind 1 the fetched
 * cart's count, kind 2 the cart the store assigned to the customer.
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: CartRepository,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) ((value as? ResponseModel<*>)?.data as? GenerateCart)?.let(repository.cartShared::saveCart)
        // updateCartCount gets the cart's count with true as the second argument.
        if (kind == 1) ((value as? ResponseModel<*>)?.data as? CartModel)?.let { repository.cartShared.updateCartCount(it.count, true) }
        // A response without cart_id saves nothing; asLong expects a numeric value.
        if (kind == 2) ((value as? ResponseModel<*>)?.data as? JsonObject)?.get("cart_id")?.let { repository.cartShared.assignCart(it.asLong) }
        // Saving happens before emitting, so downstream already sees the updated preferences.
        downstream.emit(value)
    }
}
