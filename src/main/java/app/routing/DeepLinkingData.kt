package app.routing

import android.os.Parcel
import android.os.Parcelable

/** A link that selects a bottom tab of the store shell: [selectedItemId] is the tab's menu id. */
data class DeepLinkingData(val selectedItemId: Int? = null) : Parcelable {
    fun getIndexOfSelectedItem(): Int? = selectedItemId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(selectedItemId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkingData> {
            override fun createFromParcel(source: Parcel) =
                DeepLinkingData(source.readValue(Int::class.java.classLoader) as Int?)

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkingData>(size)
        }
    }
}
