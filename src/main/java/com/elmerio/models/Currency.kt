/*
 * Holds one store currency and can be put into a Bundle, parcelled as a single serialized value.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A currency the store sells in. */
data class Currency(
    val code: String? = null,
    val name: String? = null,
    val symbol: String? = null,
    val status: String? = null
) : Parcelable, Serializable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * All four fields are written together as one Java-serialized object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Currency> {
            // Reads back what writeToParcel stored; any other type fails the cast.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as Currency
            override fun newArray(size: Int) = arrayOfNulls<Currency>(size)
        }
    }
}
