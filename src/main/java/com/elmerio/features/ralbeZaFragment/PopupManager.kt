/*
 * Builds and shows an AlertDialog at once, with title used as its message.
 */
package com.elmerio.features.ralbeZaFragment

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Plain alert popups. */
object PopupManager {

    /** Shows [title] with one OK button, which runs [onOk]. */
    fun showOkAlertPopup(context: Context, title: String?, onOk: () -> Unit) {
        // onOk runs only on the OK click; closing the dialog any other way skips it.
        AlertDialog.Builder(context)
            .setMessage(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
            .show()
    }
}
