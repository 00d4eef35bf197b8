/*
 * Parcelable carrying a splash destination, which writeToParcel stores as page.name, a single
 * string. CREATOR is a TypedParcelCreator built with 18.
 */
package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

data class StartNavigate(val page: SplashDestination) : ParcelableBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(page.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartNavigate> = TypedParcelCreator(18)
    }
}
