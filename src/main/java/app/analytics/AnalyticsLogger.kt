/*
 * Sends app events to Firebase Analytics, and also sends add-to-cart and wishlist events to
 * AppsFlyer. Each method builds a Bundle that holds only the product fields that are non-null and
 * logs it under a fixed event name. The AppsFlyer calls are skipped while that SDK is stopped.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.elmerio.models.CartModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

object AnalyticsLogger {
    /**
     * A single Firebase Analytics instance is created when the object first loads and is shared by
     * every method except viewPromotion, which takes its own instance as a parameter.
     */
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun logScreenView(className: String, screenName: String) {
        // The number passed to Bundle is only a starting capacity, so this bundle still holds both
        // entries.
        val bundle = Bundle(1).apply {
            putString("screen_name", screenName)
            putString("screen_class", className)
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    fun logHomeComponentClick(clickType: String) {
        val bundle = Bundle(1).apply {
            putString("click_type", clickType)
        }
        firebaseAnalytics.logEvent("click_home_component", bundle)
    }

    /** A banner or ad tapped: the category it opens and where it was. */
    fun logSelectBanner(categoryId: String, source: String) {
        firebaseAnalytics.logEvent("select_banner", Bundle(2).apply {
            putString("category_id", categoryId)
            putString("source", source)
        })
    }

    fun logDisplayCategory(categoryId: String, source: String) {
        val bundle = Bundle(1).apply {
            putString("category_id", categoryId)
            putString("source", source)
        }
        firebaseAnalytics.logEvent("display_category", bundle)

    }
    /** Sends [event] with [params]. */
    fun logEvent(params: Bundle, event: String) = firebaseAnalytics.logEvent(event, params)

    /**
     * Logs the event with an empty bundle, so no parameters are attached.
     */
    fun logEvent(event: String) {
        val bundle = Bundle()
        firebaseAnalytics.logEvent(event, bundle)
    }
    /** The options sheet's add to cart: logged as the same product's card would log it. */
    fun logAddToCart(product: ProductDetails, context: Context?) =
        logAddToCart(Product(id = product.id, name = product.name, sku = product.sku, regularPrice = product.regularPrice), context)

    /**
     * Firebase gets the price as a double, but AppsFlyer gets it truncated to an Int, so 19.99 is
     * sent as 19. AppsFlyer always receives the content id, even when the price or currency is
     * missing.
     */
    fun logAddToCart(product: Product,context:Context?) {
        val bundle = Bundle(1).apply {
            product.sku?.let { putString("item_id", it) }
            product.name?.let { putString("item_name", it) }

            product.regularPrice?.amount?.let { putDouble("price", it.toDouble()) }

            product.regularPrice?.currency?.let { putString("currency", it) }
        }

        firebaseAnalytics.logEvent(
            "add_to_cart",
            bundle
        )

        // The AppsFlyer event is logged only while the SDK is not stopped. The Firebase event
        // above is sent in every case.
        if(!AppsFlyerLib.getInstance().isStopped){
            val eventValues: MutableMap<String, Any?> = HashMap()
            product.regularPrice?.amount?.let {
                eventValues.put(AFInAppEventParameterName.PRICE, it.toDouble().toInt())
            }
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, product.id)
            product.regularPrice?.currency?.let {
                eventValues.put(AFInAppEventParameterName.CURRENCY, it)
            }
            AppsFlyerLib.getInstance().logEvent(
                context,
                AFInAppEventType.ADD_TO_CART,
                eventValues
            )
        }
    }
    /**
     * Builds the same fields as logAddToCart, but sends them under the wishlist event names in
     * Firebase and AppsFlyer.
     */
    fun logAddToWishlist(product: Product,context: Context?) {
        val bundle = Bundle(1).apply {
            product.sku?.let { putString("item_id", it) }
            product.name?.let { putString("item_name", it) }

            product.regularPrice?.amount?.let { putDouble("price", it.toDouble()) }

            product.regularPrice?.currency?.let { putString("currency", it) }
        }

        firebaseAnalytics.logEvent(
            "add_to_wishlist",
            bundle
        )

        if(!AppsFlyerLib.getInstance().isStopped){
            val eventValues: MutableMap<String, Any?> = HashMap()
            product.regularPrice?.amount?.let {
                eventValues.put(AFInAppEventParameterName.PRICE, it.toDouble().toInt())
            }
            eventValues.put(AFInAppEventParameterName.CONTENT_ID, product.id)
            product.regularPrice?.currency?.let {
                eventValues.put(AFInAppEventParameterName.CURRENCY, it)
            }
            AppsFlyerLib.getInstance().logEvent(context,AFInAppEventType.ADD_TO_WISH_LIST, eventValues)
        }
    }

    /**
     * A null items list gives an empty items array, so the event is still logged.
     */
    fun viewPromotion(firebaseAnalytics: FirebaseAnalytics, items: ArrayList<ProductDetails>?, coupon: CartModel.Coupon) {
        // Each cart item becomes its own bundle, with only the fields it has.
        val itemBundles = items.orEmpty().map { item ->
            Bundle().apply {
                item.sku?.let { putString("item_id", it) }
                item.name?.let { putString("item_name", it) }
                item.regularPrice?.amount?.let { putDouble("price", it) }
                item.regularPrice?.currency?.let { putString("currency", it) }
            }
        }.toTypedArray()
        val bundle = Bundle().apply {
            // The coupon code is put under both promotion_id and coupon. When the code is null,
            // neither key is set.
            coupon.code?.let {
                putString("promotion_id", it)
                putString("coupon", it)
            }
            putParcelableArray("items", itemBundles)
        }
        firebaseAnalytics.logEvent("view_promotion", bundle)
    }
}
