package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses the API's "yyyy-MM-dd HH:mm:ss" dates and formats them with a pattern. */
object DateUtils {
    fun parseDate(value: String): Date? =
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(value) }.getOrNull()

    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
