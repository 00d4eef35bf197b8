/*
 * Handles taps in the special offer sheet. Kind 0 treats the argument as a category tag, logs it
 * and opens that category's product list. Every other kind treats the argument as a product and
 * opens its details. Both paths then dismiss the sheet.
 */
package app.cart.handlers

import app.analytics.AnalyticsLogger
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import selriVik.ProductsCategoryArguments

internal class SpecialOfferNavigator(
    private val kind: Int,
    private val sheet: SpecialOfferSheetFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if a kind-0 navigator receives anything but a Tag,
                // including null.
                val category = p1 as Tag
                AnalyticsLogger.firebaseAnalytics.also {
                    // Logs the category id as text together with a fixed Arabic screen label.
                    AnalyticsLogger.logDisplayCategory(
                        category.id.toString(),
                        "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
                    )
                }
                BaseBottomSheetFragment.navigateToAction(
                    sheet,
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments.buildArguments(
                        category.name,
                        null,
                        null,
                        null,
                        category.id,
                        sheet.languageWords,
                        false,
                        158
                    ),
                    4
                )
                sheet.dismiss()
            }

            else -> {
                // Any non-zero kind lands here, so the argument must be a non-null Product.
                val product = p1 as Product
                BaseBottomSheetFragment.navigateToProductDetails(sheet, product, null, 6)
                sheet.dismiss()
            }
        }
    }
}
