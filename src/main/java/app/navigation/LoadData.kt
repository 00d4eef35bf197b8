/*
 * Parcelable wrapper around AppData. writeToParcel hands all writing to AppData itself, and
 * CREATOR is a TypedParcelCreator built with 17.
 */
package app.navigation

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.appArchitecture.AppData
import app.events.TypedParcelCreator

data class LoadData(val appData: AppData) : ParcelableBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        appData.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadData> = TypedParcelCreator(17)
    }
}
