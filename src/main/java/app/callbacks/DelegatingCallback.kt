/*
 * Routes one-argument callbacks from many screens through a single class, where kind fixes both
 * the type the incoming value is cast to and the concrete type of target. invoke(Any?) is the
 * entry point. It casts the value for that kind and either handles it inline or passes it to a
 * typed helper (invoke(String), onViewClicked, onProductSelected, onResponse, onCategorySelected),
 * and each helper switches on the same kind again. Every branch casts without a check, so a kind
 * paired with the wrong target or value type fails with ClassCastException when it runs.
 */
package app.callbacks

import android.view.View
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import androidx.preference.PreferenceManager
import app.actions.ApplicationErrorState
import app.analytics.AnalyticsLogger
import app.binding.RalbeZaBinding
import app.binding.ProfileFragmentBinding
import app.buttons.ActionButtonView
import app.actions.MessageEvent
import app.orders.ui2.OrderDetailsView
import ti.GetHomePageSuccess
import app.navigation.LoadData
import qrcode.ProductsLoadedAction
import app.startup.NotificationsAction
import notifyme.EmptyResult
import app.viewholders.ClickableViewHolder
import app.viewholders.NestedAdapterViewHolder
import app.widgets.IndexSelectionView
import blogsbytag.BlogsByTagAction
import blog.GetArticleByIdSuccess
import com.app.cardial.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleViewModel
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.categories.subControllers.SubCategoriesFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.qrCode.QrCodeViewModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.Tag
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.views.CartTotalView

/**
 * Shared one-argument callback; [kind] selects which handler runs for [target].
 */
class DelegatingCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    /**
     * Text handler reached from invoke(Any?) for kinds 0, 14, 19 and 28. Kind 28, like any kind
     * not listed here, takes the else branch and runs a product search on the QR code fragment's
     * view model.
     */
    fun invoke(text: String) {
        when (kind) {
            0 -> (target as CategoriesAndSearchView).onSearchTextChanged?.invoke(text)

            14 -> (target as OrderDetailsView).onDownloadFileClicked?.invoke(text)

            // Writes the text straight into the cart total label instead of invoking a callback.
            19 -> (target as CartTotalView).binding.totalTextView.text = text

            else -> {
                val viewModel = (target as QrCodeFragment).viewModel as QrCodeViewModel
                viewModel.searchProducts(text)
            }
        }
    }

    /**
     * Kinds 2, 7, 8, 12, 15, 18, 20, 22, 23, 24, 26 and 27 all go through onViewClicked, which
     * picks its action by kind a second time.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> invoke(value as String)

            1 -> onResponse(value as ResponseModel<*>)

            2 -> onViewClicked(value as View)

            3 -> onResponse(value as ResponseModel<*>)

            4 -> {
                // Only the PagingData type is checked at run time, not its element type, so a page
                // of other items fails only when the items are read.
                @Suppress("UNCHECKED_CAST")
                val blogs = value as PagingData<BlogArticle>
                (target as BlogsByTagViewModel).let {
                    it.dispatchDelegate(BlogsByTagAction(blogs))
                }
            }

            5 -> onProductSelected(value as Product)

            6 -> {
                // A null list shows nothing. Otherwise the sheet receives the products with
                // has_more set to true and is shown on the cart fragment's child fragment manager.
                val products = value as ArrayList<*>?
                if (products != null) {
                    val fragment = target as CartFragment
                    val sheet = ProductGroupSheetFragment()
                    sheet.arguments = bundleOf("products" to products, "has_more" to true)
                    sheet.show(fragment.childFragmentManager, "ProductGroupSheetFragment")
                }
            }

            7 -> onViewClicked(value as View)

            8 -> onViewClicked(value as View)

            9 -> onCategorySelected(value as StoreCategory)

            10 -> onCategorySelected(value as StoreCategory)

            11 -> {
                // Null data becomes an empty list, so the home page view model always receives a
                // success action, possibly with no items.
                val response = (value as ResponseListModel<HomePageModel>).data ?: ArrayList()
                (target as HomePageViewModel).let { vm ->
                    vm.dispatchDelegate(GetHomePageSuccess(response))
                }
            }

            12 -> onViewClicked(value as View)

            13 -> {
                val model = value as BaseModel
                (target as NotifyMeSheetViewModel).let {
                    // The server message is surfaced through sendAction first, then EmptyResult is
                    // dispatched, which carries no data.
                    it.sendAction(MessageEvent(model.message))
                    it.dispatchDelegate(EmptyResult)
                }
            }

            14 -> invoke(value as String)

            15 -> onViewClicked(value as View)

            16 -> {
                // One flag sets both properties: true enables the layout and shows the spinner,
                // false hides the spinner and disables the layout. A null binding skips both.
                val isRefreshing = value as Boolean
                (target as PaymentSheetFragment).let { f ->
                    (f.binding as RalbeZaBinding?)?.refreshLayout?.let {
                        it.isEnabled = isRefreshing
                    }
                    (f.binding as RalbeZaBinding?)?.refreshLayout?.let {
                        it.isRefreshing = isRefreshing
                    }
                }
            }

            17 -> {
                val tag = value as Tag
                // The analytics event is logged with the tag id as text before onTagClicked runs,
                // so it is recorded even when the view holder has no callback set.
                AnalyticsLogger.logDisplayCategory(
                    tag.id.toString(),
                    "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628")
                (target as NestedAdapterViewHolder).onTagClicked?.invoke(tag)
            }

            18 -> onViewClicked(value as View)

            19 -> invoke(value as String)

            20 -> onViewClicked(value as View)

            21 -> onProductSelected(value as Product)

            22 -> onViewClicked(value as View)

            23 -> onViewClicked(value as View)

            24 -> onViewClicked(value as View)

            25 -> {
                // Any Number is accepted and truncated toward zero, e.g. 2.9 becomes index 2.
                val index = (value as Number).toInt()
                (target as IndexSelectionView).onIndexSelected?.invoke(index)
            }

            26 -> onViewClicked(value as View)

            27 -> onViewClicked(value as View)

            28 -> invoke(value as String)

            else -> {
                val productCategory = value as ProductsCategory
                (target as QrCodeViewModel).dispatchDelegate(ProductsLoadedAction(productCategory))
            }
        }
    }

    /**
     * The kind alone decides the action. The else branch serves kind 27 and dismisses the
     * delete-account sheet.
     */
    fun onViewClicked(view: View) {
        when (kind) {
            2 -> {
                (target as ReportCommentSheetFragment).dismiss()
            }

            7 -> {
                (target as DeleteCartProductSheetFragment).dismiss()
            }

            8 -> {
                (target as SpecialPriceSheetFragment).dismiss()
            }

            12 -> (target as NotifyMeSheetFragment).dismiss()

            15 -> {
                (target as CancelOrderSheetFragment).dismiss()
            }

            18 -> (target as ClickableViewHolder).onItemClicked?.invoke()

            20 -> {
                (target as Image3dBottomSheetFragment).dismiss()
            }

            22 -> (target as ImageSliderZoomActivity).finish()

            23 -> (target as WeightAndSizeTableView).onTableSizeClicked?.invoke()

            24 -> (target as ActionButtonView).onClicked?.invoke()

            26 -> {
                val fragment = target as ProfileFragment
                // Names are trimmed, so a field holding only spaces counts as empty and triggers
                // the required-fields error.
                val firstName = (fragment.binding as ProfileFragmentBinding?)
                    ?.firstNameEditText?.text.toString().trim()
                val lastName = (fragment.binding as ProfileFragmentBinding?)
                    ?.lastNameEditText?.text.toString().trim()
                // Both name fields are required before the profile is sent
                if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                    val viewModel = fragment.viewModel
                    val imageFile = fragment.imageFile
                    val imagePath = fragment.imagePath
                    val birthDay = (fragment.binding as ProfileFragmentBinding?)
                        ?.birthDayTextView?.text.toString()
                    // The image file, image path and gender type are read from the fragment at
                    // click time, so whatever was set before the click is what gets sent.
                    viewModel.updateProfile(firstName, lastName, imageFile, imagePath, birthDay, fragment.genderType)
                } else {
                    // The error text comes from the fragment's language words. If the
                    // required_fields key is absent, the error is raised with a null message.
                    val message = (fragment.languageWords.common.messages as HashMap<*, *>)["required_fields"] as String?
                    fragment.handleAction(ApplicationErrorState(ApplicationError(message)))
                }
            }

            else -> (target as DeleteAccountSheetFragment).dismiss()
        }
    }

    /**
     * Kind 5 opens details from the brand screen. Kind 21, and any other kind, takes the else
     * branch for the product group sheet.
     */
    fun onProductSelected(product: Product) {
        when (kind) {
            5 -> (target as BrandDetailsFragment).showProductDetails(product)

            else -> {
                (target as ProductGroupSheetFragment).let { f ->
                    f.navigateToProductDetails(product)
                    // Navigation is requested before dismiss() is called on the sheet, so the sheet is
                    // still attached when the navigation starts.
                    f.dismiss()
                }
            }
        }
    }

    fun onResponse(model: ResponseModel<*>) {
        when (kind) {
            1 -> {
                val viewModel = target as SplashViewModel
                val data = model.data as SchemaModel?
                if (data != null) {
                    // The schema is stored before anything else. That stored copy is what the
                    // fallback below reads when a later response carries no data.
                    viewModel.schemaShared.saveSchemaModel(data)
                    val preferences = viewModel.currencyShared
                    val currencyCode = preferences.getCurrencyCode()
                    // The stored currency code is matched against the schema's currencies. No
                    // match, or a missing currency list, stores an empty symbol.
                    val symbol = data.currencies?.firstOrNull { it.code == currencyCode }?.symbol ?: ""
                    val context = preferences.context
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putString("current_symbol", symbol).apply()
                    val notificationsSound = data.appData?.notificationsSound ?: ArrayList()
                    // The sounds go to the activity (the view model's messages), which makes their channels.
                    viewModel.handleDelegate(NotificationsAction(notificationsSound))
                }
                // LoadData is dispatched whether or not data arrived. Without data, the app data
                // previously saved in schemaShared is used.
                val appData = (model.data as SchemaModel?)?.appData ?: viewModel.schemaShared.getAppData()
                viewModel.dispatchDelegate(LoadData(appData))
            }

            else -> {
                // Any other kind, reached here by kind 3, expects an article. A null article
                // dispatches nothing.
                val article = model.data as ArticleModel?
                if (article != null) {
                    (target as BlogArticleViewModel).dispatchDelegate(GetArticleByIdSuccess(article))
                }
            }
        }
    }

    fun onCategorySelected(category: StoreCategory) {
        when (kind) {
            // Both branches use the same global action, so picking a category on the
            // sub-categories screen opens that screen again for the picked category. Only the
            // source of display_option differs.
            9 -> {
                val fragment = target as DefaultCategoriesFragment
                fragment.navigateTo(
                    R.id.action_global_subCategoriesFragment,
                    bundleOf("category" to category, "display_option" to fragment.categoriesArgs.displayOption))
            }

            else -> {
                // The fragment passes on the display option it already holds, so the same option
                // carries through each nested level.
                val fragment = target as SubCategoriesFragment
                fragment.navigateTo(
                    R.id.action_global_subCategoriesFragment,
                    bundleOf("category" to category, "display_option" to fragment.displayOption))
            }
        }
    }
}
