/*
 * Turns a tapped ad into navigation. The ad's type name picks a product page, a category listing,
 * the offers listing, an info page or an external URL. Every in-app destination opens in the
 * store's nav host through the given fragment, and the ad view is used only for its context when a
 * link is opened.
 */
package app.ralbeza

import app.analytics.AnalyticsLogger
import app.core.ViewUtils
import app.orders.BundleFactory
import com.app.cardial.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.models.AdModel
import com.elmerio.models.Product
import selriVik.ProductsCategoryArguments

class AdClickHandler(
    private val adsView: AppAdsView,
    private val fragment: RalbeZaFragment,
) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?) {
        // The argument must be an AdModel; any other value makes this cast throw.
        val ad = param1 as AdModel
        val type = ad.type?.name
        // An ad with no type, or with a type name not matched below, does nothing.
        if (type != null) {
            when (type) {
                "product" -> {
                    // A missing id becomes product 0.
                    val product = Product(ad.type?.id ?: 0L)
                    fragment.showProductDetails(product, R.id.nav_host_store)
                }

                "category" -> {
                    // Only category taps are logged as a banner selection, with the id as text and
                    // a fixed label.
                    AnalyticsLogger.logSelectBanner(
                        (ad.type?.id).toString(),
                        "القائمة الجانبية",
                    )
                    fragment.navigate(
                        R.id.action_global_productsCategoryFragment,
                        ProductsCategoryArguments.buildArguments(
                            categoryId = ad.type?.id.toString(),
                            language = fragment.languageWords,
                        ),
                        R.id.nav_host_store,
                    )
                }

                "offers" -> {
                    // Offers reuse the category screen with the literal id "offers" in place of a
                    // numeric one.
                    fragment.navigate(
                        R.id.action_global_productsCategoryFragment,
                        ProductsCategoryArguments.buildArguments(
                            categoryId = "offers",
                            language = fragment.languageWords,
                        ),
                        R.id.nav_host_store,
                    )
                }

                "page" -> {
                    fragment.navigate(
                        R.id.action_global_pageInfoFragment,
                        BundleFactory.pageInfoArgs(
                            "",
                            (ad.type?.id).toString(),
                        ),
                        R.id.nav_host_store,
                    )
                }

                "external_link" -> {
                    // A missing URL is passed on as an empty string.
                    ViewUtils.openUrl(
                        adsView.context,
                        ad.type?.url ?: "",
                    )
                }
            }
        }
    }
}
