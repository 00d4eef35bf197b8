/*
 * Drives the upload sheet's image slot: kind 0 opens the image picker, while any other kind clears
 * slot 0 and drops the sheet's photo file and path, undoing what uploadImageFile sets.
 */
package app.cart.handlers

import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import media.ImagePickerUtils

internal class UploadImageActionHandler(
    private val kind: Int,
    private val sheet: UploadImagesSheetFragment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> sheet.pickImageLauncher.launch(ImagePickerUtils.imagePickerRequest())
            else -> {
                sheet.imagesAdapter.images[0].url = null
                sheet.imagesAdapter.notifyItemChanged(0)
                sheet.photoFile = null
                sheet.photoPath = null
            }
        }
    }
}
