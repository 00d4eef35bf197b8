/*
 * Parcelable failure result holding a message, written as a single string that ResultCreator kind
 * 1 reads back and requires to be non-null.
 */
package cart.state

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

data class GetCartItemsFailure(
    val message: String
) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = ResultCreator<GetCartItemsFailure>(1) as Parcelable.Creator<GetCartItemsFailure>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }
}
