/*
 * Parcelable event for opening checkout, defaulting to generating a new cart with an empty url.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

data class NavigateToCheckout(
    val withGenerateNewCart: Boolean = true,
    val url: String = "",

    ) : ParcelableBase() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateToCheckout> =
            TypedParcelCreator<NavigateToCheckout>(0) as Parcelable.Creator<NavigateToCheckout>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written before the url because TypedParcelCreator code 0 reads the int
        // first.
        dest.writeInt(if (withGenerateNewCart) 1 else 0)
        dest.writeString(url)
    }
}
