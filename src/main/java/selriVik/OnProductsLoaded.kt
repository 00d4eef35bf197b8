/*
 * Parcelable action that carries a loaded ProductsCategory. Writing is delegated entirely to the
 * category's own writeToParcel, and reading goes through CREATOR, a ParcelCreatorFactory built
 * with code 13.
 */
package selriVik

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.ProductsCategory
import productdetails.ParcelCreatorFactory

data class OnProductsLoaded(val productsCategory: ProductsCategory) : ParcelableBase() {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            productsCategory.writeToParcel(out, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<OnProductsLoaded> =
            ParcelCreatorFactory<OnProductsLoaded>(13)
    }
}
