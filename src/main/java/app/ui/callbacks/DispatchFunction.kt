package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Observer
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.v0_2
import app.binding.CartLayoutBinding
import app.binding.DebugLayoutBinding
import app.binding.WriteNoteBinding
import app.cart.CartItem
import blog.BlogArticlesAdapter
import buildflags.BuildFlags
import cartevents.CartUpdated
import cells.ClickableAdapter
import com.app.cardial.R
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
import config.AppConfig
import config.Validation
import disposal.DisposeCallback
import effects.DisposeHandle
import app.actions.MessageEvent
import events.SingleLiveEvent
import geometry.Rect
import app.events.NavigateFromDeepLinking
import keyboard.KeyboardUtils
import kotlin.jvm.internal.Lambda
import layout.ChangeHolder
import listing.ItemsAdapter
import login.LoginSuccess
import mobilenumber.MobileNumberUpdated
import selriVik.ProductsCategoryArguments
import navgraph.NavGraphs
import orders.OrderOption
import paging.BlockState
import paging.LoadRequestState
import paging.LoadType
import paging.PagingState
import paging.PendingLoad
import popup.PopupLayout
import popup.PopupPositionProvider
import app.prefs.CartPreferences
import products.ProductsAdapter
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import sequences.SequenceFactory
import app.navigation.SplashDestination
import splash.SplashNavigation
import verification.VerificationSuccess
import viewinterop.ViewHolder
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
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Selector 3 is handled explicitly; every other selector that reaches this overload (in
     * practice 5, routed from the generic invoke) takes the navigator/entry branch.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (selector) {
            3 -> {
                val popupLayout = receiver as PopupLayout
                popupLayout.setPositionProvider(argument as PopupPositionProvider)
                // The position provider is swapped before updatePosition so the recomputed
                // position uses the new provider rather than the previous one.
                popupLayout.updatePosition()
                return DisposeHandle(2)
            }

            else -> {
                val navigator = receiver as androidx.navigation.compose.i_2
                val entry = argument as androidx.navigation.k_2
                return DisposeCallback(8, navigator, entry)
            }
        }
    }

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
                KeyboardUtils.hideKeyboard(commentEdit)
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

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val command = p1 as EditCommand
                // The receiver is the command to highlight: the matching entry gets the " > "
                // marker and every other entry gets three spaces, so the lines stay aligned.
                val prefix = if ((receiver as EditCommand?) === command) " > " else "   "
                // Commit and composing commands log only the text length, never the text itself.
                // Command types not listed fall back to their class name, or a placeholder for
                // anonymous classes.
                val description = when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetCursorCommand -> command.toString()
                    is DeleteAllCommand -> command.toString()
                    is FinishComposingTextCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is DeleteSurroundingCommand -> command.toString()
                    is BackspaceCommand -> command.toString()
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }

            1 -> {
                val rect = p1 as Rect
                (receiver as ChangeHolder).applyChange(rect.subtract(argument as Rect))
                return Unit
            }

            2 -> {
                val owner = p1 as Owner
                // Only an AndroidComposeView owner gets the extra callback registered. The view is
                // still detached from the holder below for every owner type.
                val view = if (owner is AndroidComposeView) owner else null
                if (view != null) {
                    val holder = receiver as ViewHolder
                    view.v(androidx.compose.ui.platform.t_2(0, view, holder))
                }
                val ref = argument as kotlin.jvm.internal.c0_2
                val holder = receiver as ViewHolder
                // The holder's view is captured into the reference before setView(null) clears it,
                // so the caller keeps a handle to the detached view.
                ref.d = holder.view
                holder.`setView$ui_release`(null)
                return Unit
            }

            3 -> return invoke(p1 as DisposableEffectScope)

            4 -> {
                val builder = p1 as NavOptionsBuilder
                val animOptions = NavLambdas.animOptions
                val anim = androidx.navigation.c_2()
                // The animation defaults are applied to a scratch builder first, then copied into
                // the options. Setting fields 'g' and 'h' to -1 keeps the pop animations at their
                // unset value.
                animOptions.invoke(anim)
                val optionsBuilder = builder.a
                optionsBuilder.e = anim.a
                optionsBuilder.f = anim.b
                optionsBuilder.g = -1
                optionsBuilder.h = -1
                val destination = receiver as androidx.navigation.a0_2
                // Pop up to the start destination only when the current destination's parent
                // is not part of this graph's hierarchy.
                var popUpToStart = false
                if (destination is androidx.navigation.c0_2) {
                    val hierarchy = SequenceFactory.generate(destination, NavLambdas.parentSelector)
                    val controller = argument as androidx.navigation.r_2
                    // If the current destination is anywhere in this destination's parent chain,
                    // nothing is popped. Otherwise the back stack is popped to the graph's start
                    // destination. A null current destination compares against null, which only
                    // matches a null hierarchy element.
                    popUpToStart = hierarchy.none { it == controller.g()?.e }
                }
                if (popUpToStart) {
                    val startId = NavGraphs.startDestinationOf((argument as androidx.navigation.r_2).i()).k
                    val popUpToOptions = NavLambdas.popUpToOptions
                    builder.d = startId
                    // The inclusive flag is reset before the popUpTo options run, so a previous
                    // value can't leak through when the options leave it unchanged.
                    builder.f = false
                    val popUpTo = v0_2()
                    popUpToOptions.invoke(popUpTo)
                    builder.f = popUpTo.a
                    builder.g = popUpTo.b
                }
                return Unit
            }

            5 -> return invoke(p1 as DisposableEffectScope)

            6 -> {
                val state = p1 as LoadRequestState
                val loadType = receiver as LoadType
                val pagingState = argument as PagingState
                val pendingLoads = state.pendingLoads
                // Queues a load unless one of this type is already pending; returns whether a new load was queued.
                var added = false
                // Duplicate requests of the same type don't add a second entry; they only update
                // the paging state of the pending one, and the result stays false.
                val pending = pendingLoads.firstOrNull { it.loadType == loadType }
                if (pending != null) {
                    pending.pagingState = pagingState
                } else {
                    val blockState = state.blockStates[loadType.ordinal]
                    // A non-refresh load blocked until refresh is still queued, but the result
                    // stays false, so the caller treats it as deferred rather than started.
                    if (blockState == BlockState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                        pendingLoads.addLast(PendingLoad(loadType, pagingState))
                    } else if (blockState == BlockState.UNBLOCKED || loadType == LoadType.REFRESH) {
                        val errors = state.errors
                        if (loadType == LoadType.REFRESH) {
                            // A refresh clears the error at index 0 (the REFRESH slot if REFRESH
                            // is ordinal 0), so a failed refresh can always be retried. Other load
                            // types stay blocked while their own error is set.
                            errors[0] = null
                        }
                        if (errors[loadType.ordinal] == null) {
                            pendingLoads.addLast(PendingLoad(loadType, pagingState))
                            added = true
                        } else {
                            added = false
                        }
                    }
                }
                return added
            }

            7 -> {
                // compareAndSet consumes the pending flag atomically, so each value is delivered
                // to at most one observer, and only once, even with several observers or repeated
                // calls.
                if ((receiver as SingleLiveEvent).pending.compareAndSet(true, false)) {
                    (argument as Observer<Any?>).onChanged(p1)
                }
                return Unit
            }

            8, 9, 11 -> {
                handleBaseResponse(p1 as BaseModel)
                return Unit
            }

            10, 14 -> {
                handleResponseData(p1 as ResponseModel)
                return Unit
            }

            17, 24, 26 -> {
                invoke(p1 as String)
                return Unit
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
                                    // The decrease is skipped while the swipe-refresh layout's 'f'
                                    // flag is set.
                                    if (layout != null && !layout.f) {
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
                    if (layout != null && !layout.f) {
                        fragment.getViewModel().decreaseQuantity(productId)
                    }
                }
                return Unit
            }

            22 -> {
                val cartModel = p1 as CartModel
                (receiver as CartFragment).handleEvent(CartUpdated(cartModel))
                (argument as ProductOptionSheetFragment).closeSheet()
                return Unit
            }

            28 -> {
                val option = p1 as OrderOption
                OrderDetailsFragment.handleOrderOption(receiver as OrderDetailsFragment, option)
                (argument as OrderOptionsSheetFragment).closeSheet()
                return Unit
            }

            else -> {
                onViewClicked(p1 as View)
                return Unit
            }
        }
    }

    fun onViewClicked(v: View) {
        when (selector) {
            12 -> {
                (receiver as ProductsAdapter).onProductClick?.invoke(argument as Product)
                return
            }

            13 -> {
                val binding = receiver as DebugLayoutBinding
                // Each debug override applies only when its field is non-empty, and the cart id
                // only when it parses as a number, so blank fields keep the current configuration.
                if (binding.environmentInput.text.toString().length > 0) {
                    val url = "https://web-" + binding.environmentInput.text + ".storefront.example/api/v1/"
                    AppConfig.baseUrl = url
                }
                val storeIdInput = binding.storeIdInput
                if (storeIdInput.text.toString().length > 0) {
                    AppConfig.storeId = storeIdInput.text.toString()
                }
                val cartIdInput = binding.cartIdInput
                if (Validation.isNumber(cartIdInput.text.toString())) {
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
                if (BuildFlags.IS_PREVIEW && AppConfig.storeId == "0") {
                    (argument as SplashFragment).handleEvent(SplashNavigation(SplashDestination.AppPreview))
                } else {
                    (argument as SplashFragment).getViewModel().startApp()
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
                val data = model.data as com.google.gson.o_2?
                if (data != null) {
                    // The id is read from the "id" field of the response JSON object. A missing
                    // data object or a missing field skips navigation without reporting anything.
                    val idElement = data.m("id")
                    if (idElement != null) {
                        val id = idElement.d()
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
