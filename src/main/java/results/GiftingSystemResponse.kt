package results

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

/** The gifting sheet's result for the product screen: the gift message and the gifting [type]. */
data class GiftingSystemResponse(val response: String, val type: Int) : ParcelableBase() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(response)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftingSystemResponse> {
            override fun createFromParcel(source: Parcel) =
                GiftingSystemResponse(source.readString().orEmpty(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<GiftingSystemResponse>(size)
        }
    }
}
