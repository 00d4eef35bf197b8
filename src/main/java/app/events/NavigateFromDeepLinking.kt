/*
 * Carries a DeepLinking value through a Parcel, with writing delegated to the model's
 * writeToParcel and reading rebuilt through DeepLinking.CREATOR.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.DeepLinking

data class NavigateFromDeepLinking(val deepLinking: DeepLinking) : ParcelableBase() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        deepLinking.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigateFromDeepLinking> = object : Parcelable.Creator<NavigateFromDeepLinking> {
            // Reads exactly what writeToParcel wrote, with no extra header, so both sides must
            // stay in step.
            override fun createFromParcel(source: Parcel) =
                NavigateFromDeepLinking(DeepLinking.CREATOR.createFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<NavigateFromDeepLinking>(size)
        }
    }
}
