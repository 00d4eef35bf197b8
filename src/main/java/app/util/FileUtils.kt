/*
 * Copies the file on the IO dispatcher into filesDir under the same name, replacing any file
 * already there, and returns the new file. The source file stays in place.
 */
package app.util

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {

    /** Copies [file] into the app's files folder off the main thread and returns the copy. */
    suspend fun copyFileAsync(context: Context, file: File): File = withContext(Dispatchers.IO) {
        file.copyTo(File(context.filesDir, file.name), overwrite = true)
    }
}
