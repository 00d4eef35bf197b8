/*
 * Drives one RecyclerView in one of three modes fixed by the constructor's viewType. Mode 0 binds
 * card groups into FamousBrandsView rows, and mode 1 loads payment-method logos. Any other value
 * runs an image slider over string items. replaceItems copies the caller's list into the private
 * list and redraws everything. getItemCount, onCreateViewHolder and onBindViewHolder then all
 * switch on the same mode, so holder types and item types must match it.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.CellPaymentMethodsBinding
import app.imageslider.ImageSliderItemView
import app.imageslider.ImageSliderViewHolder
import app.core.ViewUtils
import views.FamousBrandsView
import handlers.PaymentMethodHolder
import com.elmerio.models.CardsData
import com.elmerio.models.PaymentMethodModel

class MultiTypeAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Element types are mixed: a list of CardsData in mode 0, a PaymentMethodModel in mode 1, and
     * a String otherwise.
     */
    private val items = ArrayList<Any>()

    /**
     * Every mode clears, refills and calls notifyDataSetChanged, so later edits to the caller's
     * list show only after another call.
     */
    fun replaceItems(items: ArrayList<Any>) {

        when (viewType) {
            0 -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }

            1 -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }

            else -> {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }
    }

    /** The payment-method logos (mode 1), as the cart's payment-methods row hands them. */
    @JvmName("replacePaymentMethods")
    fun replaceItems(paymentMethods: ArrayList<PaymentMethodModel>) = replaceItems(ArrayList<Any>(paymentMethods))

    override fun getItemCount() = when (viewType) {
        0 -> items.size
        // In slider mode, two or more items report Int.MAX_VALUE rows so the list can be scrolled
        // without end. With 3 items, position 7 binds items[7 % 3] = items[1]. One item gives one
        // row and an empty list gives none, so the modulo never divides by zero.
        1 -> items.size
        else -> if (items.size == 1) 1 else if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {
            // Each row's item is itself a whole list of CardsData, and the cast to it is
            // unchecked.
            0 -> (holder as CardViewHolder).view.setData(items[position] as ArrayList<CardsData>)

            1 -> {
                (holder as PaymentMethodHolder).apply {
                    val item = items[position] as PaymentMethodModel
                    // The logo address is built from the method's name, so that name has to match
                    // an asset file name.
                    ViewUtils.loadImage(binding.ivPaymentMethods, String.format("https://assets.store.example/assets/images/payment_methods__grey/png/%s.png", item.name))
                }
            }

            else -> (holder as ImageSliderViewHolder).view.setData(items[position % items.size] as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Chooses by the adapter's mode, not the parameter. getItemViewType is not overridden, so
        // every row shares one view type.
        return when (this.viewType) {
            0 -> CardViewHolder(FamousBrandsView(parent.context))
            1 -> PaymentMethodHolder(CellPaymentMethodsBinding.inflate(LayoutInflater.from(parent.context)))
            else -> ImageSliderViewHolder(ImageSliderItemView(parent.context))
        }
    }
}
