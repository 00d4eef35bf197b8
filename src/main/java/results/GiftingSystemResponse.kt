/*
 * Parcelable result of the gifting sheet. CREATOR reads the two strings and the int back in the
 * same order that writeToParcel writes them.
 */
package results

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

/** The gifting sheet's result for the product screen: the gift message, the gifting [type] and the chosen image ("" for none). */
data class GiftingSystemResponse(val response: String, val type: Int, val image: String = "") : ParcelableBase() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(response)
        dest.writeInt(type)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftingSystemResponse> {
            // A null string read back becomes empty, so a response round-trips with empty strings
            // instead of nulls.
            override fun createFromParcel(source: Parcel) =
                GiftingSystemResponse(source.readString().orEmpty(), source.readInt(), source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<GiftingSystemResponse>(size)
        }
    }
}
