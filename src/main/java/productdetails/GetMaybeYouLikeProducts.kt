/*
 * Makes a product list parcelable as a count followed by each product. The CREATOR is a
 * ResultCreator, built with 28 and cast to this type, which must read that same layout back.
 */
package productdetails

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.Product
import cart.state.ResultCreator

data class GetMaybeYouLikeProducts(
    val products : ArrayList<Product>
) : ParcelableBase() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        // writeParcelable also records each product's class name, unlike the inline writeToParcel
        // used for comments.
        products.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetMaybeYouLikeProducts> =
            ResultCreator<GetMaybeYouLikeProducts>(28) as Parcelable.Creator<GetMaybeYouLikeProducts>
    }
}
