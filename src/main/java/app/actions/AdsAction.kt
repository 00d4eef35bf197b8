/*
 * Parcelable base for actions; by default it writes nothing, so a subclass with state overrides
 * writeToParcel and gives a matching CREATOR.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable

/** Base of every action sent between view models, fragments and the activity (through fragment results). */
abstract class AdsAction : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @Suppress("FunctionName")
        fun SetTitle(title: String?): SetTitleAction = SetTitleAction(title)
    }
}
