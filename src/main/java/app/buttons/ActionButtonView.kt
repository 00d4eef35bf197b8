/*
 * A contract for views that expose the click handler of their action button, which may be null.
 */
package app.buttons

/** A view with one action button. */
interface ActionButtonView {
    val onClicked: (() -> Unit)?
}
