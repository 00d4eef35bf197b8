/*
 * Suspends while the file is copied, then records the copy on the upload sheet and shows its path
 * in the first image slot.
 */
package app.cart.handlers

import android.content.Context
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import app.util.AppUtils
import java.io.File

internal suspend fun uploadImageFile(
    context: Context,
    file: File,
    sheet: UploadImagesSheetFragment
) {
    val photoFile = AppUtils.copyFileAsync(context, file)
    sheet.photoFile = photoFile
    sheet.photoPath = photoFile.name
    val path = sheet.photoFile?.path
    // Assumes the adapter already holds at least one image; an empty list throws here.
    sheet.imagesAdapter.images[0].url = path
    sheet.imagesAdapter.notifyItemChanged(0)
}
