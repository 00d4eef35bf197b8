/*
 * Lists the product details rows so that each row's ordinal, from MainInfo at 0 up to Empty at 8,
 * is its slot.
 */
package app.common

/** Rows of the product details list, in slot order; Empty is the placeholder of a hidden row. */
enum class ProductDetailsSection {
    MainInfo, Description, BundleProducts, Comments, SendComment, QuickOrder, Offers, MaybeYouLike, Empty
}
