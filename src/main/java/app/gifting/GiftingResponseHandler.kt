/*
 * Turns request results into view-model events, with the handling picked by an integer type. Type
 * 0 reads the redirect string of a JsonObject and dispatches OnGiftingOrderSuccess. Other types
 * read a ResponseModel's data and dispatch OnGiftingImageSelected with its url.
 */
package app.gifting

import com.google.gson.JsonObject
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel
import com.elmerio.models.ResponseModel

internal class GiftingResponseHandler(
    private val type: Int,
    private val viewModel: GiftingSystemViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val json = p1 as JsonObject
                viewModel.dispatchDelegate(OnGiftingOrderSuccess(json.get("redirect").asString))
            }

            else -> {
                val it = p1 as ResponseModel<*>
                // When data is null or has no url key, no event is dispatched.
                val data = it.data as JsonObject?
                if (data != null && data.has("url")) {
                    viewModel.dispatchDelegate(
                        OnGiftingImageSelected((it.data as JsonObject).get("url")?.asString),
                    )
                }
            }
        }
    }
}
