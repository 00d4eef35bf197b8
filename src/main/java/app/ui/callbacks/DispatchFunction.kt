package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Lambda
import app.binding.CartLayoutBinding
import app.binding.DebugLayoutBinding
import app.binding.WriteNoteBinding
import app.binding2.DebugFlags
import app.cart.CartItem
import app.core.AppThemeConfig
import app.core.ViewUtils
import blog.BlogArticlesAdapter
import cartevents.CartUpdated
import cells.ClickableAdapter
import com.app.cardial.R
import com.google.gson.JsonObject
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.BaseModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.Comment
import com.elmerio.models.DeepLinking
import com.elmerio.models.Notification
import com.elmerio.models.Order
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioEditText
import commentlist.CommentRowAdapter
import commentlist.CommentsAdapter
import comments.CommentSentCallback
import app.actions.MessageEvent
import events.SingleLiveEvent
import app.events.NavigateFromDeepLinking
import listing.ItemsAdapter
import login.LoginSuccess
import mobilenumber.MobileNumberUpdated
import selriVik.ProductsCategoryArguments
import orders.OrderOption
import app.prefs.CartPreferences
import app.ui.adapters.MultiTypeAdapter
import app.navigation.SplashDestination
import app.navigation.StartNavigate
import verification.VerificationSuccess
import youtube.YoutubeSectionHolder

/**
 * One callback object serving many call sites: selector picks the branch, and receiver and
 * argument are cast to whatever that branch expects. A selector paired with the wrong receiver or
 * argument types fails with a ClassCastException at invoke time, not at construction.
 */
