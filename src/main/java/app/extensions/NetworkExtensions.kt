package app.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Runs [block] only when the device has a network with internet access. */
fun Context.isNetworkAvaliable(block: () -> Unit) {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return
    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) block()
}
