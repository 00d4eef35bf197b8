/*
 * Parcels the flag as the int 1 or 0; reading maps any non-zero value back to true, so a round
 * trip keeps the value.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable

/** Tells the parent whether this screen is shown. */
class VisibilityAction(val isVisible: Boolean) : AdsAction() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisibilityAction> {
            override fun createFromParcel(source: Parcel) = VisibilityAction(source.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<VisibilityAction>(size)
        }
    }
}
