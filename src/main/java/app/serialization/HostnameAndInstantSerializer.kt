/*
 * Decodes strings for kotlinx.serialization in one of two ways, chosen by handledType. Type 0
 * wraps the string in a Hostname. Every other type parses it as an RFC3339 timestamp into an
 * Instant. The parser reads the regex groups as year, month and day, then an optional time with a
 * fractional part, then an optional zone. Any offset is folded into UTC. Serializing always fails.
 */
package app.serialization

import time.Rfc3339Patterns
import app.core.ViewUtils
import com.appmattus.certificatetransparency.internal.loglist.model.v3.Hostname
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.math.pow

class HostnameAndInstantSerializer<T: Any>(private val handledType: Int) : KSerializer<T> {

    override val descriptor: SerialDescriptor =
        ViewUtils.primitiveDescriptor(if (handledType != 1) "Hostname" else "Rfc3339")

    /** Deserializes a [Hostname] for type 0, otherwise an RFC3339 [Instant]. */
    override fun deserialize(decoder: Decoder): T = when (handledType) {
        0 -> Hostname(decoder.decodeString()) as T
        else -> deserializeInstant(decoder.decodeString()) as T
    }

    /** Deserializes [Instant] according to RFC3339 spec. */
    private fun deserializeInstant(value: String): Instant {

        // A string that does not match gives no groups, and the parser reports it as
        // NumberFormatException. A matching date that does not exist, such as month 13, still
        // fails inside LocalDate.of.
        val groupValues = Rfc3339Patterns.rfc3339Regex.find(value)?.groupValues
            ?: throw NumberFormatException("Invalid RFC3339 date/time format: $value")

        val date = LocalDate.of(groupValues[1].toInt(), groupValues[2].toInt(), groupValues[3].toInt())

        val hasTime = groupValues[4].isNotEmpty()
        val zone = groupValues[9]
        val hasZoneShift = zone.isNotEmpty()

        // You CANNOT specify zone offset without hour and minute
        if (hasZoneShift && !hasTime) {
            throw NumberFormatException("Invalid RFC33339 date/time format, cannot specify time zone shift without specifying time: $value")
        }

        val time = if (hasTime) {
            val hours = groupValues[5].toInt()
            val minutes = groupValues[6].toInt()
            val seconds = groupValues[7].toInt()
            // Fractions are scaled to milliseconds and truncated. ".5" becomes 5 / 10^(1−3) =
            // 500ms = 500,000,000ns, and ".123456" becomes 123ms. A missing fraction counts as
            // ".000".
            val normalizedMilliseconds = (groupValues[8].ifEmpty { ".000" }).substring(1).let {
                (it.toDouble() / 10.0.pow(it.length - 3)).toInt() * 1_000_000
            }
            LocalTime.of(hours, minutes, seconds, normalizedMilliseconds)
        } else LocalTime.MIN

        // An offset of "+05:30" gives (5·60 + 30)·1 = 330 minutes, and a "-" sign makes it −330. A
        // "Z" or "z" zone means an offset of 0.
        val timeZoneShift = if (hasZoneShift && zone.first().uppercaseChar() != 'Z') {
            (groupValues[11].toInt() * 60 + groupValues[12].toInt()) * if (groupValues[10].first() == '-') -1 else 1
        } else 0 // UTC timezone (with Z alias)

        // The local date-time is read as UTC and then the offset is subtracted. So 10:00+05:30
        // becomes 04:30Z.
        val instant = date.atTime(time).toInstant(ZoneOffset.UTC) - Duration.ofMinutes(timeZoneShift.toLong())
        return instant
    }

    /** Serialization of [Hostname] and [Instant] is not supported. */
    override fun serialize(encoder: Encoder, value: T) {
        // Calling this always throws IllegalStateException.
        error("Serialization not supported")
    }
}
