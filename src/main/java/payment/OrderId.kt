/*
 * Parcelable carrier for the id of the order a payment belongs to. writeToParcel writes only the
 * single long, so reading it back through CREATOR must read exactly one long.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** The id of the order a payment belongs to. */
data class OrderId(val id: Long) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderId> = TypedParcelCreator(21)
    }
}
