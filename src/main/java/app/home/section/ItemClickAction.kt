/*
 * Forwards a view tap to the product holder's category callback with the section's category id and
 * type, if one is set.
 */
package app.home.section

import android.view.View
import com.elmerio.models.HomePageModel

internal class ItemClickAction(
    private val owner: ProductSectionHolder,
    private val settings: HomePageModel.Settings
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        owner.onCategoryClick?.invoke(settings.categoryId, settings.type)
    }
}
