/*
 * Turns a picked image Uri into a File, uploads it as a product attachment and then updates the
 * adapter. The multipart body reports progress through ProductDetailsActions kind 0, which passes
 * it to the adapter's progress listener.
 */
package productdetails

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.core.ViewUtils

internal suspend fun uploadImage(fragment: ProductDetailsFragment, uri: Uri) {
    val context = fragment.context
    val file = ViewUtils.uriToFile(
        context as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?,
        uri,
        fragment.lifecycleScope,
    )
    // When the conversion yields no file, nothing is uploaded and the adapter is not told.
    if (file != null) {
        fragment.getViewModel().addFileAttachment(
            productId = fragment.productId,
            file = file,
            fileName = file.name,
            ViewUtils.toMultipartBody(
                file,
                file.name,
                ProductDetailsActions(fragment, 0),
            ),
        )
        // After the upload call, the adapter records the attached file for this product and is
        // told its product changed.
        fragment.productAdapter.also {
            it.onFileAttached?.invoke(file, null, fragment.productId)
            it.onProductChanged?.invoke(it.product)
        }
    }
}
