package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The signed-in customer's profile. */
data class User(
    val id: Long? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    val email: String? = null,
    val phone: Phone? = null,
    val avatar: String? = null,
    val birthday: String? = null,
    val gender: GenderType? = null,
    val notifications: Long? = null,
    @SerializedName("loyalty_program_points") val loyaltyProgramPoints: Long? = null
) : Parcelable, Serializable {

    data class Phone(
        val code: String? = null,
        val number: String? = null,
        val country: String? = null
    ) : Serializable

    enum class GenderType { male, female }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as User
            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
