/*
 * Rebuilds GetWishProductsList from a parcel by reading the count, then that many favorites
 * through their own CREATOR.
 */
package app.wishlist

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Product
import java.util.ArrayList

class GetWishProductsListCreator : Parcelable.Creator<GetWishProductsList> {
    override fun createFromParcel(parcel: Parcel): GetWishProductsList {
        val size = parcel.readInt()
        val list = ArrayList<Product.Favorite>(size)
        var index = 0
        // Stops after exactly size reads; a size of 0 leaves the list empty.
        while (index != size) {
            list.add(Product.Favorite.CREATOR.createFromParcel(parcel))
            index++
        }
        return GetWishProductsList(list)
    }

    override fun newArray(size: Int): Array<GetWishProductsList?> = arrayOfNulls(size)
}
