/*
 * Parcelable special-offer list result, rebuilt by ResultCreator kind 3.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.SpecialOffer

data class GetSpecialOfferSuccess(
    val offers: ArrayList<SpecialOffer>
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<GetSpecialOfferSuccess>(3) as Parcelable.Creator<GetSpecialOfferSuccess>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so readTypedList knows how many records follow: two offers write 2,
        // then two offer records, and an empty list writes only 0.
        dest.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(dest, flags)
        }
    }
}
