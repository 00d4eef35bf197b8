/*
 * Handles option sheet events by identifier. 0 shows upload progress, 1 shows a total string, 2
 * records the target option and opens the image picker, and any other value opens the color picker
 * sheet.
 */
package app.options

import androidx.core.os.bundleOf
import app.callbacks.FragmentCallback
import app.core.pickImageIntent
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment

class ProductOptionSheetLambda(
    private val fragment: ProductOptionSheetFragment,
    private val identifier: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (identifier) {
            // Progress may arrive as any Number and is truncated to Int. The binding is asserted
            // non-null, so this branch must run only while the view exists.
            0 -> {
                fragment.binding!!.optionsView.setUploadProgress(
                    (result as Number).toInt(),
                    fragment.productId
                )
            }
            1 -> {
                (result as String).let {
                    fragment.binding?.cartTotalView?.setTotal(it)
                }
            }
            2 -> {
                val targetId = (result as Number).toLong()
                // Set before the picker opens because ProductOptionFileLambda reads uploadOptionId
                // once the picked file comes back.
                fragment.uploadOptionId = targetId
                fragment.galleryLauncher.launch(
                    pickImageIntent()
                )
            }
            else -> {
                val optionId = result as Long?
                SelectColorBottomSheetFragment().run {
                    // The picker is seeded with the value of the first selected color option, or
                    // with null when none is selected.
                    arguments = bundleOf(
                        "hex_color" to fragment.binding?.optionsView?.selectedOptionsList?.firstOrNull {

                            it.isColor()

                        }?.value
                    )
                    // The chosen color comes back through FragmentCallback with identifier 29,
                    // which carries the option id and this sheet.
                    onColorSelected = FragmentCallback(fragment, optionId, this, 29)
                    show(fragment.parentFragmentManager, "SelectColorFragment")
                }
            }
        }
    }

}
