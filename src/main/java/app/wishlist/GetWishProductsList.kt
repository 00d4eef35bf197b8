/*
 * Carries a list of favorite products as a parcelable action. writeToParcel stores the count, then
 * each product in order, and GetWishProductsListCreator reads them back in that order.
 */
package app.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Product
import app.actions.ParcelableBase
import java.util.ArrayList

data class GetWishProductsList(val products: ArrayList<Product.Favorite>) : ParcelableBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The size goes first so the reader knows how many products follow.
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetWishProductsList> = GetWishProductsListCreator()
    }
}
