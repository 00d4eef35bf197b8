/*
 * Pairs a base class with a creator so that a model parcels as one Gson JSON string. writeToParcel
 * serialises the runtime object, and each subclass's CREATOR parses the string back into its own
 * class.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** Parcels a model as its Gson JSON, so nested models need no field-by-field parcel code. */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Gson uses the runtime class here, so subclass fields are written. Transient fields are
        // skipped.
        out.writeString(Gson().toJson(this))
    }
}

/** Reads back what [JsonParcelable.writeToParcel] wrote. */
class JsonParcelCreator<T : Any>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = Gson().fromJson(parcel.readString(), type)

    /**
     * Reflection builds an array of the real element class, which a generic T cannot do directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
