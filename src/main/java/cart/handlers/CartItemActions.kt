/*
 * Handles a cart row's actions, with mode fixing which one each instance performs. Called as a
 * function, mode 2 stores the counter's quantity and pushes the whole item to the holder's update
 * callback. Every other mode expects a View and goes through handleClick. That method opens the
 * note or image sheet, or forwards the item to one of the holder's callbacks.
 */
package cart.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.OptionMerger
import app.events.DispatchLambda
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.models.ProductDetails
import app.core.ViewUtils as ViewHelpers

class CartItemActions(
    private val details: ProductDetails,
    private val owner: CartItemHolder,
    private val mode: Int,
) : Function1<Any?, Unit> {
    /**
     * Same as the primary constructor with holder and details swapped, for callers that pass the
     * holder first.
     */
    constructor(owner: CartItemHolder, details: ProductDetails, mode: Int) : this(details, owner, mode)

    fun handleClick(view: View) {
        when (mode) {
            0 -> {
                // The sheet is shown only when the row's context resolves to a FragmentActivity;
                // otherwise the click does nothing.
                with(WriteNoteSheetFragment()) {
                    noteId = details.id
                    maxNoteLength = details.quantity ?: 1
                    note = details.notes ?: ""
                    // The sheet gets the selected options merged with all available options, the
                    // same merge used when the quantity changes.
                    attachments =
                        OptionMerger.merge(
                            details.copySelectedOption(details.selectedOptions),
                            details.options ?: arrayListOf(),
                        )
                    noteListener = owner.cartUpdateCallback
                    (ViewHelpers.findActivity(owner.binding.root.context) as? FragmentActivity)
                        ?.supportFragmentManager
                        ?.let { show(it, "ProductOption") }
                }
            }

            1 -> {
                with(UploadImagesSheetFragment()) {
                    // Only the first uploaded file is preselected; an empty or missing list leaves
                    // the sheet with nothing selected.
                    details.uploadedFiles?.getOrNull(0)?.let {
                        this.selectedImages.add(it)
                    }
                    fileSizeLimit = details.id
                    onDone =
                        { DispatchLambda(owner, 10)(); Unit }
                    (ViewHelpers.findActivity(owner.binding.root.context) as? FragmentActivity)?.supportFragmentManager?.let {
                        show(
                            it,
                            "ProductOption",
                        )
                    }
                }
            }

            3 -> {
                owner.onEditClick?.invoke(details)
            }

            4 -> {
                owner.onProductClick?.invoke(details)
            }

            else -> {
                owner.onConsistedClick?.invoke(details.consistedProducts)
            }
        }
    }

    override fun invoke(param1: Any?) {
        when (mode) {
            2 -> {
                // Counter change: the argument is ignored and the quantity is read from the counter
                (param1 as Number).toInt()
                val qty = owner.binding.quantityCounter.quantity
                details.quantity = qty
                // If the quantity is unset the callback gets 1, and if the notes are unset it gets
                // empty text.
                owner.cartUpdateCallback?.invoke(
                    details.id,
                    details.notes ?: "",
                    details.quantity ?: 1,
                    OptionMerger.merge(
                        details.copySelectedOption(details.selectedOptions),
                        details.options ?: arrayListOf(),
                    ),
                )
            }

            else -> {
                // Any mode other than 2 needs a View argument, or this cast throws.
                handleClick(param1 as View)
            }
        }
    }
}
