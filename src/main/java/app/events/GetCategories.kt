/*
 * Parcelable event carrying a list of store categories, rebuilt by TypedParcelCreator code 4.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.StoreCategory

data class GetCategories(val categories: ArrayList<StoreCategory>) : ParcelableBase() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCategories> =
            TypedParcelCreator<GetCategories>(4) as Parcelable.Creator<GetCategories>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many category payloads follow; an empty
        // list writes just 0.
        dest.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(dest, flags)
        }
    }
}
