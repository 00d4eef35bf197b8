/*
 * Parcelable action that carries a StoreCategory. writeToParcel writes only the category's own
 * fields, and CREATOR is a ParcelCreatorFactory built with code 14.
 */
package selriVik

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.StoreCategory
import productdetails.ParcelCreatorFactory

data class OnUpdateCategory(val category: StoreCategory) : ParcelableBase() {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            category.writeToParcel(out, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnUpdateCategory> =
            ParcelCreatorFactory<OnUpdateCategory>(14)
    }
}
