/*
 * Carries one User as a Parcelable value that is compared, hashed and printed by that user alone.
 * Its parcel form is only the User's own fields, and the CREATOR from ParcelCreatorFactory reads
 * it back.
 */
package vk

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.User
import app.actions.ParcelableBase
import productdetails.ParcelCreatorFactory

class GetUserDataSuccess(val user: User) : ParcelableBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserDataSuccess) return false

        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return user.hashCode()
    }

    override fun toString(): String {
        return "GetUserDataSuccess(user=$user)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetUserDataSuccess> =
            ParcelCreatorFactory<GetUserDataSuccess>(23)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence flag is written, because user can't be null here.
        user.writeToParcel(dest, flags)
    }
}
