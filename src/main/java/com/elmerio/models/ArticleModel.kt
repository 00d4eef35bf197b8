/*
 * Holds one full blog article and can be put into a Bundle. It is parcelled by Java-serializing
 * the whole object, so the BlogTag and BlogArticle lists must stay Serializable.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One blog article in full, with its tags and related articles. */
data class ArticleModel(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val author: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    val image: String? = null,
    val url: String? = null,
    val tags: ArrayList<BlogTag> = ArrayList(),
    val related: ArrayList<BlogArticle> = ArrayList()
) : Parcelable, Serializable {

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    /**
     * The article and both of its lists go in as a single serialized value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleModel> {
            // Expects exactly what writeToParcel stored; any other type fails the cast.
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as ArticleModel
            override fun newArray(size: Int) = arrayOfNulls<ArticleModel>(size)
        }
    }
}
