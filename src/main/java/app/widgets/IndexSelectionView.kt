/*
 * Nullable, so a view may carry no listener at all.
 */
package app.widgets

/** A view that reports the index of the item picked in it. */
interface IndexSelectionView {
    val onIndexSelected: ((Int) -> Unit)?
}
