package app.core

import com.elmerio.models.ProductOption

/** Puts a cart item's chosen options together with the rest of its product's options. */
object OptionMerger {
    /** [selected] first, then each of [all] whose id none of [selected] has. */
    fun merge(selected: ArrayList<ProductOption>, all: ArrayList<ProductOption>): ArrayList<ProductOption> =
        ArrayList(selected + all.filter { option -> selected.none { it.id == option.id } })
}
