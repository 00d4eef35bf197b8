package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

/** Clears the chosen product filters. */
object ResetFilters : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ResetFilters> = TypedParcelCreator(1)
}
