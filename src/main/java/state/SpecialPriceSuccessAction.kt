/*
 * A singleton action with no fields, so its parcel form never varies.
 */
package state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator

/** The special price request went through. Parcels as one placeholder int (ResultCreator kind 4). */
object SpecialPriceSuccessAction : ParcelableBase() {
    @JvmField
    val CREATOR: Parcelable.Creator<SpecialPriceSuccessAction> = ResultCreator(4)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
