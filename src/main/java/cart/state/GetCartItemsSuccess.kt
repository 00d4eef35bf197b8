/*
 * Parcelable result wrapping a CartModel; the model writes itself into the parcel, and
 * ResultCreator kind 2 rebuilds it through CartModel.CREATOR, so the two formats must match.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.CartModel

data class GetCartItemsSuccess(
    val cartItems: CartModel
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<GetCartItemsSuccess>(2) as Parcelable.Creator<GetCartItemsSuccess>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cartItems.writeToParcel(dest, flags)
    }
}
