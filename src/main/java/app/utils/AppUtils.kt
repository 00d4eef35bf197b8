package app.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import app.bundle.BundleHelper
import callbacks.AppSchemaStore
import callbacks.EventCallback
import drawable.DrawableFactory
import encoding.ByteWriter
import encoding.EncoderSpec
import encoding.WriterSpec
import io.sentry.clientreport.f_2
import io.sentry.d2_2
import io.sentry.e1
import io.sentry.e_2
import io.sentry.g2_2
import io.sentry.h2_2
import io.sentry.i2_2
import io.sentry.j0_2
import io.sentry.m2_2
import io.sentry.protocol.c0_2
import io.sentry.protocol.j_2
import io.sentry.protocol.n_2
import io.sentry.protocol.q_2
import io.sentry.protocol.s_2
import io.sentry.v2_2
import java.io.File
import java.util.ArrayList
import opener.SourceOpener
import parser.ItemWrapper
import parser.ParserSpec
import payload.PayloadHolder
import reader.ReaderSpec
import schema.SchemaSpec
import sink.ClientReportSink
import source.SourceHandle
import source.TextBuffer
import style.ListType

/**
 * Single class serving many unrelated interfaces; most overrides are pass-throughs, so changing
 * one signature can affect every caller that uses it under another interface.
 */
class AppUtils : AppSchemaStore, ClientReportSink, ParserSpec, WriterSpec, EncoderSpec, ReaderSpec, SchemaSpec, h2_2, f_2 {
    constructor(value: Int)

    constructor(factory: DrawableFactory)

    constructor(value: Any?)

    override fun h(report: io.sentry.clientreport.d_2, m: m2_2) { }
    override fun subscribe(callback: EventCallback) { }
    override fun b(report: io.sentry.clientreport.d_2, value: i2_2) { }
    override fun a(report: io.sentry.clientreport.d_2, options: io.sentry.j_2) { }
    override fun g(value: i2_2): i2_2 = value
    override fun e(): g2_2 = v2_2()

    /**
     * Copies length bytes from the array starting at offset and returns the next offset, e.g.
     * offset 4, length 10 returns 14; value must be a ByteArray or the cast throws.
     */
    override fun writeBytes(writer: ByteWriter, length: Int, value: Any?, offset: Int): Int {
        writer.write(value as ByteArray, offset, length)
        return offset + length
    }

    override fun defaultPort(): Int = 443
    /**
     * Both accessors require an ItemWrapper; any other value throws ClassCastException.
     */
    override fun intOf(value: Any?): Int = (value as ItemWrapper).intValue()
    override fun booleanOf(value: Any?): Boolean = (value as ItemWrapper).booleanValue()
    override fun valueOf(holder: PayloadHolder): Any? = holder.value
    /**
     * Accepts every value, so filtering through this spec never drops anything.
     */
    override fun test(value: Any?): Boolean = true
    override fun extract(value: Any?): Any? = value

    companion object {
        @JvmStatic
        fun applyFakeStyle(paint: Paint, typeface: Typeface) {
            val listType = ListType.code
            // A paint with no typeface counts as plain style, so nothing is faked.
            val originalStyle = paint.typeface?.style ?: 0
            // Styles the current typeface has but the new one lacks are faked on the paint.
            val fakeStyle = originalStyle and typeface.style.inv()
            // Bit 1 is bold: without a bold face the paint thickens strokes instead.
            if ((fakeStyle and 1) != 0) paint.setFakeBoldText(true)
            // Bit 2 is italic: a negative skew slants glyphs to imitate it.
            if ((fakeStyle and 2) != 0) paint.setTextSkewX(-0.25f)
            // Set after the fake flags so the new typeface replaces the old one only once the lost
            // styles are recorded.
            paint.setTypeface(typeface)
        }

        @JvmStatic
        fun readEventField(event: d2_2, field: String, reader: e1, options: j0_2): Boolean {
            when (field) {
                "sdk" -> { event.f = reader.o0(options, j_2(6)) as q_2; return true }
                "request" -> { event.g = reader.o0(options, j_2(3)) as n_2; return true }
                "event_id" -> { event.d = reader.o0(options, j_2(8)) as s_2; return true }
                "user" -> { event.l = reader.o0(options, j_2(17)) as c0_2; return true }
                "platform" -> { event.k = reader.v0(); return true }
                "server_name" -> { event.n = reader.v0(); return true }
                "release" -> { event.i = reader.v0(); return true }
                "dist" -> { event.o = reader.v0(); return true }
                "tags" -> { event.h = com.bumptech.glide.c_2.M(reader.f0() as Map<*, *>); return true }
                "environment" -> { event.j = reader.v0(); return true }
                "extra" -> { event.r = com.bumptech.glide.c_2.M(reader.f0() as Map<*, *>); return true }
                "contexts" -> { event.e.putAll(e_2.e(reader, options)); return true }
                "breadcrumbs" -> { event.p = reader.P(options, e_2(0)); return true }
                "debug_meta" -> { event.q = reader.o0(options, e_2(24)) as io.sentry.protocol.d_2; return true }
            }
            // Unknown field names leave the event untouched.
            return false
        }

        @JvmStatic
        fun stringToSource(text: String, keepOpen: Boolean): SourceHandle {
            val encoding = SourceOpener.encoding
            val buffer = TextBuffer()
            buffer.writeText(text)
            return SourceOpener.open(buffer, keepOpen)
        }

        @JvmStatic
        fun fileToSource(file: File): SourceHandle {
            val sourceTag = SourceHandle.tag
            // The file's path string, not its contents, becomes the source text.
            return stringToSource(file.toString(), false)
        }

        @JvmStatic
        fun buildPaymentArgs(paymentUrl: String, withGenerateNewCart: Boolean): Bundle =
            BundleHelper.bundleOf("payment_url" to paymentUrl, "with_generate_new_cart" to withGenerateNewCart)

        @JvmStatic
        fun buildCartArgs(productList: ArrayList<*>, isFromCart: Boolean): Bundle =
            BundleHelper.bundleOf("consisted_products" to productList, "is_from_cart" to isFromCart)
    }
}
