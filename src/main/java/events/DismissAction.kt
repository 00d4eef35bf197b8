/*
 * Parcelable close request that carries no data, so CREATOR reads nothing from the parcel and
 * returns a fresh DismissAction every time.
 */
package events

import android.os.Parcel
import android.os.Parcelable
import app.actions.AdsAction

/** Asks the screen to close. */
class DismissAction : AdsAction() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DismissAction> {
            override fun createFromParcel(source: Parcel) = DismissAction()
            override fun newArray(size: Int) = arrayOfNulls<DismissAction>(size)
        }
    }
}
