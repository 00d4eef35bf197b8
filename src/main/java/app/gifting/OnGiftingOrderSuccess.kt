/*
 * A parcelable event that carries the redirect URL from a successful gift order. It writes only
 * that string, and its CREATOR comes from ParcelCreatorFactory(8).
 */
package app.gifting

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import productdetails.ParcelCreatorFactory

data class OnGiftingOrderSuccess(val url: String) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnGiftingOrderSuccess> = ParcelCreatorFactory(8)
    }
}
