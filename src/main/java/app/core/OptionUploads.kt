package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.media.fileFromContentUri
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import java.io.File

/** The system's image picker, as the options sheet's gallery launcher opens it. */
fun pickImageIntent(): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")

/** The picked [uri] as a file in the app's cache, or null when there's no context or it can't be read. */
fun fileFromUri(context: Context?, uri: Uri, scope: CoroutineScope?): File? =
    context?.let { runCatching { fileFromContentUri(it, uri) }.getOrNull() }

/** A form with [file] under "file", named [name], whose upload reports its progress (percent) to [onProgress]. */
fun createMultipartBody(file: File, name: String, onProgress: (Int) -> Unit): MultipartBody =
    MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", name, FileProgressRequestBody(file, onProgress))
        .build()

/** The picker's types (or any list of words) as the array a launcher takes. */
fun List<String>.toStringArray(): Array<String> = ViewUtils.toStringArray(this)
