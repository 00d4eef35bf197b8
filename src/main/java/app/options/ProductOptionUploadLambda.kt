/*
 * Uploads a picked Uri for the sheet's product. It resolves the Uri to a file and builds a
 * multipart body that reports progress through ProductOptionSheetLambda identifier 0. It launches
 * the upload with a success handler and an error lambda, then shows the file in the options view
 * right away.
 */
package app.options

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.core.createMultipartBody
import app.core.fileFromUri
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class ProductOptionUploadLambda(
    private val fragment: ProductOptionSheetFragment,
    private val uri: Uri
) : () -> Unit {

    override fun invoke() {
        // If no file comes back, nothing is uploaded or shown.
        fileFromUri(
            fragment.context,
            uri,
            fragment.lifecycleScope
        )?.let { file ->
            fragment.productOptionsViewModel.run {
                val productId = fragment.productId
                val name = file.name
                val body = createMultipartBody(
                    file,
                    file.name,
                    ProductOptionSheetLambda(fragment, 0)
                )

                launchRequest(
                    cartRepository.uploadFileWithProgress(productId, file, name, body),
                    ProductOptionsResponseHandler(this, 1),
                    ProductOptionsUploadErrorLambda(this, null)
                )

                // Shown right after launching, not after the response, so the file appears while
                // progress updates arrive. The binding is asserted non-null here.
                fragment.binding!!.optionsView.showUploadedFile(
                    file,
                    null,
                    fragment.productId
                )

            }
        }
    }

}
