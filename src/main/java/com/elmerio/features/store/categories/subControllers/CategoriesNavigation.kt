/*
 * Navigation and dialog helpers shared by the categories screens: opening a
 * RouterDestination.Route with title and navbar arguments, the QR scanner on the activity's nav
 * host, a permission gate, and a builder-style alert.
 */
package com.elmerio.features.store.categories.subControllers

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.app.cardial.R
import com.elmerio.bases.BaseFragment

/** Opens [name]'s screen with [title] as its "arg_title". */
fun BaseFragment<*, *>.openFragmentWithNavController(
    name: RouterDestination.Route,
    title: String?,
    showNavbar: Boolean = false,
    typeTrack: String? = null
) {
    // The keys go into the Route's own Bundle, beside what its RouterDestination factory already
    // put there.
    name.args.putString("arg_title", title)
    name.args.putBoolean("show_navbar", showNavbar)
    // Written only when given, so a null typeTrack adds no key.
    typeTrack?.let { name.args.putString("type_track", it) }
    navigate(name.actionId, name.args)
}

/** The scanner sheet is in the activity graph (over the store host); it hands its scan to the shown tab's QR screen. */
fun BaseFragment<*, *>.openQrCodeScanner() = navigate(R.id.action_to_QRScannerFragment, null, R.id.nav_host_activity)

/** Runs [onGranted] when every permission is held, else asks for the first one through [launcher]. */
fun Context.ifPermissionGranted(
    vararg permissions: String,
    launcher: ActivityResultLauncher<String>,
    onGranted: () -> Unit
) {
    // With no permissions at all, all() is true and onGranted runs. Otherwise the launcher, which
    // takes a single permission, gets the first one listed.
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) onGranted()
    else launcher.launch(permissions.first())
}

/** A two-button alert, shown by [displayError]. */
class AlertBuilder(val context: Context) {
    var content: String? = null
    var positiveTitle: String? = null
    var onPositiveClicked: (() -> Unit)? = null
    var negativeTitle: String? = null
    var onNegativeClicked: (() -> Unit)? = null

    /**
     * Shows at once and returns the shown dialog; when a click callback is null, the button still
     * dismisses the dialog.
     */
    fun displayError(): AlertDialog = AlertDialog.Builder(context)
        .setMessage(content)
        .setPositiveButton(positiveTitle) { _, _ -> onPositiveClicked?.invoke() }
        .setNegativeButton(negativeTitle) { _, _ -> onNegativeClicked?.invoke() }
        .show()
}

/**
 * Only builds; nothing shows until displayError is called, e.g. context.alert { content = msg
 * }.displayError().
 */
fun Context.alert(block: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(this).apply(block)
