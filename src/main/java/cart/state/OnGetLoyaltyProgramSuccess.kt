/*
 * Parcelable result wrapping a loyalty program, posted by CartTotalLambda when the fragment
 * already holds one; the program writes itself, and ResultCreator kind 5 reads it through
 * LoyaltyProgram.CREATOR.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.LoyaltyProgram

data class OnGetLoyaltyProgramSuccess(
    val loyaltyProgram: LoyaltyProgram
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<OnGetLoyaltyProgramSuccess>(5) as Parcelable.Creator<OnGetLoyaltyProgramSuccess>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        loyaltyProgram.writeToParcel(dest, flags)
    }
}
