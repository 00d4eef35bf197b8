/*
 * Title action that parcels its nullable title as a string; AdsAction.SetTitle builds it, and the
 * CREATOR restores an equal action.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable

data class SetTitleAction(val title: String?) : AdsAction() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SetTitleAction> {
            override fun createFromParcel(source: Parcel) = SetTitleAction(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<SetTitleAction>(size)
        }
    }
}
