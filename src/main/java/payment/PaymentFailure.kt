/*
 * Parcelable carrier for a failed payment's result. The result goes through Parcel.writeValue, so
 * it must be null or a type Parcel can write, such as a string, number, map or Parcelable.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** The payment failed; [result] is what the payment page returned. */
data class PaymentFailure(val result: Any?) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(result)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentFailure> = TypedParcelCreator(20)
    }
}
