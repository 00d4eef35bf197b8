/*
 * Carries the file path reported after an upload as a Parcelable action. Its equality, hash and
 * text form depend only on url, and it is written to a parcel as that single string.
 */
package app.options

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import productdetails.ParcelCreatorFactory

class UploadFileSuccess(@JvmField val url: String) : ParcelableBase() {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFileSuccess) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OnUploadFileSuccess(url=$url)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFileSuccess> = ParcelCreatorFactory(11)
    }
}
