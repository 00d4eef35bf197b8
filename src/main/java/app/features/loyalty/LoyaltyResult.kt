/*
 * Wraps a loyalty program as a Parcelable result whose equality, hash code and parcel form all
 * come from the wrapped program alone. Parcels are rebuilt through ResultCreator.
 */
package app.features.loyalty

import android.os.Parcel
import android.os.Parcelable
import cart.state.ResultCreator
import app.actions.ParcelableBase
import com.elmerio.models.LoyaltyProgram

class LoyaltyResult(@JvmField val program: LoyaltyProgram) :
    ParcelableBase() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyResult> = ResultCreator(16)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LoyaltyResult) {
            return false
        }
        if (program != other.program) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return program.hashCode()
    }

    override fun toString(): String {
        return "OnGetLoyaltyProgramSuccess(loyaltyProgram=" + program + ")"
    }

    /**
     * Nothing but the program is written, so reading must expect exactly the program's own parcel
     * layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        program.writeToParcel(dest, flags)
    }
}
