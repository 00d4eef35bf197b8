/*
 * Order-action result that carries a cancellation message; this override writes only the message
 * to the parcel.
 */
package app.orders

import android.os.Parcel
import cart.state.ResultCreator

data class CancelOrderSuccess(
    val message: String
) : OrderActionBase() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator<CancelOrderSuccess>(20)
    }
}
