/*
 * Carries an optional SchemaModel.Supported as a Parcelable value, equal and hashed by that
 * language, with null hashing to 0. The parcel holds an int presence flag, then the language if
 * one is set; LanguageSuccessCreator reads the same flag, so the two must change together.
 */
package vk

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel
import app.actions.ParcelableBase

class OnGetLanguageSuccess(val lang: SchemaModel.Supported?) : ParcelableBase() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGetLanguageSuccess) return false

        if (lang != other.lang) return false

        return true
    }

    override fun hashCode(): Int {
        return lang?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OnGetLanguageSuccess(lang=$lang)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnGetLanguageSuccess> = LanguageSuccessCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: a null language writes only the int 0, while a set language writes 1 followed
        // by its own fields.
        if (lang == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lang.writeToParcel(dest, flags)
        }
    }
}
