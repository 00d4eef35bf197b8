/*
 * Gathers small, unrelated callback implementations in one class that holds no fields: bitmap
 * allocation and recycling, no-op hooks with fixed returns, parsing of one- or two-digit ASCII
 * status codes into s1_2 values, MIME-type decoder selection, card shadow padding, and an animated
 * text-field label. No method reads or writes instance state, so the many companion instances are
 * interchangeable. j and n share one list of MIME types, and E and p both work with s1_2. The
 * method i needs a g1.y_2 composer; it drives four animations from one transition over the input
 * state and passes their current values to content.
 */
package support

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.widget.Magnifier

import androidx.appcompat.widget.l4_2
import androidx.cardview.widget.CardView

import b1.d6_2
import b1.e6_2
import b1.f1_2
import b1.f6_2

import com.google.android.gms.tasks.OnFailureListener

import g1.g1_2

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.ndk.NativeModuleListLoader
import io.sentry.i2_2
import io.sentry.j3_2
import io.sentry.q2_2

import java.io.BufferedInputStream
import java.io.Serializable

import kotlinx.coroutines.flow.t1_2

import p0.q1_2
import p0.v1_2

import app.ui.k2_2
import app.ui.l2_2
import app.ui.m2_2
import app.ui.z1_2

import qm.s1_2

import kotlin.NoWhenBranchMatchedException

/**
 * Stateless implementation of several small platform and library callbacks,
 * with shared static instances.
 */
open class PlatformBridge() : l_2, w2.e_2, u4.b_2, f0.l_2, h8.c_2, io.sentry.g0_2, io.sentry.q0_2, io.sentry.android.core.j0_2, j7.d0_2, oa.c_2, l2_2, qm.d1, ho.i_2, fe.f_2, OnFailureListener {

    /**
     * Only the options argument is checked, by passing it with a message to yo.a0_2.M0. The loader
     * is not used, and the instance keeps no state.
     */
    constructor(options: SentryAndroidOptions?, loader: NativeModuleListLoader?) : this() {
        yo.a0_2.M0(options, "The SentryAndroidOptions is required.")
    }

    /**
     * The context is not kept, so this instance behaves the same as one from the no-argument
     * constructor.
     */
    constructor(context: Context) : this()

    override fun B(style: z1_2, view: View, density: e3.b_2, f: Float): k2_2 {
        // p.n_2.C() runs before the magnifier is built from view. The style, density and f
        // arguments do not affect the result.
        p.n_2.C()
        val magnifier: Magnifier = p.n_2.m(view)
        return m2_2(magnifier)
    }

    override fun b(bitmap: Bitmap) {
        // The bitmap is recycled at once, so callers must not draw or read it after this call.
        bitmap.recycle()
    }

