/*
 * Feeds a RecyclerView with the cart's products followed by up to two summary rows. add replaces
 * the products and the cart-wide state in one go and redraws every row. Counts, view types and ids
 * are then derived from that state, so a summary row appears only while its data is present. Each
 * bind gives the row holder fresh closures that forward taps, removals, notes and quantity changes
 * to the screen's nullable lambdas, so a lambda left null makes that action do nothing.
 */
package cart

import com.elmerio.models.PaymentMethodModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBinding
import app.checkout.FreeShippingViewHolder
import app.checkout.PaymentMethodsView
import app.checkout.PaymentMethodsViewHolder
import binding.FreeShippingItemBinding
import cart.handlers.CartItemHolder
import com.elmerio.features.store.cart.subControllers.CartUpdateCallback
import com.elmerio.models.ProductOption
import com.elmerio.models.CartModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails

/**
 * The cart's item rows (cell_cart: name, price, note, quantity counter, remove icon; a tap opens the
 * product), then the free-shipping bar and the store's payment methods, with the cart-wide state and
 * the callbacks the cart screen sets.
 */
class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled in place by add, which copies the given list's elements, so later changes to the
     * caller's list don't reach the rows.
     */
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
    /** A row's remove icon: the item's id, for the screen to confirm and delete. */
    var onRemoveItem: ((Long) -> Unit)? = null
    /** A note written in a row's note sheet: the item's id, quantity and note. */
    var onUpdateNote: ((Long, Int, String) -> Unit)? = null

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

    /**
     * Needs both the data and a total amount, because onBindViewHolder passes both with !!; a
     * total whose amount is null hides the bar.
     */
    private val showsFreeShipping get() = freeShipping != null && cartTotal?.amount != null
    private val showsPaymentMethods get() = paymentMethods.isNotEmpty()

    /**
     * Example: 3 items, free shipping shown and no payment methods give 4 rows.
     */
    override fun getItemCount(): Int = items.size + (if (showsFreeShipping) 1 else 0) + (if (showsPaymentMethods) 1 else 0)

    /**
     * Items come first, the bar sits at index items.size when shown, and whatever remains is
     * payment methods; with 3 items and no bar, position 3 is payment methods.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> ITEM
        position == items.size && showsFreeShipping -> FREE_SHIPPING
        else -> PAYMENT_METHODS
    }

    /**
     * Footer rows get the negated view type, -1 for the bar and -2 for payment methods, so each
     * keeps a fixed id.
     */
    override fun getItemId(position: Int): Long = if (position < items.size) items[position].id else -getItemViewType(position).toLong()

    /**
     * ITEM has no branch of its own: every other type inflates a cart row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        FREE_SHIPPING -> FreeShippingViewHolder(FreeShippingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        PAYMENT_METHODS -> PaymentMethodsViewHolder(PaymentMethodsView(parent.context))
        else -> CartItemHolder(CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FreeShippingViewHolder -> holder.bindFreeShipping(freeShipping!!, cartTotal!!)
            is PaymentMethodsViewHolder -> holder.theView.setData(paymentMethods)
            is CartItemHolder -> bindItem(holder, position)
        }
    }

    private fun bindItem(holder: CartItemHolder, position: Int) {
        val item = items[position]
        // Opens by productId when it is set, and falls back to the row's own id when it is null.
        holder.onProductClick = { onNavigateToProductDetails?.invoke(it.productId ?: it.id) }
        holder.onRemoveById = { onRemoveItem?.invoke(it) }
        // Built anew on each bind so it captures this row's item; a recycled holder never reports
        // with the product it showed before.
        holder.cartUpdateCallback = object : CartUpdateCallback {
            override fun onCartItemNoteAdded(noteId: Long, text: String, attachments: ArrayList<Any>) {
                // Resends the quantity the row was bound with, or 1 if that is null; the
                // attachments are dropped.
                onUpdateNote?.invoke(noteId, item.quantity ?: 1, text)
            }

            override fun invoke(itemId: Long, notes: String, quantity: Int, options: ArrayList<ProductOption>) {
                // The arguments go quantity first, then itemId; notes and options are dropped.
                onUpdateProductQuantity?.invoke(quantity, itemId)
            }
        }
        holder.bind(item)
    }

    private companion object {
        const val ITEM = 0
        const val FREE_SHIPPING = 1
        const val PAYMENT_METHODS = 2
    }
}
