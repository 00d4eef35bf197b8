/*
 * Parcelable success event that carries a list of order ratings; its CREATOR comes from
 * ParcelCreatorFactory, and writeToParcel serializes the list.
 */
package ratings

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.OrderRating
import productdetails.ParcelCreatorFactory
import app.drawable.DrawableFactory
import app.actions.ParcelableBase

/**
 * Fetch-success event carrying the loaded order ratings.
 */
data class GetRatingsOrdersSuccess(
    val ratings: ArrayList<OrderRating>,
) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // beginListWrite is given the list and the parcel and returns the iterator used to write
        // each rating with the same flags.
        val iterator = DrawableFactory.beginListWrite(ratings, out)
        while (iterator.hasNext()) {
            (iterator.next() as OrderRating).writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRatingsOrdersSuccess> = ParcelCreatorFactory(18)
    }
}
