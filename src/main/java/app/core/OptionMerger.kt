/*
 * Turns a product's option rows into what the cart takes, and prices them. The rows carry their
 * own state: choice options mark values with isSelected, while input options hold inputField and
 * inputValues. updateSelection changes those in place, then recomputes the chosen entries and the
 * missing required options and hands the missing list to the adapter. collectSelected feeds both
 * collectMissing and calculateTotals, so changing what counts as chosen changes the missing list
 * and the price together.
 */
package app.core

import app.product.options.ProductOptionAdapter
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption

/** Puts a cart item's chosen options together with the rest of its product's options. */
object OptionMerger {
    /** [selected] first, then each of [all] whose id none of [selected] has. */
    fun merge(selected: ArrayList<ProductOption>, all: ArrayList<ProductOption>): ArrayList<ProductOption> =
        ArrayList(selected + all.filter { option -> selected.none { it.id == option.id } })

    /** Option types whose values are chosen from the option's list; the others take what the customer enters. */
    private val choiceTypes = setOf("radio", "checkbox")

    /**
     * Membership is by exact type text, so "Radio" or a null type counts as an input option.
     */
    private fun isChoice(option: ProductOption) = option.type in choiceTypes

    /**
     * What the customer chose, one entry an option, as the cart takes it: the option's id, name and
     * type, the chosen values' ids (a choice) or the entered text, date, colour, file or location, and
     * the price that choice adds.
     */
    fun collectSelected(items: ArrayList<ProductOption>): ArrayList<ProductOption.OptionValue> {
        val selected = arrayListOf<ProductOption.OptionValue>()
        // An input option whose inputField is empty adds nothing, just like a choice with no
        // selected value.
        items.forEach { option ->
            if (isChoice(option)) {
                // Null values count as none. E.g. X (5.0, selected), Y (3.0, selected) and Z
                // (unselected) leave X and Y.
                val chosen = option.values.orEmpty().filter { it.isSelected }
                // A choice with nothing chosen adds no entry, which is what makes collectMissing
                // see it. For X and Y the entry shows "X, Y", adds 8.0 and carries both ids, with
                // null ids dropped.
                if (chosen.isNotEmpty()) selected.add(
                    ProductOption.OptionValue(
                        id = option.id, name = option.name, displayValue = chosen.joinToString(", ") { it.name.orEmpty() },
                        price = Price(chosen.sumOf { it.price?.amount ?: 0.0 }), isSelected = true, type = option.type,
                        value = ArrayList(chosen.mapNotNull { it.id })
                    )
                )
            } else if (option.inputField.isNotEmpty()) {
                // A location is its coordinates (the address is what is shown); any other input is its text.
                val value: Any = if (option.type == "map" && !option.inputValues.isNullOrEmpty())
                    // For a map option the value is the list of the picked values' names, while
                    // displayValue stays the entered text.
                    ArrayList(option.inputValues.orEmpty().map { it.name.orEmpty() }) else option.inputField
                // An input option's added price is its first listed value's price, or null when it
                // lists none.
                selected.add(
                    ProductOption.OptionValue(
                        id = option.id, name = option.name, displayValue = option.inputField,
                        price = option.values?.firstOrNull()?.price, isSelected = true, type = option.type, value = value
                    )
                )
            }
        }
        return selected
    }

    /** The required options of [itemsFromServer] that [items] leave without a choice or an entry. */
    fun collectMissing(items: ArrayList<ProductOption>, itemsFromServer: ArrayList<ProductOption>): ArrayList<ProductOption> {
        // Each entry carries its option's id, so this set holds the ids of options with a choice
        // or an entry; entries with a null id are dropped.
        val chosen = collectSelected(items).mapNotNull { it.id }.toSet()
        // Only required == true counts, so a null required is optional. A required option with a
        // null id is never in the set and always stays missing.
        return ArrayList(itemsFromServer.filter { it.required == true && it.id !in chosen })
    }

    /** Keeps on [state] the options still missing ([missing]); the rows show their choices themselves. */
    fun refreshState(
        state: ProductOptionAdapter,
        selected: ArrayList<ProductOption.OptionValue>,
        missing: ArrayList<ProductOption>,
        items: ArrayList<ProductOption>
    ) {
        // The adapter's filteredItems is replaced by the new missing list on every call.
        state.filteredItems = missing
    }

    /** [item] becomes the only chosen value of option [index] of [items]. */
    fun updateSelection(
        state: ProductOptionAdapter,
        item: ProductOption.OptionValue,
        index: Int,
        items: ArrayList<ProductOption>,
        itemsFromServer: ArrayList<ProductOption>
    ) {
        // A negative index changes nothing; an index past the end throws.
        if (index < 0) return
        val option = items[index]
        // Every value is re-marked, so picking Y after X clears X: one choice at a time, even on a
        // checkbox.
        option.values?.forEach { it.isSelected = it.id == item.id }
        // inputValues is replaced, not appended to, by the one picked value.
        option.inputValues = arrayListOf(item)
        // Missing options are recomputed from the just-mutated items against the server's list.
        refreshState(state, collectSelected(items), collectMissing(items, itemsFromServer), items)
    }

    /**
     * The price of [quantity] items with the chosen options: the product's price [totalPrice] plus
     * what each choice adds, times the quantity. [onAvailability] hears whether the choice can be
     * bought: false with the value's id for a chosen value out of stock, or for more than the
     * combination's stock [customizedSkuQuantity]; true otherwise.
     */
    fun calculateTotals(
        customizedSkuQuantity: Int?,
        quantity: Int,
        currencyCode: String,
        items: ArrayList<ProductOption>,
        filteredItems: ArrayList<ProductOption>?,
        selectedQuantity: Int,
        totalPrice: Double,
        onAvailability: ((Boolean?, Long?) -> Unit?)?
    ): ProductDetails? {
        // Only the selected values of choice options are checked for stock.
        val chosen = items.flatMap { option -> option.values.orEmpty().filter { isChoice(option) && it.isSelected } }
        // Unit price is the base plus every entry's added price. Base 100, X 5.0, Y 3.0 and a text
        // option whose first value costs 2.0 give 110.0.
        val unit = totalPrice + collectSelected(items).sumOf { it.price?.amount ?: 0.0 }
        // The first sold-out value in option order is the one reported.
        val soldOut = chosen.firstOrNull { it.isOutOfStock }
        when {
            // Sold out is checked before the stock cap, so when both hold, the value's id is
            // reported.
            soldOut != null -> onAvailability?.invoke(false, soldOut.id)
            // selectedQuantity, not quantity, is compared: stock 3 with 4 selected reports false
            // with no id. A null stock never limits.
            customizedSkuQuantity != null && selectedQuantity > customizedSkuQuantity -> onAvailability?.invoke(false, null)
            else -> onAvailability?.invoke(true, null)
        }
        // The price uses quantity, so 110.0 x 2 gives 220.0 in currencyCode; the result is never
        // null.
        return ProductDetails(price = Price(unit * quantity, currencyCode)).also { it.selectedProductQuantity = quantity }
    }
}
