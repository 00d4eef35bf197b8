/*
 * Copies the image picked on the profile screen into the cache file profile_image, then shows it
 * by calling setProfileImage on the fragment's lifecycle scope. Only a callback built with kind 10
 * acts on a result.
 */
package app.profile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.profile.ProfileFragment
import kotlinx.coroutines.launch
import java.io.File

/** Image-picker result of the profile screen (kind 10): copies the picked image and shows it. */
class FragmentResultCallback(private val fragment: ProfileFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (kind != 10) return
        val uri = result.data?.data ?: return
        val context = fragment.context ?: return
        val file = File(context.cacheDir, "profile_image")
        // A stream that cannot be opened returns here, so setProfileImage only runs after a full
        // copy. Each pick overwrites the same file.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        fragment.lifecycleScope.launch { setProfileImage(context, file, fragment, uri) }
    }
}
