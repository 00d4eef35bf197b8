/*
 * A parcelable event that carries the selected gift image URL, which may be null. It writes only
 * that string, and its CREATOR comes from ParcelCreatorFactory(7).
 */
package app.gifting

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import productdetails.ParcelCreatorFactory

data class OnGiftingImageSelected(val url: String?) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnGiftingImageSelected> = ParcelCreatorFactory(7)
    }
}
