/*
 * Opens the products category screen for a show-all tap, and logs the category first when one is
 * given.
 */
package ti

import com.app.cardial.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.HomePageModel
import app.analytics.AnalyticsLogger
import selriVik.ProductsCategoryArguments
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ShowAllCategoriesHandler(private val fragment: HomePageFragment) : Lambda<Unit>(2), Function2<String?, HomePageModel.ShowAllTypes?, Unit>
{
    override fun invoke(p1: String?, p2: HomePageModel.ShowAllTypes?)
    {
        // Nothing happens while the fragment has no context, so a tap after detaching neither logs
        // nor navigates.
        fragment.context?.let{
            if (p1 != null)
            {
                AnalyticsLogger.logDisplayCategory(p1, "الرئيسية")
            }
            // p1 is passed as the second argument, and p2's name, or null when p2 is null, as the
            // fourth.
            fragment.navigateTo(
                R.id.action_global_productsCategoryFragment,
                ProductsCategoryArguments(null, p1, null, p2?.name, null, fragment.languageWords, false)
            )
        }
    }


}
