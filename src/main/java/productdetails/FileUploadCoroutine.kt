/*
 * Copies a picked file with AppUtils.copyFileAsync and passes the copy to the view model's
 * uploadAttachment. The upload is tagged with selectedImageId, which ProductDetailsActions kind 3
 * sets just before it launches the file picker.
 */
package productdetails

import android.content.Context
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import java.io.File
import app.util.AppUtils

internal suspend fun uploadFile(
    ctx: Context,
    file: File,
    fragment: ProductDetailsFragment,
) {
    val copied = AppUtils.copyFileAsync(ctx, file)
    fragment.getViewModel().uploadAttachment(fragment.selectedImageId, copied, copied.name)
}
