/*
 * Receives activity results for the product option sheet. Identifier 0 expects an ActivityResult
 * whose intent carries a Uri, turns it into a file and runs ProductOptionFileLambda. Any other
 * identifier expects a nullable Uri and runs ProductOptionUploadLambda. Both run in the fragment's
 * lifecycle scope.
 */
package app.options

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.media.fileFromContentUri
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import kotlinx.coroutines.launch

class ProductOptionResultCallback(
    private val fragment: ProductOptionSheetFragment,
    private val identifier: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (identifier) {
            0 -> {
                val activityResult = result as ActivityResult

                // A missing intent, Uri or context ends the callback without doing anything.
                activityResult.data?.let { intent ->
                    intent.data?.let { uri ->
                        fragment.context?.let { context ->
                            val file = fileFromContentUri(context, uri)
                            // Launched in lifecycleScope so the suspending copy and upload are
                            // cancelled when the fragment's lifecycle is destroyed.
                            fragment.lifecycleScope.launch {
                                ProductOptionFileLambda(context, file, fragment).invoke()
                            }
                        }
                    }
                }
            }
            else -> {
                (result as Uri?)?.let {
                    fragment.lifecycleScope.launch {
                        ProductOptionUploadLambda(fragment, it).invoke()
                    }
                }
            }
        }
    }
}
