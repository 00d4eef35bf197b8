/*
 * Function1 that handles many product-details callbacks, chosen by an integer kind fixed at
 * construction. The generic invoke casts its argument to the type that kind expects. It then
 * either acts directly or forwards to one of two typed overloads: invoke(Long) for file picking
 * and comment reporting, and invoke(Long?) for colour choice and option updates. Instances are
 * paired with their senders by kind, for example kind 0 for upload progress and kind 11 for
 * reported comments. An argument of the wrong type therefore fails at the cast.
 */
package productdetails

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.binding.ProductDetailsBinding
import selriVik.ProductsCategoryArguments
import com.app.cardial.R
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.Brand
import com.elmerio.models.Comment
import com.elmerio.models.Product
import com.elmerio.models.Tag
import app.core.ViewUtils
import kotlin.jvm.functions.Function1
import moredetails.MoreDetailsArguments
import productgroup.ProductGroupArguments
import app.startup.LoginRequiredAction

class ProductDetailsActions(
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Upload progress arrives as a Number and goes, with the fragment's productId, to the
            // adapter's progress listener if one is set.
            0 -> {
                fragment.let { f ->
                    f.productAdapter.onUploadProgress?.invoke(
                        (p1 as Number).toInt(),
                        f.productId,
                    )
                }
            }
            1 -> {
                fragment.let { f ->
                    if (f.getUserShared().isLoggedIn) {
                        // The cart is fetched only when the gift section is known to be hidden; a
                        // null binding skips the fetch.
                        if ((f.binding as ProductDetailsBinding?)?.giftSection?.isVisible == false) {
                            f.getViewModel().fetchCart()
                        }
                    } else f.sendActionToActivity(LoginRequiredAction)
                }
            }
            2 -> fragment.showProductDetails(p1 as Product)
            // Kinds 3, 11 and the fallback convert to Long so the non-null overload is chosen;
            // kinds 6 and 7 cast to Long? and use the nullable overload.
            3 -> invoke((p1 as Number).toLong())
            4 -> MoreProductDetailsSheetFragment().apply {
                arguments = MoreDetailsArguments.create(fragment.productDetails, p1 as Boolean)
            }.show(fragment.childFragmentManager, "MoreProductDetailsSheetFragment")
            // The group sheet opens only for a non-null list; the cast does not check the element
            // types.
            5 -> (p1 as ArrayList<Any?>?)?.also { cartList ->
                ProductGroupSheetFragment().apply {
                    arguments = ProductGroupArguments.create(cartList, false)
                }.show(fragment.childFragmentManager, "ProductGroupSheetFragment")
            }
            6 -> invoke(p1 as Long?)
            7 -> invoke(p1 as Long?)
            8 -> fragment.navigateTo(
                R.id.action_global_brandDetailsFragment,
                app.orders.BundleFactory.brandDetailsArgs(p1 as Brand),
            )
            9 -> fragment.let { f ->
                val tag = p1 as Tag
                f.navigateTo(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments.buildArguments(
                        tag.name,
                        tagId = tag.id,
                        languageWords = f.getLanguageWords(),
                    ),
                )
            }
            // Posts the given text as a new comment on the current product.
            10 -> fragment.getViewModel().addComment(fragment.productDetails.id, p1 as String)
            11 -> {
                invoke((p1 as Number).toLong())
            }
            else -> invoke((p1 as Number).toLong())
        }
        // Every kind returns Unit, whatever its branch produced.
        return Unit
    }

    /**
     * Non-null overload: kind 3 starts a file pick, kind 11 removes a reported comment, and any
     * other kind opens the report sheet.
     */
    fun invoke(p1: Long) {
        when (kind) {
            3 -> {
                // Stored before the picker opens, because uploadFile reads selectedImageId when
                // the picked file comes back.
                fragment.selectedImageId = p1
                val intent = ViewUtils.filePickerIntent()
                fragment.filePickerLauncher.launch(intent)
            }
            11 -> {
                // Drop the reported comment and refresh the list
                fragment.productDetails.comments?.removeIf { it.id == p1 }
                // A null comment list gives the adapter an empty list; with comments 3 and 5,
                // reporting 5 leaves the adapter showing only comment 3.
                val comments: ArrayList<Comment> = fragment.productDetails.comments ?: ArrayList()
                fragment.productAdapter.updateComments(comments)
            }
            else -> {
                if (fragment.getUserShared().isLoggedIn) {
                    ReportCommentSheetFragment().apply {
                        arguments = app.orders.BundleFactory.reportCommentArgs(p1)
                        // The report sheet's callback is a kind 11 instance, so a finished report
                        // sends the comment id back into the removal branch above.
                        onCommentReported = ProductDetailsActions(fragment, 11)
                    }.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    fragment.sendActionToActivity(LoginRequiredAction)
                }
            }
        }
    }

    /**
     * Nullable overload used by kinds 6 and 7; the option id may be null and is passed on
     * unchanged.
     */
    fun invoke(p1: Long?) {
        when (kind) {
            6 -> {
                fragment.let { f ->
                    SelectColorBottomSheetFragment().apply {
                        // Preselects the value of the first cached colour option as hex_color;
                        // with no such option, null is passed.
                        f.productDetails.cachedSelectedOptions.find { it.isColor() }?.value.let { color ->
                            arguments = bundleOf("hex_color" to color as String?)
                        }
                        // A picked colour becomes a colour-type cart item update for this option
                        // id, and then the sheet closes itself.
                        onColorSelected = p1.let { optionId ->
                            {
                                f.updateCartItem(
                                    optionId,
                                    AppConstants.TYPE_COLOR,
                                    it,
                                    null,
                                )
                                dismiss()
                            }
                        }
                    }.show(f.parentFragmentManager, "SelectColorFragment")
                }
            }
            else -> {
                // Tells the adapter that option p1 changed and then sends its current product
                // again as changed.
                fragment.productAdapter.also {
                    it.onOptionUpdated?.invoke(p1)
                    it.onProductChanged?.invoke(it.product)
                }
            }
        }
    }
}
