package support

import java.lang.reflect.Array

/**
 * Applies [delegate] to every element of an iterable (mode 0) or of an array
 * (any other mode); a null value is skipped.
 */
class ElementwiseWriter(
    delegate: qm.g_2,
    mode: Int,
) : qm.g_2() {
    override fun b(r0: r0_2, o: Any?) {
        when (mode) {
            0 -> {
                // A null iterable or array writes nothing.
                val iterable = o as Iterable<*>?
                if (iterable != null) {
                    val it = iterable.iterator()
                    while (it.hasNext()) {
                        delegate.b(r0, it.next())
                    }
                }
            }

            else -> {
                if (o != null) {
                    var index = 0
                    // Reflection handles primitive arrays as well as object arrays; primitive
                    // elements reach the delegate boxed.
                    val length = Array.getLength(o)
                    while (index < length) {
                        delegate.b(r0, Array.get(o, index))
                        ++index
                    }
                }
            }
        }
    }

    val delegate = delegate

    val mode = mode
}