    /**
     * Both get and d allocate a fresh bitmap on every call, with no pooling, so each request uses
     * new memory.
     */
    override fun get(i: Int, i2: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(i, i2, config)

    override fun d(i: Int, i2: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(i, i2, config)

    /**
     * The empty overrides and fixed returns below suit places that require a hook or flush target
     * but should do nothing. g always reports false, and c and h always yield null.
     */
    override fun a(i: Int) {}

    override fun f() {}

    override fun e(j3: j3_2) {}

    override fun g() = false

    override fun c(p0: io.sentry.p0_2?, list: MutableList<io.sentry.t1_2>): io.sentry.t1_2? = null

    override fun h(stream: BufferedInputStream): i2_2? = null

    override fun close() {}

    /**
     * Scales the value that j7.m_2.d reads from c by f and rounds to the nearest whole number. For
     * example, 2.5 scaled by 3 is 7.5, which rounds up to 8.
     */
    @Throws(k7.b_2::class)
    override fun F(c: k7.c_2, f: Float): Any = Math.round(j7.m_2.d(c) * f)

    /**
     * Parses a one- or two-digit ASCII status code; anything else yields an
     * "Unknown code" status.
     */
    override fun E(bs: ByteArray): Any {
        // A lone ASCII '0' byte returns s1_2.e directly, without the table lookup.
        if (bs.size == 1 && bs[0] == 48.toByte()) {
            return s1_2.e
        }
        var index = 0
        run {
            val tens: Int
            // Length 1 is a single units digit with tens 0. Length 2 reads the tens digit first
            // and moves index to the units byte. Any other length, including empty, leaves the
            // block and falls to the unknown case.
            if (bs.size != 1) {
                if (bs.size != 2) return@run
                val first = bs[0]
                // Bytes 48 to 57 are ASCII '0' to '9', so a non-digit tens byte ends parsing.
                if (first < 48 || first > 57) return@run
                tens = (first - 48) * 10
                index = 1
            } else {
                tens = 0
            }
            val digit = bs[index]
            if (digit >= 48 && digit <= 57) {
                // For the bytes "42" this gives tens 40, digit 2 and code 42. That code is
                // returned only if s1_2.d has more than 42 entries; a larger code falls through to
                // the unknown case.
                val code = digit - 48 + tens
                val statuses = s1_2.d
                if (code < statuses.size) {
                    return statuses[code] as s1_2
                }
            }
        }
        // The unmatched bytes are decoded with the charset pd.f_2.a and appended to the message
        // passed to s1_2.g.h.
        return s1_2.g.h("Unknown code " + String(bs, pd.f_2.a))
    }

    /**
     * Any value that is not an s1_2 fails the cast with a ClassCastException.
     */
    override fun p(serializable: Serializable): ByteArray = (serializable as s1_2).a.e

    override fun onFailure(exception: Exception) {
        // A failure is only logged; it is neither rethrown nor retried.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exception)
    }

    /**
     * A null argument throws NullPointerException from the !! operator.
     */
    override fun k(o1: Any?): Any = o1!!.toString()

    override fun m(l4: l4_2): Any {
        // Looks up the set that l4 holds for vf.b_2, keyed through fe.r_2.a, and wraps it in a new
        // vf.c_2.
        val set = l4.h(fe.r_2.a(vf.b_2::class.java))
        return vf.c_2(set)
    }

    /**
     * Selects a decoder by the MIME type in sizedItem.o. pa.b_2 serves two types, told apart by
     * its argument 0 or 1. An unlisted type throws IllegalArgumentException with the type in the
     * message.
     */
    fun j(sizedItem: w9.q0_2): xd.b_2 = when (sizedItem.o) {
        "application/vnd.dvb.ait" -> pa.b_2(0)
        "application/x-icy" -> sa.a_2()
        "application/id3" -> ta.i_2(null)
        "application/x-emsg" -> pa.b_2(1)
        "application/x-scte35" -> va.c_2()
        else -> throw IllegalArgumentException(o.u_2.b("Attempted to create decoder for unsupported MIME type: ", sizedItem.o))
    }

    /**
     * Lists the same five MIME types that j accepts, so checking n first keeps j from throwing. A
     * type added to one method must also be added to the other.
     */
    fun n(sizedItem: w9.q0_2) = "application/id3".equals(sizedItem.o) || "application/x-emsg".equals(sizedItem.o) || "application/x-scte35".equals(sizedItem.o) || "application/x-icy".equals(sizedItem.o) || "application/vnd.dvb.ait".equals(sizedItem.o)

    fun l(card: q2_2, radius: Float) {
        val cardBackground = card.e as m0.a_2
        val useCompatPadding = (card.f as CardView).getUseCompatPadding()
        val preventCornerOverlap = card.B()
        // The background is rewritten, reset with c(null) and invalidated only when the radius or
        // either flag differs. Repeat calls with equal values therefore cause no redraw.
        if (radius != cardBackground.e || cardBackground.f != useCompatPadding || cardBackground.g != preventCornerOverlap) {
            cardBackground.e = radius
            cardBackground.f = useCompatPadding
            cardBackground.g = preventCornerOverlap
            cardBackground.c(null)
            cardBackground.invalidateSelf()
        }
        // Without compat padding, the card gets zero padding on all sides and no shadow sizes are
        // computed.
        if (!(card.f as CardView).getUseCompatPadding()) {
            card.P(0, 0, 0, 0)
            return
        }
        val cardBackground2 = card.e as m0.a_2
        val maxRadius = cardBackground2.e
        val elevation = cardBackground2.a
        // Both shadow sizes are rounded up, so 4.2 becomes 5. One value is applied to left and
        // right, the other to top and bottom.
        val right = Math.ceil(m0.b_2.a(maxRadius, elevation, card.B()).toDouble()).toInt()
        val bottom = Math.ceil(m0.b_2.b(maxRadius, elevation, card.B()).toDouble()).toInt()
        card.P(right, bottom, right, bottom)
    }

    /**
     * Animates the label progress, placeholder opacity and label colors of a
     * text field between its input states and hands them to [content].
     */
    fun i(
        inputState: f1_2,
        activeColor: Long,
        inactiveColor: Long,
        contentColor: Function3<Any?, Any?, Any?, Any?>,
        isEmpty: Boolean,
        content: po.f_2,
        composerParam: g1.i_2?,
        changed: Int
    ) {
        val composer = composerParam as g1.y_2
        composer.Z(1988729962)
        var ss = changed
        // Each parameter owns a 3-bit slot of changed: mask 14 for inputState, then 112, 896,
        // 7168, 57344 and 458752 for the rest. An empty slot is filled with 4 when the composer
        // check on that argument returns true, otherwise with 2, shifted into the slot.
        if ((changed and 14) == 0) {
            ss = (if (composer.e(inputState)) 4 else 2) or changed
        }
        if ((changed and 112) == 0) {
            ss = ss or (if (composer.d(activeColor)) 32 else 16)
        }
        if ((changed and 896) == 0) {
            ss = ss or (if (composer.d(inactiveColor)) 256 else 128)
        }
        if ((changed and 7168) == 0) {
            ss = ss or (if (composer.g(contentColor)) 2048 else 1024)
        }
        if ((changed and 57344) == 0) {
            ss = ss or (if (composer.f(isEmpty)) 16384 else 8192)
        }
        if ((changed and 458752) == 0) {
            ss = ss or (if (composer.g(content)) 131072 else 65536)
        }
        // 374491 keeps bit 0 plus the lowest and highest bit of each slot, and 74898 sets only
        // each slot's lowest bit. So composer.S() replaces the body only when bit 0 is clear,
        // every slot has its lowest bit set and highest bit clear (as the value 2 written above
        // does), and composer.y() returns true.
        if ((374491 and ss) != 74898 || !composer.y()) {
            val anonymousClass1: g1_2 = g1.z_2.a_4
            val transitionType: q1_2 = yo.a0_2.j1(inputState, "TextFieldInputState", composer, (ss and 14) or 48, 0)
            // The Y calls and the r(false) calls below occur in equal number, twenty each. Keep
            // them paired when adding or removing steps.
            composer.Y(-1338768149)
            val aInstance = kotlin.jvm.internal.j_2.a
            val defaultComparableTwoWaySpecConverter = v1_2.b(aInstance)
            composer.Y(-142660079)
            val state = transitionType.b() as f1_2
            composer.Y(-1158004136)
            // Label progress is 1 for ordinals 0 and 2 and 0 for ordinal 1. It is computed for the
            // state from b() and the state from d(), giving the animation its start and end
            // values.
            val f2 = when (state.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composer.r(false)
            val state2 = transitionType.d() as f1_2
            composer.Y(-1158004136)
            val f3 = when (state2.ordinal) {
                0 -> 1.0f
                1 -> 0.0f
                2 -> 1.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composer.r(false)
            transitionType.c()
            composer.Y(-611722692)
            // Every h1 spec in this method is built with the same arguments, starting with 150, so
            // progress and both color animations share the same settings.
            val progressSpec = yo.a0_2.h1(150, 0, null, 6)
            composer.r(false)
            val labelProgress = yo.a0_2.Z(transitionType, f2, f3, progressSpec, defaultComparableTwoWaySpecConverter, "LabelProgress", composer)
            composer.r(false)
            composer.r(false)
            val b = e6_2.h
            composer.Y(-1338768149)
            val defaultFloatVectorConverter = v1_2.a
            composer.Y(-142660079)
            val state3 = transitionType.b() as f1_2
            composer.Y(-1376159017)
            // Placeholder opacity is 1 for ordinal 0 and 0 for ordinal 2. For ordinal 1 it depends
            // on isEmpty: 0 when empty, 1 otherwise.
            val f4 = when (state3.ordinal) {
                0 -> 1.0f
                1 -> if (isEmpty) 0.0f else 1.0f
                2 -> 0.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composer.r(false)
            val state4 = transitionType.d() as f1_2
            composer.Y(-1376159017)
            val f5 = when (state4.ordinal) {
                0 -> 1.0f
                1 -> if (isEmpty) 0.0f else 1.0f
                2 -> 0.0f
                else -> throw NoWhenBranchMatchedException()
            }
            composer.r(false)
            val placeholderOpacity = yo.a0_2.Z(transitionType, f4, f5, b.invoke(transitionType.c(), composer, 0) as p0.b0_2, defaultFloatVectorConverter, "PlaceholderOpacity", composer)
            composer.r(false)
            composer.r(false)
            composer.Y(-1939694975)
            val state5 = transitionType.d() as f1_2
            composer.Y(-1490209928)
            val fValue = f6_2.`$SwitchMap$b1$f1_2`
            // Ordinals that the switch map sends to 1 pick activeColor; all others pick
            // inactiveColor.
            val longValue = if (fValue[state5.ordinal] == 1) activeColor else inactiveColor
            composer.r(false)
            val fF = w1.q_2.f(longValue)
            composer.Y(1157296644)
            val colorSpaceChanged = composer.e(fF)
            var lastInsertedConverter = composer.B()
            val emptyMarker = gn.c_2.i
            val colorConverterFactory = androidx.activity.x_2.l
            // The converter is rebuilt and stored with k0 only when the composer check on the
            // color-space value returns true, or when the slot read by B() holds the gn.c_2.i
            // marker. Otherwise the stored converter is reused.
            if (colorSpaceChanged || lastInsertedConverter === emptyMarker) {
                lastInsertedConverter = colorConverterFactory.invoke(fF) as p0.t1_2
                composer.k0(lastInsertedConverter)
            }
            composer.r(false)
            val defaultComplexBrushConverter = lastInsertedConverter as p0.t1_2
            composer.Y(-142660079)
            val state6 = transitionType.b() as f1_2
            composer.Y(-1490209928)
            val longValue2 = if (fValue[state6.ordinal] == 1) activeColor else inactiveColor
            composer.r(false)
            val startValue = w1.q_2(longValue2)
            val state7 = transitionType.d() as f1_2
            composer.Y(-1490209928)
            val longValue3 = if (fValue[state7.ordinal] == 1) activeColor else inactiveColor
            composer.r(false)
            val endValue = w1.q_2(longValue3)
            transitionType.c()
            composer.Y(-130058045)
            val animSpec = yo.a0_2.h1(150, 0, null, 6)
            composer.r(false)
            val labelTextStyleColor = yo.a0_2.Z(transitionType, startValue, endValue, animSpec, defaultComplexBrushConverter, "LabelTextStyleColor", composer)
            composer.r(false)
            composer.r(false)
            // 384 fills two extra slots. With contentColor's slot at 2048, (2432 shr 6) and 112 is
            // 32, so the contentColor call receives its own flag moved into the second slot.
            val contentColorChanged = (ss and 7168) or 384
            composer.Y(-1939694975)
            val contentColorSpace = w1.q_2.f((contentColor.invoke(transitionType.d(), composer, (contentColorChanged shr 6) and 112) as w1.q_2).a)
            composer.Y(1157296644)
            val contentColorSpaceChanged = composer.e(contentColorSpace)
            var contentConverter = composer.B()
            if (contentColorSpaceChanged || contentConverter === emptyMarker) {
                contentConverter = colorConverterFactory.invoke(contentColorSpace) as p0.t1_2
                composer.k0(contentConverter)
            }
            composer.r(false)
            val labelContentConverter = contentConverter as p0.t1_2
            val ss2 = contentColorChanged shl 3
            // For contentColorChanged 2432 this gives 19520, and (19520 shr 9) and 112 is again
            // 32. The same flag is therefore passed to both contentColor calls below.
            val animationChanged = (contentColorChanged and 14) or 64 or (ss2 and 896) or (ss2 and 7168) or (ss2 and 57344)
            composer.Y(-142660079)
            val currentState = transitionType.b()
            val colorChanged = (animationChanged shr 9) and 112
            val startValue2 = contentColor.invoke(currentState, composer, colorChanged)
            val endValue2 = contentColor.invoke(transitionType.d(), composer, colorChanged)
            transitionType.c()
            composer.Y(-32667848)
            val labelTextColorAnimSpec = yo.a0_2.h1(150, 0, null, 6)
            composer.r(false)
            val labelContentColor = yo.a0_2.Z(transitionType, startValue2, endValue2, labelTextColorAnimSpec, labelContentConverter, "LabelContentColor", composer)
            composer.r(false)
            composer.r(false)
            // (ss shr 3) and 57344 moves content's slot from bits 16 to 18 down to bits 13 to 15,
            // and this is the flag value passed to G.
            content.G(
                (labelProgress.value as Number).toFloat(),
                w1.q_2((labelTextStyleColor.value as w1.q_2).a),
                w1.q_2((labelContentColor.value as w1.q_2).a),
                (placeholderOpacity.value as Number).toFloat(),
                composer,
                (ss shr 3) and 57344
            )
        } else {
            composer.S()
        }
        // After either branch, when composer.t() returns a holder, its d field gets a d6_2 built
        // from this and every original argument. It receives the caller's changed, not the
        // computed ss.
        val s = composer.t()
        if (s != null) {
            s.d = d6_2(this, inputState, activeColor, inactiveColor, contentColor, isEmpty, content, changed)
        }
    }

    companion object {
        /**
         * Each of these fields is a separate instance of the same field-free class, so which one
         * is passed makes no difference to any method here.
         */
        @JvmField val bitmapFactory = PlatformBridge()
        @JvmField val frameListener = PlatformBridge()
        @JvmField val flushable = PlatformBridge()
        @JvmField val disabled = PlatformBridge()
        @JvmField val sentryStreamParser = PlatformBridge()
        @JvmField val labelRenderer = PlatformBridge()
        /**
         * These four helper fields differ only in the number passed to the constructor: 0, 4, 2, 3
         * or 5.
         */
        @JvmField val mapArgsDefault = w5.MapArgumentsHelper(0)
        @JvmField val mapArgsFour = w5.MapArgumentsHelper(4)
        @JvmField val mapArgsTwo = w5.MapArgumentsHelper(2)
        @JvmField val mapArgsThree = w5.MapArgumentsHelper(3)
        @JvmField val mapArgsFive = w5.MapArgumentsHelper(5)
        @JvmField val j2Helper = j2.k_2()
        @JvmField val instanceP = PlatformBridge()
        @JvmField val instanceQ = PlatformBridge()
        @JvmField val coroutineKeyZero = t1_2(0)
        @JvmField val coroutineKeyOne = t1_2(1)
        @JvmField val instanceT = PlatformBridge()
        @JvmField val instanceU = PlatformBridge()
        @JvmField val instanceV = PlatformBridge()
        @JvmField val instanceW = PlatformBridge()
        @JvmField val requestManagerFactory = com.bumptech.glide.manager.e_2(2)
        @JvmField val instanceY = PlatformBridge()
    }
}
