/*
 * Holds the input of one sign-in step. equals, hashCode and toString are written by hand over
 * authType and the five fields, so a field added later must be added to all three. The object is
 * parcelled as one serialized value.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What a sign-in step sends: by mobile or by e-mail, and the code once it is typed. */
class AuthModel(
    type: TabType = TabType.Mobile,
    @SerializedName("country_key") var countryKey: String? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var code: String? = null
) : Parcelable, Serializable {

    /**
     * Kept in the body and named "type" in JSON; the constructor's type parameter only sets its
     * first value.
     */
    @SerializedName("type")
    var authType: TabType = type

    enum class TabType { Mobile, Email }

    enum class ResendCodeType { SMS, VOICE, EMAIL }

    /**
     * Two models with the same values are equal even when they are different objects.
     */
    override fun equals(other: Any?): Boolean = other is AuthModel && authType == other.authType &&
        countryKey == other.countryKey && countryCode == other.countryCode && mobile == other.mobile &&
        email == other.email && code == other.code

    /**
     * Hashing a list of the same six values keeps hashCode in step with equals.
     */
    override fun hashCode(): Int = listOf(authType, countryKey, countryCode, mobile, email, code).hashCode()

    override fun toString(): String =
        "AuthModel(authType=$authType, countryKey=$countryKey, countryCode=$countryCode, mobile=$mobile, email=$email, code=$code)"

    override fun describeContents(): Int = 0

    /**
     * Written as a single Java-serialized value; the enums serialize by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthModel> {
            // Reads back the serialized object; any other stored type throws ClassCastException.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as AuthModel
            override fun newArray(size: Int) = arrayOfNulls<AuthModel>(size)
        }
    }
}
