/*
 * Reorder result with a message and a cart id, written as the message string and then the id as a
 * long.
 */
package app.orders

import android.os.Parcel
import cart.state.ResultCreator

data class ReOrderSuccess(
    val message: String,
    val cartId: Long
) : OrderActionBase() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
        out.writeLong(cartId)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator<ReOrderSuccess>(23)
    }
}
