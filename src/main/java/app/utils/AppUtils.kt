/*
 * Collects unrelated helpers: a client report recorder that keeps no state, a fallback that fakes
 * bold or italic on a Paint, a field dispatcher for deserializing Sentry base events, and builders
 * for payment and cart argument bundles. The static helpers share no state, so each can be called
 * alone, and readEventField handles one JSON key per call, reporting whether it consumed that
 * key's value.
 */
package app.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import app.bundle.BundleHelper
import io.sentry.Breadcrumb
import io.sentry.DataCategory
import io.sentry.ILogger
import io.sentry.JsonObjectReader
import io.sentry.SentryBaseEvent
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import io.sentry.util.CollectionUtils
import java.util.ArrayList

/**
 * Both constructors ignore their argument, and instances hold no fields; the record methods do
 * nothing and attachReportToEnvelope returns the envelope it was given.
 */
class AppUtils : IClientReportRecorder {
    constructor(value: Int)

    constructor(value: Any?)

    override fun recordLostEnvelopeItem(report: DiscardReason, m: SentryEnvelopeItem?) { }
    override fun recordLostEnvelope(report: DiscardReason, value: SentryEnvelope?) { }
    override fun recordLostEvent(report: DiscardReason, options: DataCategory) { }
    override fun attachReportToEnvelope(value: SentryEnvelope): SentryEnvelope = value

    fun defaultPort(): Int = 443
    fun test(value: Any?): Boolean = true
    fun extract(value: Any?): Any? = value

    companion object {
        @JvmStatic
        fun applyFakeStyle(paint: Paint, typeface: Typeface) {
            // A paint without a typeface counts as style 0, so nothing is faked for it.
            val originalStyle = paint.typeface?.style ?: 0
            // Styles the current typeface has but the new one lacks are faked on the paint.
            val fakeStyle = originalStyle and typeface.style.inv()
            // Bit 1 is Typeface.BOLD: going from BOLD_ITALIC (3) to ITALIC (2) gives 3 and ~2 = 1,
            // so bold is faked.
            if ((fakeStyle and 1) != 0) paint.setFakeBoldText(true)
            // Bit 2 is Typeface.ITALIC, imitated with a horizontal skew of -0.25.
            if ((fakeStyle and 2) != 0) paint.setTextSkewX(-0.25f)
            // The typeface is replaced only after the old style has been read, because the missing
            // styles are computed from it.
            paint.setTypeface(typeface)
        }

        @JvmStatic
        fun readEventField(event: SentryBaseEvent, field: String, reader: JsonObjectReader, options: ILogger): Boolean {
            // Each recognized key reads exactly one value and returns true; tags and extra are
            // copied into concurrent maps, and contexts are merged into the event's existing
            // contexts instead of replacing them.
            when (field) {
                "sdk" -> { event.sdk = reader.nextOrNull(options, SdkVersion.Deserializer()); return true }
                "request" -> { event.request = reader.nextOrNull(options, Request.Deserializer()); return true }
                "event_id" -> { event.eventId = reader.nextOrNull(options, SentryId.Deserializer()); return true }
                "user" -> { event.user = reader.nextOrNull(options, User.Deserializer()); return true }
                "platform" -> { event.platform = reader.nextStringOrNull(); return true }
                "server_name" -> { event.serverName = reader.nextStringOrNull(); return true }
                "release" -> { event.release = reader.nextStringOrNull(); return true }
                "dist" -> { event.dist = reader.nextStringOrNull(); return true }
                "tags" -> { event.tags = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, String>); return true }
                "environment" -> { event.environment = reader.nextStringOrNull(); return true }
                "extra" -> { event.extras = CollectionUtils.newConcurrentHashMap(reader.nextObjectOrNull() as Map<String, Any>); return true }
                "contexts" -> { event.contexts.putAll(Contexts.Deserializer().deserialize(reader, options)); return true }
                "breadcrumbs" -> { event.breadcrumbs = reader.nextListOrNull(options, Breadcrumb.Deserializer()); return true }
                "debug_meta" -> { event.debugMeta = reader.nextOrNull(options, DebugMeta.Deserializer()); return true }
            }
            // An unrecognized key returns false without reading anything, leaving its value for
            // the caller.
            return false
        }

        /**
         * The bundle keys are fixed strings, so whatever reads these bundles has to use the same
         * keys.
         */
        @JvmStatic
        fun buildPaymentArgs(paymentUrl: String, withGenerateNewCart: Boolean): Bundle =
            BundleHelper.bundleOf("payment_url" to paymentUrl, "with_generate_new_cart" to withGenerateNewCart)

        @JvmStatic
        fun buildCartArgs(productList: ArrayList<*>, isFromCart: Boolean): Bundle =
            BundleHelper.bundleOf("consisted_products" to productList, "is_from_cart" to isFromCart)
    }
}
