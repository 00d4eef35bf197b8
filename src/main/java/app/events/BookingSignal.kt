/*
 * Carries a product id that goes through a Parcel as a single long.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

/** Asks the parent to open the booking flow for a product. */
data class BookingSignal(val productId: Long) : ParcelableBase() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingSignal> {
            // Reads the one long in the same order that writeToParcel writes it; adding a field
            // needs matching changes in both.
            override fun createFromParcel(source: Parcel) = BookingSignal(source.readLong())
            override fun newArray(size: Int) = arrayOfNulls<BookingSignal>(size)
        }
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
    }
}
