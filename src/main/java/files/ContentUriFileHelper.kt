package files

import android.content.Context
import android.net.Uri
import app.media.fileFromContentUri
import java.io.File

/** The product page's picked files as files in the app's cache (AttachmentResultCallback). */
object ContentUriFileHelper {
    /** A copy of what the picker's [uri] points at, under the picked item's own name. */
    fun fromUri(context: Context, uri: Uri): File = fileFromContentUri(context, uri)
}
