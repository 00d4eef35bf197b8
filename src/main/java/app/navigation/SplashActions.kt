package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** Asks the splash to wire its hidden debug panel. */
object SplashActions : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SplashActions> = TypedParcelCreator<SplashActions>(16) as Parcelable.Creator<SplashActions>
}
