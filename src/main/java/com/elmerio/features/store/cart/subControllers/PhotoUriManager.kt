/*
 * Small helpers for the cart sheets: a new photo Uri under the cache directory, the path of a file
 * Uri, and fragment shortcuts for the context and for coroutines.
 */
package com.elmerio.features.store.cart.subControllers

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Makes a new file Uri in the app's cache for a photo to be written to. */
class PhotoUriManager(private val context: Context) {
    /**
     * Only names the file and creates nothing, so whatever writes the photo makes the file. At 123
     * ms this gives cacheDir/photo_123.jpg.
     */
    fun generatePhotoUri(): Uri =
        Uri.fromFile(File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg"))
}

/** The file path behind a file Uri, null for none. */
fun getRealPathFromURI(uri: Uri?): String? = uri?.path

/** The fragment's context; only called while it is attached. */
fun Fragment.safeContext(): Context = requireContext()

/** Runs [block] in the fragment's lifecycle scope, dropping any failure. */
fun Fragment.safeLaunch(block: suspend CoroutineScope.() -> Unit) {
    // The job belongs to lifecycleScope, so it is cancelled when the fragment is destroyed.
    lifecycleScope.launch { runCatching { block() } }
}
