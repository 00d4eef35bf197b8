/*
 * Copies a picked file, then uploads the copy for the option id held in uploadOptionId;
 * ProductOptionsResponseHandler with identifier 3 receives the response.
 */
package app.options

import android.content.Context
import app.files.copyFileAsync
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import java.io.File

class ProductOptionFileLambda(
    private val context: Context,
    private val file: File,
    private val fragment: ProductOptionSheetFragment
) {

    suspend operator fun invoke() {
        // The upload is named after the copy, not the source file.
        copyFileAsync(context, file).also { newFile ->
            fragment.productOptionsViewModel.run {
                launchRequest(
                    cartRepository.uploadFile(fragment.uploadOptionId, newFile, newFile.name),
                    ProductOptionsResponseHandler(this, 3)
                )
            }
        }
    }

}
