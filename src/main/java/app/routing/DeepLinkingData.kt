/*
 * Carries a bottom-tab selection and a deep link between screens as a Parcelable that is written
 * and read by hand.
 */
package app.routing

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.DeepLinking

/**
 * What a link asks of the store shell: [selectedItemId] is the menu id of a bottom tab to select, [deepLinking]
 * the screen to open (a product, category, page, rating...).
 */
data class DeepLinkingData(val selectedItemId: Int? = null, val deepLinking: DeepLinking? = null) : Parcelable {
    /**
     * Returns the stored menu id unchanged; it is not converted into a tab position.
     */
    fun getIndexOfSelectedItem(): Int? = selectedItemId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue keeps a null apart from a number. createFromParcel must read in this same
        // order: the id first, then the link.
        dest.writeValue(selectedItemId)
        dest.writeParcelable(deepLinking, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkingData> {
            override fun createFromParcel(source: Parcel) = DeepLinkingData(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readParcelable(DeepLinking::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkingData>(size)
        }
    }
}
