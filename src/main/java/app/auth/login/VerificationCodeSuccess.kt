/*
 * Wraps an AuthModel so it can be passed in a Parcel, with equality, hashing and parceling all
 * resting on that one model.
 */
package app.auth.login

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.AuthModel

data class VerificationCodeSuccess(
    val authModel: AuthModel
) : ParcelableBase() {
    companion object {
        /**
         * createFromParcel reads the AuthModel directly, with nothing before it, so it depends on
         * writeToParcel writing only that model.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationCodeSuccess> =
            object : Parcelable.Creator<VerificationCodeSuccess> {
                override fun createFromParcel(parcel: Parcel) =
                    VerificationCodeSuccess(AuthModel.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int) = arrayOfNulls<VerificationCodeSuccess>(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationCodeSuccess) return false

        if (authModel != other.authModel) return false
        return true
    }

    override fun hashCode(): Int {
        return authModel.hashCode()
    }

    override fun toString(): String {
        return "GetVerificationCodeSuccess(authModel=$authModel)"
    }

    /**
     * Writes nothing but the model, the exact mirror of CREATOR; adding a field means changing
     * both sides in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        authModel.writeToParcel(out, flags)
    }
}
