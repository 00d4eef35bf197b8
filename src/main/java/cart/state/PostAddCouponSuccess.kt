/*
 * Parcelable result carrying a CartModel, written by the model itself in the same layout
 * GetCartItemsSuccess uses, and rebuilt by ResultCreator kind 7.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.CartModel

data class PostAddCouponSuccess(
    val cartItems: CartModel
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<PostAddCouponSuccess>(7) as Parcelable.Creator<PostAddCouponSuccess>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cartItems.writeToParcel(dest, flags)
    }
}
