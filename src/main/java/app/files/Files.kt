package app.files

import android.content.Context
import app.util.AppUtils
import java.io.File

/** A copy of [file] in the app's cache, made off the main thread, ready to upload. */
suspend fun copyFileAsync(context: Context, file: File): File = AppUtils.copyFileAsync(context, file)
