/*
 * Order-action result that wraps loaded OrderDetails. Parceling is left entirely to the details
 * object's own writeToParcel.
 */
package app.orders

import android.os.Parcel
import cart.state.ResultCreator
import com.elmerio.models.OrderDetails

data class GetOrdersDetailsSuccess(val orderDetails: OrderDetails) : OrderActionBase() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        orderDetails.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator<GetOrdersDetailsSuccess>(22)
    }
}
