/*
 * Suspending helper that copies the picked file with FileUtils.copyFileAsync, stores the copy and
 * its name on the fragment, then shows the given URI if a binding exists.
 */
package app.profile

import android.content.Context
import android.net.Uri
import app.binding.ProfileFragmentBinding
import app.util.FileUtils
import com.elmerio.features.store.profile.ProfileFragment
import java.io.File

suspend fun setProfileImage(context: Context, file: File, fragment: ProfileFragment, uri: Uri) {
    val compressed = FileUtils.copyFileAsync(context, file)
    fragment.imageFile = compressed
    fragment.imagePath = compressed.name
    (fragment.binding as ProfileFragmentBinding?)?.profileImage?.setImageURI(uri)
}
