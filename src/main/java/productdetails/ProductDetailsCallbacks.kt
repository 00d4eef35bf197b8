/*
 * Two-argument callback, chosen by kind, for favorites, quick add or booking, and map-based option
 * picking. Kind 0 and the fallback both send AddOrDeleteFavorites, but they take the id and the
 * flag in opposite argument order. Kind 1 sends BookingSignal for the type "booking" and
 * PostQuickAddToCart for any other type. Kind 2 opens a MapFragment seeded from a cached map
 * option and links its result to LocationPickerCallback.
 */
package productdetails

import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.MapLocation
import app.events.AddOrDeleteFavorites
import app.events.BookingSignal
import app.events.PostQuickAddToCart
import kotlin.jvm.functions.Function2
import location.LocationPickerCallback
import app.tasks.MapArgumentsHelper

class ProductDetailsCallbacks(
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val longId = (p1 as Number).toLong()
                val isFavorite = p2 as Boolean
                fragment.sendActionToParent(AddOrDeleteFavorites(longId, isFavorite), false)
            }
            1 -> {
                val longId = (p1 as Number).toLong()
                val type = p2 as String?
                fragment.apply {
                    // Any other type, including null, is treated as a quick add to cart.
                    if (type == "booking") {
                        sendActionToParent(BookingSignal(longId), false)
                    } else {
                        sendActionToParent(PostQuickAddToCart(longId, false), false)
                    }
                }
            }
            2 -> {
                val productId = p1 as Long?
                val isCustom = p2 as Boolean
                MapFragment().also { mapFragment ->
                    if (isCustom) {
                        // For a custom pick, the first cached map option's value is read as
                        // latitude then longitude strings, so ["24.7","46.6"] becomes
                        // MapLocation(24.7, 46.6). An empty or absent list leaves the map without
                        // arguments.
                        fragment.productDetails.cachedSelectedOptions.find { it.isMap() }?.value.let { mapValue ->
                            @Suppress("UNCHECKED_CAST")
                            (mapValue as ArrayList<String>?)?.let { list ->
                                if (list.isNotEmpty()) {
                                    mapFragment.arguments = MapArgumentsHelper.buildArguments(
                                        item = MapLocation(list[0].toDouble(), list[1].toDouble(), "", true),
                                        false,
                                    )
                                }
                            }
                        }
                    } else {
                        // Non-custom picks open the map with no coordinates.
                        mapFragment.arguments = MapArgumentsHelper.buildArguments(item = MapLocation(null, null, "", true), false)
                    }
                    // The picker callback gets the product id, this map fragment and kind 2, so
                    // the chosen location is routed back for this product.
                    mapFragment.onLocationSelected = productId.let { pid -> LocationPickerCallback(fragment, pid, mapFragment, 2) }
                }.show(fragment.parentFragmentManager, "MapFragment")
            }
            else -> {
                // In the fallback kind the flag comes first and the id second, the reverse of kind
                // 0.
                val isFavorite = p1 as Boolean
                val longId = (p2 as Number).toLong()
                fragment.sendActionToParent(AddOrDeleteFavorites(longId, isFavorite), false)
            }
        }
    }
}
