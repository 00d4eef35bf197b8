/*
 * Owners that expose an optional close callback for their sheets.
 */
package app.dialogs

/** An owner that is told when a sheet it opened is closed. */
interface SheetCancelInteractionListener {
    val onCancel: (() -> Unit)?
}
