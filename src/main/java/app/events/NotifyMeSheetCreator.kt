/*
 * Rebuilds an OpenNotifyMeSheet by reading two longs, product id then option id, then the nested
 * AvailabilityNotify, mirroring writeToParcel; the !! throws if the nested creator yields null.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Product

class NotifyMeSheetCreator : Parcelable.Creator<OpenNotifyMeSheet> {

    override fun newArray(size: Int): Array<OpenNotifyMeSheet?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): OpenNotifyMeSheet {
        val productId = parcel.readLong()
        val optionId = parcel.readLong()
        val notifyMe = Product.AvailabilityNotify.CREATOR.createFromParcel(parcel)!!
        return OpenNotifyMeSheet(productId, optionId, notifyMe)
    }
}
