/*
 * Helpers the settings screen calls when an entry is tapped: opening an in-app page, an options
 * sheet or the login sheet, showing a yes/no dialog, and handing a phone number, email or place to
 * another app through implicit intents. The intent helpers call startActivity directly, so on a
 * device with no matching app it throws ActivityNotFoundException. showMap queries geo:0,0 with
 * the location followed by the label in parentheses, URL-encoded. safeNavigate goes through the
 * activity's nav host, while openPageScreen navigates within the store host.
 */
package com.elmerio.features.store.settings

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.orders.BundleFactory
import app.startup.LoginRequiredAction
import com.app.cardial.R
import com.elmerio.models.StoreAbout

/** What a settings entry does when tapped without a URL. */
enum class ContactPlaceHolder { Phone, Email, Location }

/** Opens [storeAbout] as an in-app page; the options sheet it was picked from closes first (a sheet left open can't come back with the tab). */
fun SettingsFragment.openPageScreen(storeAbout: StoreAbout) {
    (childFragmentManager.findFragmentByTag("SettingsOptionsSheetFragment") as? DialogFragment)?.dismiss()
    navigateTo(
        R.id.action_global_pageInfoFragment,
        BundleFactory.buildPageInfoBundle(storeAbout.name.orEmpty(), storeAbout.id.orEmpty()),
        R.id.nav_host_store
    )
}

/** Opens the options sheet of the store-about section of [about]'s type. */
fun SettingsFragment.showOptionsSheet(about: StoreAbout) = SettingsFragment.showOptionsSheet(this, about)

/** Asks the activity for the login sheet; [source] names the entry that asked. */
fun SettingsFragment.openAuthBottomSheet(source: String) = sendActionToActivity(LoginRequiredAction)

/**
 * A yes/no dialog; each listener gets the dialog's dismiss. Without [cancelEnable] there is no
 * cancel button and the dialog can't be dismissed from outside.
 */
fun Fragment.setAlertYesNoDialog(
    title: String?,
    message: String?,
    cancelText: String?,
    cancelEnable: Boolean,
    cancelListener: (() -> Unit) -> Unit,
    actionText: String?,
    actionListener: (() -> Unit) -> Unit,
) {
    // setCancelable ties dismissal by the back button and by touching outside to cancelEnable.
    val dialog = AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelEnable)
        .create()
    dialog.setButton(AlertDialog.BUTTON_POSITIVE, actionText) { _, _ -> actionListener { dialog.dismiss() } }
    // A non-cancellable dialog gets no negative button, so cancelText and cancelListener go unused
    // in that case.
    if (cancelEnable) {
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancelText) { _, _ -> cancelListener { dialog.dismiss() } }
    }
    dialog.show()
}

/** Opens the dialer on [phone]. */
fun Fragment.callPhoneNumber(phone: String) =
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

/** Opens a new mail to [email]. */
fun Fragment.sendEmail(email: String) =
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

/** Opens a map on [location], labelled [label]. */
fun Fragment.showMap(label: String, location: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode("$location($label)"))))

/** Navigates the activity's graph by [action]; a failed navigation (e.g. already left) is dropped. */
fun Fragment.safeNavigate(action: Int, extras: Bundle? = null) {
    // Any exception is swallowed, including requireActivity failing once the fragment is detached
    // and an action the current destination can't take.
    runCatching { Navigation.findNavController(requireActivity(), R.id.nav_host_activity).navigate(action, extras) }
}
