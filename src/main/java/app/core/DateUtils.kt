/*
 * Parses the server's timestamp format and formats dates by pattern. Both directions always use
 * the English locale, so digits and month names never follow the device language. A fresh
 * SimpleDateFormat is made on every call.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Server dates ("yyyy-MM-dd HH:mm:ss") to and from display strings. */
object DateUtils {
    private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * Any parse failure yields null instead of throwing; the device's default time zone applies.
     */
    fun parseDate(value: String): Date? =
        runCatching { SimpleDateFormat(SERVER_FORMAT, Locale.ENGLISH).parse(value) }.getOrNull()

    fun parse(value: String): Long? = parseDate(value)?.time

    /**
     * An invalid pattern throws here, since only parsing is guarded.
     */
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.ENGLISH).format(date)

    fun format(pattern: String, millis: Long): String = formatDate(pattern, Date(millis))
}
