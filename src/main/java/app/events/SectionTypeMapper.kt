package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

/** A payload-free event (creator type 8). */
object SectionTypeMapper : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SectionTypeMapper> = TypedParcelCreator(8)
}
