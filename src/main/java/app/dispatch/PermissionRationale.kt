/*
 * Shows a long snackbar with an OK action that runs the given callback.
 */
package app.dispatch

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Explains a refused permission on [view]; the snackbar's action runs [action]. */
object PermissionRationale {
    fun show(view: View, message: String?, action: () -> Unit) {
        // A null message is shown as empty text.
        Snackbar.make(view, message ?: "", Snackbar.LENGTH_LONG)
            .setAction(android.R.string.ok) { action() }
            .show()
    }
}
