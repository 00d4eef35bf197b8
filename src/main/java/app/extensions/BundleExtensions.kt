package app.extensions

import android.os.Bundle
import android.os.Parcelable

/** The parcelable stored under [key]; throws when it is missing or of another type. */
@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableSafe(key: String): T = getParcelable<Parcelable>(key) as T
