/*
 * Parcelable event asking to add a product to favorites or remove it from them. It writes the id
 * as a long, then the flag as 1 or 0, the order TypedParcelCreator code 2 reads back.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

data class AddOrDeleteFavorites(val productId: Long, val isAddToFavorites: Boolean) : ParcelableBase() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AddOrDeleteFavorites> =
            TypedParcelCreator<AddOrDeleteFavorites>(2) as Parcelable.Creator<AddOrDeleteFavorites>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeInt(if (isAddToFavorites) 1 else 0)
    }
}
