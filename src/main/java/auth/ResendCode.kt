/*
 * A stateless singleton request; parcelling writes a single fixed int, and reading back goes
 * through a shared TypedParcelCreator.
 */
package auth

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** Asks for the verification code to be sent again. */
object ResendCode : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ResendCode> = TypedParcelCreator(10)
}
