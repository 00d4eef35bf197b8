/*
 * Handles clicks in the gifting sheet, with the behaviour picked by an integer type. Type 0 takes
 * an image index and uploads the matching gift image URL. Type 1 opens the image picker for any
 * image MIME type. Every other type opens a message-selection sheet seeded with the product's gift
 * texts and the current gift text, and its choice flows back through GiftingTextSelected.
 */
package app.gifting

import android.view.View
import app.bundle.BundleHelper
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment

internal class GiftingClickAction(
    private val type: Int,
    private val fragment: GiftingSystemSheetFragment,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any type other than 0 must receive a View or the cast throws. For type 0, an
        // out-of-range index or a null image list yields a null URL.
        when (type) {
            // type 0 receives the index of the selected gift image
            0 -> fragment.uploadImage(
                fragment.getProduct().giftImagesList?.getOrNull((p1 as Number).toInt())?.url,
            )

            else -> onClick(p1 as View)
        }
    }

    private fun onClick(it: View) {
        when (type) {
            1 -> fragment.imagePickerLauncher.launch("image/*")

            else -> {
                val bottomSheet = SelectGiftMessagesSheetFragment()
                bottomSheet.onMessageSelected = GiftingTextSelected(fragment)
                // A missing gift text list is sent as an empty list, so the sheet always gets the
                // key.
                bottomSheet.setArguments(
                    BundleHelper.bundleOf(
                        "list_messages" to (fragment.getProduct().giftTextsList ?: arrayListOf()),
                        "old_gift_text" to fragment.giftText,
                    ),
                )
                bottomSheet.show(fragment.getChildFragmentManager(), "SelectGiftMessagesBottomSheetFragment")
            }
        }
    }
}
