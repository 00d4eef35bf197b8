/*
 * Carries a successful verification-code result that holds an AuthModel, and is parcelable so it
 * can travel through Android parcels.
 */
package auth2

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.AuthModel
import app.events.TypedParcelCreator

class GetVerificationCodeSuccess(val authModel: AuthModel) : ParcelableBase() {

    /**
     * Only the auth model's contents are written, and reading back goes through CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
        authModel.writeToParcel(out, flags)

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal when their auth models are equal, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetVerificationCodeSuccess) return false

        if (authModel != other.authModel) return false

        return true
    }

    override fun hashCode(): Int = authModel.hashCode()

    override fun toString(): String = "GetVerificationCodeSuccess(authModel=$authModel)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetVerificationCodeSuccess> = TypedParcelCreator(9)
    }
}
