/*
 * A stateless parcelable action whose unparcelling always returns the shared instance, so every
 * read-back copy is the same object.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

class ResetNavigation : ParcelableBase() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val instance = ResetNavigation()

        @JvmField
        val CREATOR: Parcelable.Creator<ResetNavigation> = object : Parcelable.Creator<ResetNavigation> {
            // The placeholder int written by writeToParcel is read so the parcel position stays
            // aligned for any data that follows.
            override fun createFromParcel(source: Parcel): ResetNavigation = instance.also { source.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<ResetNavigation>(size)
        }
    }
}
