/*
 * Parcelable event for opening the notify-me sheet of a product option, read back by
 * NotifyMeSheetCreator rather than TypedParcelCreator.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.Product

data class OpenNotifyMeSheet(val productId: Long, val optionId: Long, val notifyMe: Product.AvailabilityNotify) : ParcelableBase() {
    /**
     * Used when no option applies; optionId becomes 0 and is still written to the parcel.
     */
    constructor(productId: Long, notifyMe: Product.AvailabilityNotify) : this(productId, 0, notifyMe)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenNotifyMeSheet> = NotifyMeSheetCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeLong(optionId)
        notifyMe.writeToParcel(dest, flags)
    }
}
