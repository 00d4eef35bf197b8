/*
 * Parcelable result carrying the cart item count; it writes one int, which ResultCreator kind 0
 * reads back with readInt, so both sides must stay in step.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

data class GetCartItemsCountSuccess(
    val cartItemsCount: Int
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<GetCartItemsCountSuccess>(0) as Parcelable.Creator<GetCartItemsCountSuccess>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cartItemsCount)
    }
}
