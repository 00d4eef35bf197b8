/*
 * Builds a DeepLinking from a launch intent's uri and posts the deep_linking fragment result
 * whether or not a link was found. parse returns null when no link type can be found.
 */
package app.routing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.elmerio.models.DeepLinking
import com.elmerio.models.DeepLinking.DeepLinkType

/**
 * Turns a deep link or notification url into a [DeepLinking] and hands it to the activity as the
 * "deep_linking" fragment result ([DeepLinkingData] under "deep_linking_data"), where the store screen turns it
 * into NavigateFromDeepLinking.
 * Urls read as `.../<type>/<id>` or with `type`, `id`, `decode_id`, `checkout_url` query keys.
 */
object IntentRouter {

    /**
     * Maps an already lowercased path segment to its link type. Singular and plural spellings map
     * to the same type, and segments not listed here are skipped.
     */
    private val pathTypes = mapOf(
        "product" to DeepLinkType.ProductDetails,
        "products" to DeepLinkType.ProductDetails,
        "checkout" to DeepLinkType.CheckoutPage,
        "home" to DeepLinkType.HomePage,
        "category" to DeepLinkType.ProductCategory,
        "categories" to DeepLinkType.ProductCategory,
        "brand" to DeepLinkType.Brand,
        "brands" to DeepLinkType.Brand,
        "tag" to DeepLinkType.TagProducts,
        "tags" to DeepLinkType.TagProducts,
        "offers" to DeepLinkType.Offers,
        "page" to DeepLinkType.Page,
        "pages" to DeepLinkType.Page,
        "rating" to DeepLinkType.RatingDetails,
    )

    /** A launch without a link still posts the (empty) result: the store host then loads or makes the cart. */
    fun route(activity: FragmentActivity, intent: Intent) {
        val result = Bundle()
        intent.data?.let(::parse)?.let { result.putParcelable(AppLinksConstants.DEEP_LINKING_DATA, DeepLinkingData(deepLinking = it)) }
        // The result is set even when the bundle is empty, so the listener gets one result for
        // every route call.
        activity.supportFragmentManager.setFragmentResult("deep_linking", result)
    }

    fun parse(uri: Uri): DeepLinking? {
        val segments = uri.pathSegments.orEmpty()
        val typeName = uri.getQueryParameter("type")
        // The type query key takes precedence over the path and matches an enum name ignoring
        // case. An unknown name falls through to the path search. Example: for /shop/products/42
        // the reversed segments are 42, products, shop; 42 has no entry, so products gives
        // ProductDetails.
        val type = typeName?.let { name -> DeepLinkType.values().firstOrNull { it.name.equals(name, true) } }
            ?: segments.asReversed().firstNotNullOfOrNull { pathTypes[it.lowercase()] }
            ?: return null
        // A missing or non-numeric id becomes 0. /shop/products/42 gives 42 from the last segment,
        // while /category/shoes gives 0.
        val id = uri.getQueryParameter("id")?.toLongOrNull()
            ?: segments.lastOrNull()?.toLongOrNull()
            ?: 0L
        return DeepLinking(
            id = id,
            type = type,
            decodeId = uri.getQueryParameter("decode_id"),
            checkoutUrl = uri.getQueryParameter("checkout_url")
        )
    }
}
