/*
 * Turns a successful order-details response into a GetOrdersDetailsSuccess action for the view
 * model's dispatchDelegate, unwrapping the response's data first.
 */
package orderdetails

import app.orders.GetOrdersDetailsSuccess
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseModel

/** Success callback of the order-details request; a response without data dispatches nothing. */
class OrderDetailsResultHandler(private val viewModel: OrderDetailsViewModel, private val kind: Int) :
    (ResponseModel<OrderDetails>) -> Unit {

    override fun invoke(response: ResponseModel<OrderDetails>) {
        response.data?.let { viewModel.dispatchDelegate(GetOrdersDetailsSuccess(it)) }
    }
}