class DispatchFunction(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Selectors 17 and 24 are explicit; any other selector routed here (26 from the generic
     * invoke) is treated as a YouTube holder with a video id argument.
     */
    fun invoke(text: String) {
        when (selector) {
            17 -> {
                val commentEdit: ElmerioEditText = (receiver as SendCommentCell).binding.commentEdit
                // The keyboard is hidden before the request is started, so it closes even if
                // sending fails.
                ViewUtils.hideKeyboard(commentEdit)
                val fragment = argument as AllCommentsSheetFragment
                val isProductComments = fragment.isProductComments()
                val targetId = fragment.targetId
                if (isProductComments) {
                    val model = fragment.getCommentsViewModel()
                    // For product comments the target id must hold a Long; for page comments it
                    // must hold a String. A mismatch throws here rather than sending to a wrong
                    // target.
                    val productId = targetId.value as Long
                    BaseViewModel.request(
                        model,
                        model.productCommentsRepository.sendComment(productId, text),
                        CommentSentCallback(model, productId, 0),
                        null,
                        null,
                        13
                    )
                } else {
                    val model = fragment.getCommentsViewModel()
                    val pageId = targetId.value as String
                    BaseViewModel.request(
                        model,
                        model.pageCommentsRepository.sendComment(pageId, text),
                        DispatchFunction(14, model, pageId),
                        null,
                        null,
                        13
                    )
                }
                return
            }

            24 -> {
                val fragment = receiver as CustomDesignCategoriesFragment
                BaseFragment.navigateTo(
                    fragment,
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments.buildArguments(
                        null,
                        null,
                        text,
                        null,
                        null,
                        (argument as CustomSearchView).languageWords,
                        false,
                        187
                    ),
                    null,
                    4
                )
                return
            }

            else -> {
                val holder = receiver as YoutubeSectionHolder
                val intent = Intent(holder.view.context, YoutubeFullScreenActivity::class.java)
                // The activity reads the video id under the "videoId" key; both sides must use the
                // same key.
                intent.putExtra("videoId", argument as String)
                holder.view.context.startActivity(intent)
                return
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (selector) {
            7 -> {
                // compareAndSet consumes the pending flag atomically, so each value is delivered
                // to at most one observer, and only once, even with several observers or repeated
                // calls.
                if ((receiver as SingleLiveEvent).pending.compareAndSet(true, false)) {
                    (argument as Observer<Any?>).onChanged(p1)
                }
                return
            }

            8, 9, 11 -> {
                handleBaseResponse(p1 as BaseModel)
                return
            }

            10, 14 -> {
                handleResponseData(p1 as ResponseModel)
                return
            }

            17, 24, 26 -> {
                invoke(p1 as String)
                return
            }

            21 -> {
                val productId = (p1 as Number).toLong()
                val fragment = receiver as CartFragment
                var handled: Unit? = null
                val cart = fragment.cart
                if (cart != null) {
                    val items = cart.items
                    if (items != null) {
                        val details: ProductDetails? = items.firstOrNull { it.id == productId }
                        if (details != null) {
                            val availableQuantity = details.availableQuantity
                            if (availableQuantity != null) {
                                // When exactly one unit is available, decreasing would empty the
                                // line, so a delete confirmation sheet is shown instead. Any other
                                // known quantity decreases directly.
                                if (availableQuantity.toInt() != 1) {
                                    val binding = fragment.binding as CartLayoutBinding?
                                    val layout = binding?.swipeRefresh
                                    // The decrease is skipped while the swipe-refresh layout is
                                    // refreshing.
                                    if (layout != null && !layout.isRefreshing) {
                                        fragment.getViewModel().decreaseQuantity(productId)
                                    }
                                } else {
                                    val sheet = DeleteCartProductSheetFragment()
                                    sheet.onDeleteConfirmed = CartItem(fragment, productId, 1)
                                    sheet.showSheet(fragment.childFragmentManager, "DeleteCartProductSheetFragment")
                                }
                                handled = Unit
                            }
                        }
                    }
                }
                // If the cart, its items, the matching product or its quantity is missing, the
                // quantity is decreased anyway, under the same refresh check.
                if (handled == null) {
                    val binding = fragment.binding as CartLayoutBinding?
                    val layout = binding?.swipeRefresh
                    if (layout != null && !layout.isRefreshing) {
                        fragment.getViewModel().decreaseQuantity(productId)
                    }
                }
                return
            }

            22 -> {
                val cartModel = p1 as CartModel
                (receiver as CartFragment).handleEvent(CartUpdated(cartModel))
                (argument as ProductOptionSheetFragment).closeSheet()
                return
            }

            28 -> {
                val option = p1 as OrderOption
                OrderDetailsFragment.handleOrderOption(receiver as OrderDetailsFragment, option)
                (argument as OrderOptionsSheetFragment).closeSheet()
                return
            }

            else -> {
                onViewClicked(p1 as View)
                return
            }
        }
    }

    fun onViewClicked(v: View) {
        when (selector) {
            12 -> {
                (receiver as MultiTypeAdapter).onProductClick?.invoke(argument as Product)
                return
            }

            13 -> {
                val binding = receiver as DebugLayoutBinding
                // Each debug override applies only when its field is non-empty, and the cart id
                // only when it parses as a number, so blank fields keep the current configuration.
                if (binding.environmentInput.text.toString().length > 0) {
                    val url = "https://web-" + binding.environmentInput.text + ".storefront.example/api/v1/"
                    AppThemeConfig.baseUrl = url
                }
                val storeIdInput = binding.storeIdInput
                if (storeIdInput.text.toString().length > 0) {
                    AppThemeConfig.appId = storeIdInput.text.toString()
                }
                val cartIdInput = binding.cartIdInput
                if (cartIdInput.text.toString().toLongOrNull() != null) {
                    val context: Context? = (argument as SplashFragment).context
                    if (context != null) {
                        CartPreferences(context).saveCartId(cartIdInput.text.toString().toLong())
                    }
                }
                // The debug panel is hidden before the app continues, whichever path is taken
                // below.
                binding.root.visibility = View.GONE
                // Preview builds with store id "0" open the app preview screen instead of starting
                // the normal app flow.
                if (DebugFlags.IS_PREVIEW && AppThemeConfig.appId == "0") {
                    (argument as SplashFragment).handleAction(StartNavigate(SplashDestination.AppPreview))
                } else {
                    (argument as SplashFragment).getViewModel().loadInitialData()
                }
                return
            }

            15 -> {
                val id = (receiver as Comment).id
                // A comment without an id produces no click event.
                if (id != null) {
                    (argument as CommentsAdapter).onCommentClick?.invoke(id.toLong())
                }
                return
            }

            16 -> {
                val comment = receiver as Comment
                (argument as CommentRowAdapter).onCommentSelected?.invoke(comment)
                return
            }

            18 -> {
                (receiver as BlogArticlesAdapter).onArticleClick?.invoke(argument as BlogArticle)
                return
            }

            19, 20 -> {
                (receiver as ItemsAdapter).onItemClick?.invoke(argument as Brand)
                return
            }

            23 -> {
                val fragment = receiver as WriteNoteSheetFragment
                fragment.onNoteSaved?.invoke(
                    fragment.itemId,
                    (argument as WriteNoteBinding).noteInput.text.toString(),
                    fragment.itemType,
                    fragment.itemPosition
                )
                // The note is passed on before the sheet is dismissed, while the input view still
                // holds the text.
                fragment.dismissSheet()
                return
            }

            25 -> {
                (receiver as ItemsAdapter).onItemClick?.invoke(argument as BlogArticle)
                return
            }

            27 -> {
                (receiver as ClickableAdapter).onItemClick?.invoke(argument as Notification)
                return
            }

            else -> {
                (receiver as ClickableAdapter).onItemClick?.invoke(argument as Order)
                return
            }
        }
    }

    fun handleBaseResponse(model: BaseModel) {
        when (selector) {
            8 -> {
                val viewModel: BaseViewModel = receiver as LoginViewModel
                viewModel.postMessage(MessageEvent(model.message))
                viewModel.postEvent(LoginSuccess(argument as AuthModel))
                return
            }

            9 -> {
                val viewModel: BaseViewModel = receiver as VerificationViewModel
                viewModel.postMessage(MessageEvent(model.message))
                viewModel.postEvent(VerificationSuccess(argument as AuthModel))
                return
            }

            else -> {
                val viewModel: BaseViewModel = receiver as ForceUpdateMobileNumberViewModel
                viewModel.postMessage(MessageEvent(model.message))
                viewModel.postEvent(MobileNumberUpdated(argument as AuthModel))
                return
            }
        }
    }

    fun handleResponseData(model: ResponseModel) {
        when (selector) {
            10 -> {
                val data = model.data as JsonObject?
                if (data != null) {
                    // The id is read from the "id" field of the response JSON object. A missing
                    // data object or a missing field skips navigation without reporting anything.
                    val idElement = data.get("id")
                    if (idElement != null) {
                        val id = idElement.asLong
                        val linking = receiver as DeepLinking
                        val viewModel: BaseViewModel = argument as RalbeZaViewModel
                        // The deep link object is updated with the resolved id before the
                        // navigation event is posted, so the receiver sees the new id.
                        linking.id = id
                        viewModel.postEvent(NavigateFromDeepLinking(linking))
                    }
                }
                return
            }

            else -> {
                val viewModel = receiver as AllCommentsViewModel
                viewModel.postMessage(MessageEvent((model.data as SendCommentResponse?)?.message))
                viewModel.refreshComments(argument as String)
                return
            }
        }
    }
}
