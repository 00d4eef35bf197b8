/*
 * Loading on/off flag stored in a Parcel as the int 1 or 0 and read back with any non-zero value
 * as true.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable

class LoadingAction(val isLoading: Boolean) : AdsAction() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoadingAction> {
            override fun createFromParcel(source: Parcel) = LoadingAction(source.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<LoadingAction>(size)
        }
    }
}
