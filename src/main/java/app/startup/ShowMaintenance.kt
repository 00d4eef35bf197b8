/*
 * Travels as a Parcelable singleton that writes one int. It is rebuilt through a
 * TypedParcelCreator whose number differs from those of the other start-screen objects.
 */
package app.startup

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** Asks the start screen to show the maintenance page. */
object ShowMaintenance : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ShowMaintenance> = TypedParcelCreator(12)
}
