package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.AppSetting
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The store schema: app look, currencies, languages and settings. */
data class SchemaModel(
    @SerializedName("app_data") val appData: AppData? = null,
    val currencies: ArrayList<Currency>? = null,
    val languages: Languages? = null,
    val settings: AppSetting? = null,
    /** The store's words in the asked language, sent with the schema. */
    @SerializedName("language_words") val languageWords: LanguageWords? = null
) : Serializable {

    data class Languages(
        val default: String? = null,
        val supported: ArrayList<Supported>? = null
    ) : Serializable

    /** A language the store offers. */
    data class Supported(
        val id: Long? = null,
        val name: String? = null,
        val code: String? = null,
        @SerializedName("iso_code") val isoCode: String? = null,
        val rtl: Boolean = false,
        @SerializedName("is_default") val isDefault: Boolean = false
    ) : Parcelable, Serializable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Supported> {
                override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as Supported
                override fun newArray(size: Int) = arrayOfNulls<Supported>(size)
            }
        }
    }
}
