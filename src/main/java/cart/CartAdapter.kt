package cart

import com.elmerio.models.PaymentMethodModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.CartModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails

/**
 * The cart's item rows (name and quantity; a tap opens the product) with the cart-wide state and
 * the callbacks the cart screen sets.
 */
class CartAdapter : RecyclerView.Adapter<CartAdapter.ItemHolder>() {

    val items = ArrayList<ProductDetails>()
    var paymentMethods: ArrayList<PaymentMethodModel> = arrayListOf()
    var freeShipping: CartModel.FreeShipping? = null
    var cartTotal: Price? = null
    var loyaltyProgram: LoyaltyProgram? = null
    var coupon: CartModel.Coupon? = null

    var onAddCoupon: ((String, Boolean?) -> Any?)? = null
    var onRemoveCoupon: (() -> Unit)? = null
    var onUpdateProductQuantity: ((Int, Long) -> Unit)? = null
    var onNavigateToProductDetails: ((Long) -> Unit)? = null
    var onProductUnderstanding: (() -> Unit)? = null
    var purchaseConditionsClick: ((Any?) -> Unit)? = null
    var onRedeemGift: (() -> Unit)? = null
    var onClickRetry: (() -> Unit)? = null
    var onAdImpressionViewed: ((String) -> Unit)? = null

    /** Shows [items] in place of the current rows, with the cart-wide state. */
    fun add(
        items: List<ProductDetails>,
        paymentMethods: ArrayList<PaymentMethodModel>,
        freeShipping: CartModel.FreeShipping?,
        cartTotal: Price?,
        loyaltyProgram: LoyaltyProgram?,
        coupon: CartModel.Coupon?,
    ) {
        this.items.clear()
        this.items.addAll(items)
        this.paymentMethods = paymentMethods
        this.freeShipping = freeShipping
        this.cartTotal = cartTotal
        this.loyaltyProgram = loyaltyProgram
        this.coupon = coupon
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name.orEmpty()
        holder.quantity.text = (item.quantity ?: 1).toString()
        holder.itemView.setOnClickListener { onNavigateToProductDetails?.invoke(item.productId ?: item.id) }
    }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val quantity: TextView = view.findViewById(android.R.id.text2)
    }
}
