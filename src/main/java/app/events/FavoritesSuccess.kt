/*
 * Parcelable event reporting a favorites change and whether it was an addition. The flag is
 * written as one int, 1 or 0, and read back by TypedParcelCreator code 3.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

data class FavoritesSuccess(val isAddToFavorites: Boolean) : ParcelableBase() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesSuccess> =
            TypedParcelCreator<FavoritesSuccess>(3) as Parcelable.Creator<FavoritesSuccess>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isAddToFavorites) 1 else 0)
    }
}
