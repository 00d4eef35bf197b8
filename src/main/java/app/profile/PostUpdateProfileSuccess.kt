/*
 * Parcelable action carrying the user returned by a profile update, whose creator comes from
 * ParcelCreatorFactory given 16.
 */
package app.profile

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.User
import productdetails.ParcelCreatorFactory

data class PostUpdateProfileSuccess(val user: User) : ParcelableBase() {
    override fun describeContents(): Int = 0

    /**
     * Nothing besides the user is written, so the parcel holds exactly the user's layout and
     * reading must follow that same layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        user.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PostUpdateProfileSuccess> =
            ParcelCreatorFactory<PostUpdateProfileSuccess>(16)
    }
}
