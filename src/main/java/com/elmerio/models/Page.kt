/*
 * Parcels a store page by Java serialization rather than Gson JSON; its Long and String fields all
 * serialize.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A store page (about, policies...) with its HTML content. */
data class Page(
    val id: Long? = null,
    val title: String? = null,
    val content: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Page> {
            // The cast holds only for what writeToParcel wrote, which is a whole Page object.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as Page
            override fun newArray(size: Int) = arrayOfNulls<Page>(size)
        }
    }
}
