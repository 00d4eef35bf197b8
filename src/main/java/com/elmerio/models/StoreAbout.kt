package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.features.store.settings.ContactPlaceHolder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A store page, contact group or settings entry; groups hold their entries in [items]. */
data class StoreAbout(
    @SerializedName("real_id") var realId: Long? = null,
    var id: String? = null,
    var name: String? = null,
    var icon: Int? = null,
    var type: ContactType? = null,
    var url: String? = null,
    var items: ArrayList<StoreAbout>? = null,
    @SerializedName("is_about_section") var isAboutSection: Boolean = false,
    @SerializedName("is_payment_method") var isPaymentMethod: Boolean = false,
    @SerializedName("is_section") var isSection: Boolean = false,
    @SerializedName("place_holder") var placeHolder: ContactPlaceHolder? = null,
    @SerializedName("on_click_url") var onClickUrl: String? = null
) : Parcelable, Serializable {

    enum class ContactType {
        SocialLinks, StoreDocuments, ContactLinks, Pages, tax,
        Phone, Mobile, Email, Whatsapp, Facebook, Twitter, Instagram, Snapchat, TikTok, Youtube;

        companion object {
            @JvmField val tiktok = TikTok
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreAbout> {
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as StoreAbout
            override fun newArray(size: Int) = arrayOfNulls<StoreAbout>(size)
        }
    }
}
