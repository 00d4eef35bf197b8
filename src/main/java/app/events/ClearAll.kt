package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

/** Clears every entry of the current list. */
object ClearAll : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ClearAll> = TypedParcelCreator(7)
}
