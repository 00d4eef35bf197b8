/*
 * Carries the url reported after an image option upload as a Parcelable action. Equality, hash and
 * text form depend only on url. Whatever rebuilds it from a parcel must read exactly the one
 * string written here.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import productdetails.ParcelCreatorFactory

class UploadImageOptionSuccess(@JvmField val url: String) : ParcelableBase() {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadImageOptionSuccess) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OnUploadImageOptionSuccess(url=$url)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadImageOptionSuccess> = ParcelCreatorFactory(12)
    }
}
