/*
 * Routes one callback through a numeric mode. invoke(Any?) casts its argument according to that
 * mode and forwards it. Modes 0, 9, 10, 11 and 13 go to the string overload, modes 2 to 7, 12 and
 * 14 go to onViewClick, and any other mode goes to onCancellation. holder and extra carry the
 * objects each mode needs, and every branch casts them to fixed types. If the mode and the
 * constructor arguments don't match, a ClassCastException is thrown only when the callback fires.
 * The secondary constructor builds mode 14 for the comment send button.
 */
package app.pageinfo

import android.view.View
import app.binding.CellSendCommentBinding
import app.binding.SheetFragmentMoreDetailsBinding
import app.gifting.OnGiftingImageSelected
import app.product.options.ProductOptionAdapter
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductDetailsViewHolder2
import app.productdetails.adapter.ProductCellAdapter
import app.productgroup.ProductGroupCellView
import adapters.RatingAdapter
import app.viewholders.ProductGroupViewHolder
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioIcons
import giftviews.GiftImageView
import handlers.HandlerScheduler
import productoptions.DateOptionSectionView
import productoptions.TimeOptionSectionView
import productoptions.TimeOptionView
import app.arguments.SheetArguments
import app.core.ViewUtils

// Bundles several callbacks; mode selects which one this instance runs.
class ClickHandler(
    val mode: Int,
    val holder: Any?,
    val extra: Any?
) : Function1<Any?, Unit> {

    /**
     * Passes the cell as holder and the binding as extra, matching the types that the else branch
     * of onViewClick casts them to.
     */
    constructor(binding: CellSendCommentBinding, cell: SendCommentCell) : this(14, cell, binding)

    /**
     * Modes 9 to 11 pass the text and the option id to the holder's callback. Any mode outside 0
     * and 9 to 11, 13 included, treats extra as a plain string callback.
     */
    fun invoke(text: String) {
        when (mode) {
            0 -> {
                // Mode 0 expects a SendCommentCell as holder and a PageInfoFragment as extra, and
                // hides the keyboard before the view model sends the text for the fragment's page
                // id.
                ViewUtils.hideKeyboard((holder as SendCommentCell).binding.commentEdit)
                val fragment = extra as PageInfoFragment
                fragment.viewModel.sendComment(fragment.pageId, text)
            }
            // Mode 9 substitutes 0 for a null option id, whereas mode 10 passes null when either
            // the option or its id is null.
            9 -> (holder as DateOptionSectionView).onSetDate?.invoke(text, (extra as ProductOption).id ?: 0L)
            10 -> (holder as TimeOptionSectionView).onSetTime?.invoke(text, (extra as ProductOption?)?.id)
            11 -> (holder as TimeOptionView).onSetTime?.invoke(text, (extra as ProductOption).id)
            else -> {
                (extra as Function1<String, Unit>).invoke(text)
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> invoke(p1 as String)
            1 -> (holder as ProductCellAdapter).onItemClick?.invoke(extra as Product)
            2, 3, 4, 5, 6, 7 -> onViewClick(p1 as View)
            // Hands the option and its values to the adapter, passing an empty list when values is
            // null.
            8 -> (holder as ProductOptionAdapter).onValueSelected?.invoke(extra as ProductOption, (extra as ProductOption).values ?: mutableListOf<ProductOption.OptionValue>())
            9, 10, 11 -> invoke(p1 as String)
            12 -> onViewClick(p1 as View)
            13 -> invoke(p1 as String)
            14 -> onViewClick(p1 as View)
            else -> onCancellation(p1 as Throwable?)
        }
    }

    /**
     * Each mode expects a different pair of types for holder and extra, so a new mode needs
     * matching constructor arguments.
     */
    fun onViewClick(view: View) {
        when (mode) {
            2 -> (holder as ProductGroupCellView).argProductClick?.invoke(extra as Product)
            3 -> (holder as ProductGroupViewHolder).onLongClicked?.invoke(extra as ArrayList<*>)
            // Modes 4 and 5 differ only in the view holder type, and when the product details have
            // no brand, no callback is called.
            4 -> (holder as ProductDetails).brand?.let { brand ->
                (extra as ProductDetailsViewHolder).onBrandClick?.invoke(brand)
            }
            5 -> (holder as ProductDetails).brand?.let { brand ->
                (extra as ProductDetailsViewHolder2).onBrandClick?.invoke(brand)
            }
            6 -> {
                // Opens a new instance of the same sheet for the same product details, with false
                // passed to the argument builder. The sheet is shown only when the binding's
                // context resolves to MainActivity.
                val sheet = MoreProductDetailsSheetFragment()
                sheet.arguments = SheetArguments.forProductDetails((holder as MoreProductDetailsSheetFragment).productDetails, false)
                val context = (extra as SheetFragmentMoreDetailsBinding).root.context
                val activity = ViewUtils.findActivity(context)
                (activity as? MainActivity)?.supportFragmentManager?.let { manager ->
                    sheet.show(manager, "MoreProductDetailsSheetFragment")
                }
            }
            7 -> {
                // Hides the icon, sets the selected image to an empty string and hides the current
                // gift image if there is one. It then dispatches a selection of null, so listeners
                // see that no image is chosen.
                val icon = holder as ElmerioIcons
                icon.visibility = View.GONE
                val sheet = extra as GiftingSystemSheetFragment
                sheet.selectedImage = ""
                (sheet.imageSection.current as GiftImageView?)?.setImageShown(false)
                sheet.dispatch(OnGiftingImageSelected(null))
            }
            12 -> (holder as RatingAdapter).onFeedbackClick?.invoke(extra as OrderRating)
            else -> {
                val binding = extra as CellSendCommentBinding
                // Empty input is ignored. Otherwise the text is read and handed to the callback
                // before the field is cleared, so clearing cannot erase what is sent.
                if (binding.commentEdit.text.toString().length > 0) {
                    val cell = holder as SendCommentCell
                    ViewUtils.hideKeyboard(cell.binding.commentEdit)
                    val onSend = cell.argOnSendFeedbackClicked
                    val edit = binding.commentEdit
                    onSend?.invoke(edit.text.toString())
                    edit.text?.clear()
                }
            }
        }
    }

    /**
     * Mode 15 removes a pending runnable from the scheduler's handler. Any other mode unlocks a
     * mutex with extra as the owner. The throwable is never read.
     */
    fun onCancellation(e: Throwable?) {
        when (mode) {
            15 -> (holder as HandlerScheduler).handler.removeCallbacks(extra as Runnable)
            else -> (holder as kotlinx.coroutines.sync.Mutex).unlock(extra)
        }
    }
}
