package app.ui

import android.graphics.ImageDecoder
import b1.h3_2
import b1.k3_2
import app.cache.e3_2
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragmentNew
import com.elmerio.models.LoyaltyProgram
import kotlinx.serialization.json.internal.JsonException

// Several lambda bodies share this class; kind selects which one runs.
class FragmentResultListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Reorders the arguments into the primary constructor's (kind, first, second).
     */
    constructor(second: Any?, first: g1.e1, kind: Int) : this(kind, first, second)

    /**
     * Kinds 0, 1 and 6 give a Boolean, 23 to 25 a descriptor, and kinds 4, 8 to 17 and 19 to 21
     * give Unit. Any kind not listed falls to the last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> invokeBoolean()
            1 -> invokeBoolean()
            2 -> {
                val scrollState = first as v0.e0_2
                // When a() is true, this yields itemCount + 1.0f; otherwise it yields e().
                if (scrollState.a()) (second as v0.s_2).itemCount + 1.0f else scrollState.e()
            }
            3 -> {
                var bounds: v1.d_2? = null
                // A non-null first is returned as is. Otherwise bounds come from second's
                // coordinates, and stay null when k() returns null.
                val given = first as v1.d_2?
                if (given == null) {
                    val coordinates = (second as x0.h_2).k()
                    if (coordinates != null) {
                        bounds = com.bumptech.glide.e_2.M(z0.e1.D0(coordinates.p()))
                    }
                } else {
                    bounds = given
                }
                bounds
            }
            5 -> {
                val manager = second as a1.z_2
                val magnifierSize = ((first as g1.e1).value as e3.j_2).a
                // v1.c_2.e stays the result whenever the text is empty, no handle is set, or any
                // layout or drag value below is missing.
                var center = v1.c_2.e
                if (manager.j().a.d.length != 0) {
                    val handle = manager.n.value as z0.h0_2?
                    val mapped = if (handle == null) -1 else a1.b0_2.`$SwitchMap$z0$h0_2`[handle.ordinal]
                    if (mapped != -1) {
                        val rawOffset = when (mapped) {
                            // Mapped values 1 and 2 read the upper 32 bits of j().b, and 3 reads
                            // it through r2.z_2.c.
                            1, 2 -> (manager.j().b shr 32).toInt()
                            3 -> r2.z_2.c(manager.j().b)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val offset = manager.b.K(rawOffset)
                        val layoutResult = manager.d?.c()?.a
                        if (layoutResult != null) {
                            val text = manager.d?.a?.a
                            if (text != null) {
                                val clamped = uo.k_2.e(offset, IntRange(0, text.length - 1))
                                val lineBox = layoutResult.b(clamped).a()
                                val state = manager.d
                                val innerCoordinates = state?.g
                                if (state != null && innerCoordinates != null) {
                                    val decorationCoordinates = state.c()?.b
                                    if (decorationCoordinates != null) {
                                        val dragPosition = manager.o.value as v1.c_2?
                                        if (dragPosition != null) {
                                            val dragX = v1.c_2.c(decorationCoordinates.d(innerCoordinates, dragPosition.a))
                                            val line = layoutResult.f(clamped)
                                            val lineStart = layoutResult.j(line)
                                            val lineEnd = layoutResult.e(line, true)
                                            // True when the upper half of j().b is greater than
                                            // r2.z_2.c of it. Both x lookups below take this flag.
                                            val reversed = (manager.j().b shr 32).toInt() > r2.z_2.c(manager.j().b)
                                            val startX = vf.a_2.u(layoutResult, lineStart, true, reversed)
                                            val endX = vf.a_2.u(layoutResult, lineEnd, false, reversed)
                                            // min and max keep the clamp valid whichever of startX
                                            // and endX is larger.
                                            val centerX = uo.k_2.c(dragX, Math.min(startX, endX), Math.max(startX, endX))
                                            // Hide the magnifier once the drag leaves the line by more than half its width
                                            center = if (Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2) v1.c_2.e
                                            else innerCoordinates.d(decorationCoordinates, e2.c_2.e(centerX, v1.c_2.d(lineBox)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                v1.c_2(center)
            }
            6 -> invokeBoolean()
            7 -> {
                @Suppress("UNCHECKED_CAST")
                b1.k0_2(first as b1.l0_2, second as (b1.l0_2) -> Boolean)
            }
            18 -> {
                val decoderRef = kotlin.jvm.internal.c0_2()
                val decoder = first as k6.z_2
                var source: k6.a0_2 = decoder.a
                // The rewrap happens only when decoder.c is set and the buffer starts with
                // k6.p_2.b or k6.p_2.a at offset 0.
                if (decoder.c) {
                    val buffer = source.e()
                    if (buffer.Q0(0L, k6.p_2.b) || buffer.Q0(0L, k6.p_2.a)) {
                        val bufferedSource = a5.d_2.p(k6.o_2(source.e()))
                        val context = decoder.b.a
                        val cacheDir = context.cacheDir
                        // Creates the cache directory first so k6.c0_2 gets a directory that
                        // exists.
                        cacheDir.mkdirs()
                        source = k6.c0_2(bufferedSource, cacheDir, null)
                    }
                }
                try {
                    ImageDecoder.decodeDrawable(
                        k6.z_2.b(first as k6.z_2, source),
                        k6.w_2(decoderRef, first as k6.z_2, second as kotlin.jvm.internal.y_2)
                    )
                } finally {
                    (decoderRef.d as ImageDecoder?)?.close()
                    // The source is closed even when decodeDrawable throws.
                    source.close()
                }
            }
            23, 24, 25 -> buildDescriptor()
            26 -> {
                val descriptor = first as ep.g_2
                val json = second as hp.b_2
                // Maps each name from an hp.t_2 annotation to its property index, keeping
                // insertion order.
                val map: MutableMap<String, Int> = LinkedHashMap()
                sf.l_2.F(descriptor, json)
                val count = descriptor.f()
                for (index in 0 until count) {
                    val annotations = descriptor.h(index) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is hp.t_2) {
                            list.add(annotation)
                        }
                    }
                    // Only an element with exactly one hp.t_2 annotation counts. Zero or several
                    // are ignored.
                    val jsonNames = (if (list.size == 1) list[0] else null) as hp.t_2?
                    if (jsonNames != null) {
                        val names = jsonNames.names
                        if (names != null) {
                            for (name in names) {
                                // The check runs before the insert, so a name repeated on the same
                                // property also throws.
                                if (map.containsKey(name)) {
                                    val message = a.g_2.u("The suggested name '", name, "' for property ")
                                        .append(descriptor.g(index))
                                        .append(" is already one of the names for property ")
                                        .append(descriptor.g((eo.u0_2.e(name, map) as Number).toInt()))
                                        .append(" in ").append(descriptor).toString()
                                    throw JsonException(message)
                                }
                                map[name] = index
                            }
                        }
                    }
                }
                // An empty map is swapped for eo.u0_2.d().
                if (map.isEmpty()) eo.u0_2.d() else map
            }
            4, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21 -> {
                invokeUnit(); Unit
            }
            else -> {
                val descriptor = first as ep.g_2
                val count = descriptor.f()
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    descriptor.g(0)
                    a.g_2.z(second)
                    throw kotlin.NullPointerException()
                }
                names
            }
        }
    }

    fun invokeBoolean(): Boolean? {
        return when (kind) {
            // second is only invoked when the first state is false.
            0 -> ((first as g1.e1).value as Boolean) || ((second as Function0<*>).invoke() as Boolean)
            1 -> { (second as u1.l_2).a(z0.p1_2.A); v0_2.d(first as g1.e1) }
            else -> {
                val sheetState = first as b1.k0_2
                // The launch happens only when the predicate accepts Closed. The result is true
                // either way.
                if (sheetState.a.b.invoke(b1.l0_2.Closed) as Boolean)
                    yo.a0_2.u0(second as yo.y_2, null, 0, b1.c0_2(sheetState, null), 3)
                true
            }
        }
    }

    fun invokeUnit() {
        when (kind) {
            4 -> {
                val newValue = second as x2.f0_2
                val selection = newValue.b
                val state = first as g1.e1
                // The write is skipped when both the selection and c match the current value, so
                // an equal value never reassigns the state.
                if (r2.z_2.a(selection, (state.value as x2.f0_2).b) &&
                    newValue.c == (state.value as x2.f0_2).c) return
                state.value = newValue
            }
            8 -> {
                val style = first as h3_2
                val holder = second as b1.t0_2
                // Runs only when the style differs from holder.a. The recompose scope is
                // invalidated only when one is set.
                if (style != holder.a) {
                    eo.e0_2.u(holder.b, k3_2(style, 1))
                    val scope = holder.c
                    if (scope != null) {
                        val recomposeScope = scope as g1.q1_2
                        val composition = recomposeScope.b
                        composition?.p(recomposeScope, null)
                    }
                }
            }
            9 -> { a.g_2.z(second); throw kotlin.NullPointerException() }
            10 -> {
                val values = first as h1.b_2
                val composition = second as g1.i0_2
                // Only the first values.d entries are passed to w.
                for (index in 0 until values.d) {
                    val value = values.get(index)
                    (composition as g1.e0_2).w(value)
                }
            }
            11 -> { zc.e_2.e((first as p1.a0_2).e, second as Function0<*>) }
            12 -> { (first as kotlin.jvm.internal.c0_2).d = (second as u1.q_2).t() }
            13 -> {
                val drawModifier = first as t1.d_2
                val params = second as l2.e_2
                val cacheScope = drawModifier.d
                // e is cleared before the block runs, so a result left over from an earlier run
                // cannot pass the check below.
                cacheScope.d = params
                cacheScope.e = null
                drawModifier.e.invoke(cacheScope)
                if (cacheScope.e == null) throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
            }
            14 -> {
                val node = first as l2.z0_2
                val canvas = second as w1.o_2
                node.I0(canvas)
            }
            15 -> {
                val state = first as g1.e1
                // Cycles through the array, so with size 3 the value 2 becomes 0. An empty array
                // makes % throw ArithmeticException.
                state.value = ((state.value as Number).toInt() + 1) % (second as Array<*>).size
            }
            16 -> {
                val navigator = first as androidx.navigation.compose.i_2
                val entry = second as androidx.navigation.k_2
                navigator.b().g(entry, false)
            }
            17 -> {
                val controller = second as androidx.navigation.n_2
                @Suppress("UNCHECKED_CAST")
                for (entry in controller.f.value as Iterable<androidx.navigation.k_2>) controller.c(entry)
            }
            19 -> {
                val fragment = first as CartFragment
                fragment.q(kh.l_2.d, false)
                (second as SpecialPriceSuccessSheetFragment).n()
            }
            20 -> {
                (first as CartFragment).s().j()
                (second as LoyaltyProgramSheetFragmentNew).n()
            }
            21 -> {
                val fragment = first as CartFragment
                val binding = fragment.d as ah.h3_2?
                binding?.H?.visibility = 0
                val model: CartViewModel = fragment.s()
                val repository: e3_2 = model.h
                val block = ch.v2_2(repository, null)
                val request = ch.u2_2(null, null, null, 0L, block, repository, null)
                BaseViewModel.d(model, kotlinx.coroutines.flow.l_2(request), ji.z_2(model, 9), ji.a0_2(model, null), null, 9)
                (second as SpecialPriceSheetFragment).n()
            }
            else -> {
                val fragment = first as CartFragment
                val program: LoyaltyProgram? = fragment.t
                var shown: Unit? = null
                // A loaded program opens its sheet at once. Otherwise the data is requested
                // through the view model.
                if (program != null) { fragment.n(ji.g_2(program)); shown = Unit }
                if (shown == null) {
                    val model: CartViewModel = fragment.s()
                    val repository: e3_2 = model.h
                    val block = ch.n1_2(repository, null)
                    val request = ch.m1_2(null, null, null, 0L, block, repository, null)
                    BaseViewModel.d(model, kotlinx.coroutines.flow.l_2(request), ji.z_2(model, 3), null, null, 13)
                }
            }
        }
    }

    fun buildDescriptor(): ep.g_2 = when (kind) {
        23 -> y.f_2.B(first as String, ep.c_2.b, arrayOf<ep.g_2>(), cp.e_2(second as cp.f_2, 1))
        24 -> {
            val serializer = first as gp.x_2
            (serializer.d as ep.g_2?) ?: run {
                val serialName = second as String
                @Suppress("UNCHECKED_CAST")
                val values = serializer.c as Array<Enum<*>>
                val enumDescriptor = gp.w_2(serialName, values.size)
                values.forEach { value -> enumDescriptor.k(value.name, false) }
                enumDescriptor
            }
        }
        else -> y.f_2.B(first as String, ep.n_2.d, arrayOf<ep.g_2>(), ok.c_2(second as gp.x_2, 14))
    }
}
