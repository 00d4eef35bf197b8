/*
 * Carries a share message as a parcelable event. writeToParcel writes just that string, and
 * CREATOR is a TypedParcelCreator built with the number 23.
 */
package blog

import android.os.Parcel
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

data class OnShareArticle(val message: String) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator<OnShareArticle>(23)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(message)
}
