/*
 * Sends a file as an OkHttp request body by copying it to the sink in 2048-byte chunks. For each
 * chunk it posts a ProgressUpdater to the main looper, so callback runs on the UI thread.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A [RequestBody] that streams a file and posts per-chunk progress to the main thread for [callback].
 */
class FileProgressRequestBody(
    val file: File,
    @JvmField
    val callback: (Int) -> Unit
) : RequestBody() {

    val contentType = "file"

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = "$contentType/*".toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(2048)
        val fis = file.inputStream()
        var uploaded: Long = 0

        fis.use { fis ->
            val mainHandler = Handler(Looper.getMainLooper())
            while (true) {
                when (val read = fis.read(buffer)) {
                    -1 -> break

                    else -> {
                        // The posted count is taken before this chunk is added. For example, the
                        // first update reports 0 of fileLength.
                        mainHandler.post(ProgressUpdater(this, uploaded, fileLength))
                        uploaded += read
                        sink.write(buffer, 0, read)
                    }
                }
            }
        }
    }
}
