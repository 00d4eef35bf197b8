/*
 * Passes the result of AppUtils.copyFileAsync for the given file to the fragment's uploadImage, so
 * it must be called from a coroutine.
 */
package app.gifting

import android.content.Context
import app.util.AppUtils
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import java.io.File

suspend fun GiftingFileLoader(context: Context, file: File, fragment: GiftingSystemSheetFragment) {
    fragment.uploadImage(file = AppUtils.copyFileAsync(context, file))
}
