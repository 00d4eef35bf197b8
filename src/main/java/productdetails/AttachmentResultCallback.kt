/*
 * Starts uploads from the results of two activity launchers on the product details screen. Kind 0
 * expects an ActivityResult that carries a picked content Uri. It turns that Uri into a File and
 * calls uploadFile. Any other kind expects a bare Uri and calls uploadImage. Both uploads run in
 * the fragment's lifecycleScope, so they stop when the fragment's lifecycle ends.
 */
package productdetails

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import files.ContentUriFileHelper
import kotlinx.coroutines.launch

class AttachmentResultCallback(
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The cast only holds for the kind 0 launcher; passing another result type here
                // throws ClassCastException.
                val activityResult = result as ActivityResult
                val uri = activityResult.data?.data
                if (uri != null) {
                    // A null context means the fragment is not attached, and the picked file is
                    // then dropped without an upload.
                    fragment.context?.let { ctx ->
                        val file = ContentUriFileHelper.fromUri(
                            ctx as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper,
                            uri,
                        )
                        fragment.lifecycleScope.launch {
                            uploadFile(ctx, file, fragment)
                        }
                    }
                }
            }
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    fragment.lifecycleScope.launch {
                        uploadImage(fragment, uri)
                    }
                }
            }
        }
    }
}
