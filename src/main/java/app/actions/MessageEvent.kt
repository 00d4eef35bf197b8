/*
 * Parcels only the message string, which may be null; the CREATOR reads it back in the same order,
 * and as a data class the result equals the original.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable

/** A message for the activity to show to the user. */
data class MessageEvent(val message: String?) : AdsAction() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageEvent> {
            override fun createFromParcel(source: Parcel) = MessageEvent(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<MessageEvent>(size)
        }
    }
}
