/*
 * Holds one shared callback that takes two values and ignores both.
 */
package app.quantity

/** The options view's available-quantity callback when the product details need no quantity check. */
object DefaultQuantity {
    @JvmField
    val DEFAULT: (Any?, Any?) -> Unit = { _, _ -> }
}
