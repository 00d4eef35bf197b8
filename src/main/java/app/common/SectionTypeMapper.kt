/*
 * Makes each view type its own switch branch index: values(3) gives [0, 1, 2], ordinal(2) gives 2,
 * and ordinalOf(ProductDetailsSection.Empty) gives 8.
 */
package app.common

/**
 * View-type switch maps of the adapters: values(n) lists n view types and a type's branch index is
 * its own number (or an enum's ordinal).
 */
object SectionTypeMapper {
    fun values(count: Int): IntArray = IntArray(count) { it }

    fun ordinal(type: Int): Int = type

    fun ordinalOf(section: Enum<*>): Int = section.ordinal
}
