/*
 * A stateless singleton action, so none of its state needs writing.
 */
package state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator

/** The loyalty exchange was cleared from the cart. Parcels as one placeholder int (ResultCreator kind 15). */
object ClearLoyaltyAction : ParcelableBase() {
    @JvmField
    val CREATOR: Parcelable.Creator<ClearLoyaltyAction> = ResultCreator(15)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
