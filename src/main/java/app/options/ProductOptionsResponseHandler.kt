/*
 * Routes a ResponseModel to ProductOptionsViewModel, with the outcome set by the classId fixed at
 * construction. invoke casts its single argument and calls handle, so an instance can serve as a
 * one-argument callback. For ids 0 to 2, handle first sends the response message as a MessageEvent
 * and then dispatches a state. Any other id sends no message and only reports the uploaded image's
 * file path.
 */
package app.options

import cart.state.GetCartItemsSuccess
import com.google.gson.JsonObject
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import app.actions.MessageEvent
import kotlin.jvm.internal.Lambda

class ProductOptionsResponseHandler(
    @JvmField val viewModel: ProductOptionsViewModel,
    @JvmField val classId: Int
) : Lambda<Any>(1), (Any?) -> Any {

    fun handle(model: ResponseModel<*>) {
        // Example: classId 1 with data {"filePath":"img/1.png"} sends the message, then dispatches
        // UploadFileSuccess("img/1.png"). When data or the key is null, the state carries an empty
        // string.
        when (classId) {
            0 -> {
                val message = model.message
                viewModel.sendAction(MessageEvent(message))
                viewModel.dispatchDelegate(ActionSuccess)
            }
            1 -> {
                val message = model.message
                viewModel.sendAction(MessageEvent(message))
                // A null data passes this nullable cast, but a non-null value of another type
                // throws ClassCastException after the message has already been sent.
                val data = model.data as JsonObject?
                val element = data?.get("filePath")
                val filePath = element?.asString
                viewModel.dispatchDelegate(UploadFileSuccess(filePath ?: ""))
            }
            2 -> {
                val message = model.message
                viewModel.sendAction(MessageEvent(message))
                val cartModel = model.data as CartModel?
                if (cartModel != null) {
                    viewModel.dispatchDelegate(GetCartItemsSuccess(cartModel))
                }
            }
            else -> {
                val data = model.data as JsonObject?
                val element = data?.get("filePath")
                val filePath = element?.asString
                viewModel.dispatchDelegate(UploadImageOptionSuccess(filePath ?: ""))
            }
        }
    }

    /**
     * The argument must be a non-null ResponseModel or the cast throws. Every branch makes the
     * same call, so classId matters only inside handle.
     */
    override fun invoke(p1: Any?): Any = when (classId) {
        0 -> {
            handle(p1 as ResponseModel<*>)
            Unit
        }
        1 -> {
            handle(p1 as ResponseModel<*>)
            Unit
        }
        2 -> {
            handle(p1 as ResponseModel<*>)
            Unit
        }
        else -> {
            handle(p1 as ResponseModel<*>)
            Unit
        }
    }
}
