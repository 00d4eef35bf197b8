/*
 * Persists one cart as a Gson JSON string under the "cart" key in private shared preferences.
 * Reads parse that string leniently and give null, or an id of 0, when nothing is stored, while
 * writes replace the whole string. assignCart and updateCartCount each read the stored cart,
 * change fields and write it back, so both are read-modify-write steps on the same key.
 */
package app.prefs

import android.content.Context
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.GenerateCart
import java.io.StringReader

class CartPreferences(val context: Context) {
    fun getCart(): GenerateCart? {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("cart", "") ?: ""
        val reader: JsonReader = JsonReader(StringReader(json))
        reader.isLenient = true
        // An empty stored string is an empty JSON document, for which Gson returns null, so a
        // missing cart gives null here.
        return Gson().fromJson<Any>(reader, GenerateCart::class.java) as? GenerateCart
    }

    fun getCartId(): Number {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("cart", "") ?: ""
        val reader: JsonReader = JsonReader(StringReader(json))
        reader.isLenient = true
        // Falls back to 0 when no cart is stored or the stored cart has no id.
        return (Gson().fromJson<Any>(reader, GenerateCart::class.java) as? GenerateCart?)?.cartId ?: 0
    }

    fun clearCart() {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        // After removal, getCart returns null and getCartId returns 0 until a cart is saved again.
        prefs.edit().remove("cart").apply()
    }

    fun saveCart(cart: GenerateCart) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson().toJson(cart)
        prefs.edit().putString("cart", gson).apply()
    }

    fun assignCart(
        cartId: Long
    ) {
        // With no stored cart a fresh GenerateCart is used, so after this call a cart with this id
        // and assign set is always saved.
        val userCart = getCart() ?: GenerateCart()
        userCart.cartId = cartId
        userCart.assign = true

        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson().toJson(userCart)
        prefs.edit().putString("cart", gson).apply()
    }

    fun updateCartCount(cartCount: Int?, isAdd: Boolean) {
        getCart()?.let { cart ->
            cart.count = cartCount ?: if (isAdd) cart.count.inc() else cart.count.dec()
            saveCart(cart)
        }
    }
}
