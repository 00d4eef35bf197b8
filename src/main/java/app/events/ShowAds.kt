/*
 * Parcelable event that carries an ad model. The ad's own writeToParcel fills the parcel, and
 * TypedParcelCreator code 6 reads it back with AdModel.CREATOR.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.AdModel

data class ShowAds(val adModel: AdModel) : ParcelableBase() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShowAds> =
            TypedParcelCreator<ShowAds>(6) as Parcelable.Creator<ShowAds>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        adModel.writeToParcel(dest, flags)
    }
}
