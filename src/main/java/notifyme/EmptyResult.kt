/*
 * The unchecked cast gives CREATOR the Parcelable.Creator<EmptyResult> type that Android's parcel
 * code looks up through the static CREATOR field.
 */
package notifyme

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator

/** A request that succeeded with nothing to show. Parcels as one placeholder int (ResultCreator kind 19). */
object EmptyResult : ParcelableBase() {
    @JvmField
    val CREATOR = ResultCreator<EmptyResult>(19) as Parcelable.Creator<EmptyResult>

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
