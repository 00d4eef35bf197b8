/*
 * Matches option values by id alone, as a predicate for removing them from a list; no other field
 * matters.
 */
package app.core

import com.elmerio.models.ProductOption

/** Matches the values with the same id as [value] (a value taken off an option's chosen values). */
class OptionValueRemovePredicate(private val value: ProductOption.OptionValue) : (ProductOption.OptionValue) -> Boolean {
    /**
     * Two null ids count as equal.
     */
    override fun invoke(other: ProductOption.OptionValue): Boolean = other.id == value.id
}
