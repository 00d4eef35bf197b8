/*
 * A single Parcelable object that writes one int. The TypedParcelCreator made with its own number,
 * unlike the other start-screen signals, does the reading.
 */
package app.startup

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** Asks the start screen to show the update prompt. */
object ShowUpdate : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ShowUpdate> = TypedParcelCreator(11)
}
