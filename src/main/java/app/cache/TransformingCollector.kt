package app.cache

import com.elmerio.models.GenerateCart
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of a cart flow on; kind 0 first saves the generated cart. */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val repository: CartRepository,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) ((value as? ResponseModel<*>)?.data as? GenerateCart)?.let(repository.cartShared::saveCart)
        downstream.emit(value)
    }
}
