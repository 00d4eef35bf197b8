package collections

import checks.Preconditions
import kotlin.jvm.internal.p_2

abstract class ArrayListBuilder : p_2() {
    @JvmField
    var shared = false

    @JvmField
    var elements: Array<Any?>

    @JvmField
    var size: Int

    init {
        // Initial capacity is fixed at 4 elements; the builder starts empty.
        Preconditions.checkNonnegative(4, "initialCapacity")
        elements = arrayOfNulls(4)
        size = 0
    }

    // Grows the array when it is too small, otherwise copies it while it is still shared
    fun ensureCapacity(minCapacity: Int) {
        if (this.elements.size < minCapacity) {
            this.elements = this.elements.copyOf(
                p_2.F(this.elements.size, minCapacity)
            )
            // A fresh copy is private to this builder, so no further clone is needed before
            // writing.
            this.shared = false
        } else if (this.shared) {
            // Copy on first write while shared, so writes never show through to the other holder
            // of the array.
            this.elements = elements.clone()
            this.shared = false
        }
    }
}
