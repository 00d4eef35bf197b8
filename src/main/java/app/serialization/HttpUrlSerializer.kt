/*
 * Decodes a JSON string into an OkHttp HttpUrl for kotlinx.serialization, using a primitive string
 * descriptor named "HttpUrl". Only decoding works: encoding always fails.
 */
package app.serialization

import app.core.ViewUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class HttpUrlSerializer : KSerializer<HttpUrl> {

    override val descriptor: SerialDescriptor =
        ViewUtils.primitiveDescriptor("HttpUrl")

    /** Deserializes [HttpUrl]. */
    override fun deserialize(decoder: Decoder): HttpUrl = decoder.decodeString().toHttpUrl()

    /** Serialization of [HttpUrl] is not supported. */
    override fun serialize(encoder: Encoder, value: HttpUrl) {
        // Calling this always throws IllegalStateException.
        error("Serialization not supported")
    }
}
