/*
 * Wraps a list of StoreAbout entries as a Parcelable value that is compared, hashed and printed by
 * that list alone. To flatten it, the list and the parcel go to
 * DrawableFactory.writeSizeAndIterate, and each entry from the returned iterator then writes
 * itself; the CREATOR from ParcelCreatorFactory reads it back.
 */
package vk

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.StoreAbout
import app.actions.ParcelableBase
import app.drawable.DrawableFactory
import productdetails.ParcelCreatorFactory

class GetStoreAboutSuccess(val storeAboutList: ArrayList<StoreAbout>) : ParcelableBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStoreAboutSuccess) return false

        if (storeAboutList != other.storeAboutList) return false

        return true
    }

    override fun hashCode(): Int {
        return storeAboutList.hashCode()
    }

    override fun toString(): String {
        return "GetStoreAboutSuccess(storeAboutList=$storeAboutList)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetStoreAboutSuccess> =
            ParcelCreatorFactory<GetStoreAboutSuccess>(22)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Entries are written in list order, so the reading side must take them back in that same
        // order.
        val iterator = DrawableFactory.writeSizeAndIterate(storeAboutList, dest)
        while (iterator.hasNext()) {
            (iterator.next() as StoreAbout).writeToParcel(dest, flags)
        }
    }
}
