/*
 * Dispatches an ad tap on the name of its type: "product", "category", "page" and "offers" open
 * store screens through the payment sheet fragment in the store nav host, and "external_link"
 * opens a URL with the ads view's context. As a function type it can be handed straight to a click
 * listener. A null type or any other name does nothing.
 */
package app.ads

import app.analytics.AnalyticsLogger
import app.core.ViewUtils
import app.orders.BundleFactory
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Product
import selriVik.ProductsCategoryArguments

/**
 * Routes an ad tap to the destination matching the ad's type.
 */
class AdClickHandler(
    private val adsView: AppAdsView,
    private val paymentSheetFragment: PaymentSheetFragment
) : (AdModel) -> Unit {
    override fun invoke(ad: AdModel) {
        // A null type gives a null name, which matches no branch, so the tap is ignored; names
        // must match exactly, case included.
        when (ad.type?.name) {
            "product" -> {
                // A missing id becomes 0L, so navigation still happens, with id 0.
                val product = Product(ad.type?.id ?: 0L)
                paymentSheetFragment.navigateToProductDetails(product, R.id.nav_host_store)
            }
            "category" -> {
                // Only this branch logs analytics, with a fixed label, before it navigates; the id
                // is passed as text to both the log and the screen arguments.
                AnalyticsLogger.logDisplayCategory(ad.type?.id.toString(), "القائمة الجانبية")
                paymentSheetFragment.navigate(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments.buildArguments(
                        categoryId = ad.type?.id.toString(),
                        languageWords = paymentSheetFragment.languageWords
                    ),
                    R.id.nav_host_store
                )
            }
            "page" -> paymentSheetFragment.navigate(
                R.id.action_global_pageInfoFragment,
                BundleFactory.buildPageArguments("", ad.type?.id.toString()),
                R.id.nav_host_store
            )
            "external_link" -> ViewUtils.openUrl(adsView.context, ad.type?.url.orEmpty())
            "offers" -> paymentSheetFragment.navigate(
                R.id.action_global_productsCategoryFragment,
                ProductsCategoryArguments.buildArguments(
                    categoryId = "offers",
                    languageWords = paymentSheetFragment.languageWords
                ),
                R.id.nav_host_store
            )
        }
    }
}
