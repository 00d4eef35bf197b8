/*
 * Sends a product list through a Parcel as a count followed by each product.
 */
package categories

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator
import com.elmerio.models.Product

/** Products found by the categories search (ResultCreator kind 12). */
class ParcelableListResult<T>(val value: ArrayList<Product>) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count leads so a reader knows how many products follow; an empty list writes only 0.
        dest.writeInt(value.size)
        value.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableListResult<Product>> = ResultCreator(12)
    }
}
