/*
 * Fills one cart row from a ProductDetails and connects its views to click handlers that receive
 * this holder and the item. The callback fields are nullable vars that an owner such as
 * CartAdapter sets. bind clears the quantity listener, sets the counter, then installs new
 * listeners, so a recycled row only reports for the item it was last bound to.
 */
package cart.handlers

import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBinding
import app.prefs.LanguageWordsPreferences
import app.dialogs.SheetCancelInteractionListener
import com.elmerio.features.store.cart.subControllers.CartUpdateCallback
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/** A cart row: its views and the callbacks its click handlers (CartItemActions, CartRemoveClickListener...) reach. */
class CartItemHolder(val binding: CartItemBinding) : RecyclerView.ViewHolder(binding.root), SheetCancelInteractionListener {
    var cartUpdateCallback: CartUpdateCallback? = null
    var onRemoveById: ((Long) -> Unit)? = null
    var onRemoveProduct: ((ProductDetails) -> Unit)? = null
    var onEditClick: ((ProductDetails) -> Unit)? = null
    var onProductClick: ((ProductDetails) -> Unit)? = null
    var onConsistedClick: ((ArrayList<Product>?) -> Unit)? = null
    var onAvailabilityNotify: ((Long, Product.AvailabilityNotify) -> Unit)? = null
    override var onCancel: (() -> Unit)? = null

    /** Shows [item] and joins the row's views to its handlers; the counter stops at the stock and the per-customer limit. */
    fun bind(item: ProductDetails) {
        binding.nameView.text = item.name.orEmpty()
        val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()
        binding.priceView.text = item.price?.formatPrice().orEmpty()
        // Empty when total is null; otherwise the label plus the formatted total, trimmed so a
        // missing label leaves no leading space.
        binding.totalView.text = item.total?.let { "${words.pages.cart["total"].orEmpty()} ${it.formatPrice()}".trim() }.orEmpty()
        binding.subtitleView.text = item.notes.orEmpty()
        binding.subtitleView.hint = words.pages.cart["add_note"]
        binding.autoTextExtra.text = words.pages.products["attachments"]
        // Cleared before quantity and maxQuantity change, so setting them cannot fire the previous
        // item's listener.
        binding.quantityCounter.onChangeQuantity = null
        binding.quantityCounter.quantity = item.quantity ?: 1
        // The smaller of stock and per-user limit, skipping nulls: stock 5 and limit 3 give 3, and
        // both null give 100.
        binding.quantityCounter.maxQuantity = listOfNotNull(item.availableQuantity, item.maxItemsPerUser).minOrNull() ?: 100
        // The counter reports its text after each change, also the one set here: only another quantity is sent.
        var shown = item.quantity ?: 1
        val change = CartItemActions(this, item, 2)
        // Example: bound with 2, the user raises it to 3, so 3 is sent and shown becomes 3; a
        // repeat report of 3 is ignored.
        binding.quantityCounter.onChangeQuantity = { if (it != shown) { shown = it; change(it) } }
        binding.quantityCounter.getEditText().setOnEditorActionListener(QuantityEditorActionListener(binding.quantityCounter.getEditText(), item, this))
        // Every tap builds a fresh CartItemActions for the bound item.
        binding.subtitleView.setOnClickListener { CartItemActions(this, item, 0).invoke(it) }
        binding.autoTextExtra.setOnClickListener { CartItemActions(this, item, 1).invoke(it) }
        binding.icons.setOnClickListener(CartRemoveClickListener(this, item, 0))
        binding.root.setOnClickListener { CartItemActions(this, item, 4).invoke(it) }
    }
}
