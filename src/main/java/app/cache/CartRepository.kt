/*
 * Wraps CartService's cart calls as cold, uncached flows that act on the cart id saved in
 * CartPreferences. Generating, fetching and assigning a cart pass through BranchedFlow with kinds
 * 0, 1 and 2. These are the numbers TransformingCollector uses to save the generated cart, the
 * cart count and the assigned cart. Item, coupon, offer and checkout calls read the saved id when
 * their flow is collected.
 */
package app.cache

import app.api.CartService
import app.prefs.CartPreferences
import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OnAddItemToCartModel
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SpecialOffer
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * cartShared is public because TransformingCollector writes cart state through it.
 */
class CartRepository(val api: CartService, val cartShared: CartPreferences) {
    /**
     * A getter, not a stored value: each request reads the id afresh, so a cart saved after this
     * repository was created is still used.
     */
    private val cartId: Long get() = cartShared.getCartId().toLong()

    /**
     * The cast back to the typed flow is unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    fun generateCart(): Flow<ResponseModel<GenerateCart>> =
        BranchedFlow(requestFlow<ResponseModel<GenerateCart>> { api.generateCart() }, this, 0) as Flow<ResponseModel<GenerateCart>>

    /**
     * Uses the cartId argument rather than the saved id; kind 1, as in getCart.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchCart(cartId: Long, forceLoadCart: Boolean): Flow<ResponseModel<CartModel>> =
        BranchedFlow(requestFlow<ResponseModel<CartModel>> { api.getCart(cartId) }, this, 1) as Flow<ResponseModel<CartModel>>

    /**
     * Same request and kind as fetchCart, but with the saved cart id.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCart(): Flow<ResponseModel<CartModel>> =
        BranchedFlow(requestFlow<ResponseModel<CartModel>> { api.getCart(cartId) }, this, 1) as Flow<ResponseModel<CartModel>>

    /**
     * Kind 2; the response is a JsonObject whose cart_id TransformingCollector reads.
     */
    @Suppress("UNCHECKED_CAST")
    fun assignCart(cartId: Long): Flow<ResponseModel<JsonObject>> =
        BranchedFlow(requestFlow<ResponseModel<JsonObject>> { api.assignCart(cartId) }, this, 2) as Flow<ResponseModel<JsonObject>>

    @JvmOverloads
    fun addToCart(productId: Long, quantity: Int, options: Any?, gift: Any? = null): Flow<ResponseModel<OnAddItemToCartModel>> =
        requestFlow { api.addItem(cartId, hashMapOf("product_id" to productId, "quantity" to quantity, "options" to options, "gift" to gift)) }

    /**
     * Sets quantity, notes and options of one item in the saved cart.
     */
    fun updateCart(quantity: Int, itemId: Long, notes: String, options: Any?): Flow<ResponseModel<OnAddItemToCartModel>> =
        requestFlow { api.updateItem(cartId, itemId, hashMapOf("quantity" to quantity, "notes" to notes, "options" to options)) }

    /**
     * Only the product id is sent, with no quantity or options.
     */
    fun executeQuickAdd(productId: Long): Flow<ResponseModel<OnAddItemToCartModel>> =
        requestFlow { api.quickAdd(cartId, productId) }

    fun deleteItem(itemId: Long): Flow<ResponseModel<CartModel>> = requestFlow { api.deleteItem(cartId, itemId) }

    fun clearCart(): Flow<ResponseModel<CartModel>> = requestFlow { api.clearCart(cartId) }

    /**
     * Same endpoint as updateCart, but the body holds only quantity.
     */
    fun updateQuantity(itemId: Long, quantity: Int): Flow<ResponseModel<CartModel>> =
        requestFlow { api.updateItem(cartId, itemId, hashMapOf("quantity" to quantity)) }

    fun checkout(): Flow<ResponseModel<JsonObject>> = requestFlow { api.checkout(cartId) }

    /**
     * isDeactivate goes as "deactivate", and isFunctional may be null.
     */
    fun addCoupon(code: String, isFunctional: Boolean?, isDeactivate: Boolean): Flow<ResponseModel<CartModel>> =
        requestFlow { api.addCoupon(cartId, hashMapOf("code" to code, "is_functional" to isFunctional, "deactivate" to isDeactivate)) }

    fun getSpecialOffers(): Flow<ResponseListModel<SpecialOffer>> = requestFlow { api.getSpecialOffers(cartId) }

    fun getLoyaltyProgram(): Flow<ResponseModel<LoyaltyProgram>> = requestFlow { api.getLoyaltyProgram(cartId) }

    fun cancelExchange(): Flow<ResponseModel<CartModel>> = requestFlow { api.cancelExchange(cartId) }

    fun requestPriceQuote(): Flow<ResponseModel<RequestPriceQuote>> = requestFlow { api.requestPriceQuote(cartId) }

    /**
     * condition is sent as given under "condition".
     */
    fun checkPurchaseCondition(condition: Any?): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.checkPurchaseCondition(cartId, hashMapOf("condition" to condition)) }

    fun quickCheckout(email: String): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.quickCheckout(cartId, hashMapOf("email" to email)) }

    /**
     * Not tied to the cart. The form holds option_id as text and the file under the given name,
     * sent without a media type.
     */
    fun uploadFile(optionId: Long, file: File, name: String): Flow<ResponseModel<JsonObject>> =
        requestFlow {
            api.uploadFile(
                MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("option_id", optionId.toString())
                    .addFormDataPart("file", name, file.asRequestBody())
                    .build()
            )
        }

    /**
     * Uploads body exactly as the caller built it.
     */
    fun uploadFileWithProgress(productId: Long, file: File, name: String, body: MultipartBody): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.uploadFile(body) }
}
