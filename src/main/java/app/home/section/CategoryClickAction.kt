/*
 * Forwards a view tap to the staggered holder's category callback with the section's category id
 * and type, and does nothing while that callback is null.
 */
package app.home.section

import android.view.View
import com.elmerio.models.HomePageModel

internal class CategoryClickAction(private val owner: StaggeredSectionHolder,
                          private val settings: HomePageModel.Settings) :
    ((View) -> Unit) {
    override fun invoke(view: View) {
        owner.onCategoryClick?.invoke(settings.categoryId, settings.type)
    }
}
