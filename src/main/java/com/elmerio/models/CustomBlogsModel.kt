/*
 * Holds the blog's category list and can be put into a Bundle, parcelled as one serialized object,
 * so BlogCategory must stay Serializable.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The blog's categories. */
data class CustomBlogsModel(
    val categories: ArrayList<BlogCategory>? = null
) : Parcelable, Serializable {

    /**
     * Mutable so that id and name can be changed after parsing.
     */
    data class BlogCategory(
        var id: String? = null,
        var name: String? = null
    ) : Serializable

    override fun describeContents(): Int = 0

    /**
     * The list and every category in it are serialized together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CustomBlogsModel> {
            // Reads back the serialized object; any other type throws ClassCastException.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as CustomBlogsModel
            override fun newArray(size: Int) = arrayOfNulls<CustomBlogsModel>(size)
        }
    }
}
