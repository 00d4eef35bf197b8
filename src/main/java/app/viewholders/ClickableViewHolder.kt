/*
 * Exposes an optional click action for the item that takes no arguments.
 */
package app.viewholders

/** A view holder whose whole item is clickable. */
interface ClickableViewHolder {
    val onItemClicked: (() -> Unit)?
}
