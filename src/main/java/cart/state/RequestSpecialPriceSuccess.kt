/*
 * Parcelable result wrapping a RequestPriceQuote; the quote serialises itself, and ResultCreator
 * kind 9 reads it back through RequestPriceQuote.CREATOR, so the format belongs entirely to the
 * quote.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.RequestPriceQuote

data class RequestSpecialPriceSuccess(
    val quote: RequestPriceQuote
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<RequestSpecialPriceSuccess>(9) as Parcelable.Creator<RequestSpecialPriceSuccess>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        quote.writeToParcel(dest, flags)
    }
}
