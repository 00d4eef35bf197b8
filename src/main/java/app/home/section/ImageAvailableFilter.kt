/*
 * Predicate on photo items that returns true when the item's image is null or empty.
 */
package app.home.section

import com.elmerio.models.HomePageModel

internal object ImageAvailableFilter : ((HomePageModel.PhotoItem) -> Boolean) {
    override fun invoke(item: HomePageModel.PhotoItem): Boolean {
        return item.image.isNullOrEmpty()
    }
}
