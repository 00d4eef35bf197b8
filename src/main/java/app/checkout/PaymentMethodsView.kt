/*
 * Lays out payment methods as a wrapping row inside a frame, using a flexbox RecyclerView with 8
 * dp spacing that is fed by a single-type adapter.
 */
package app.checkout

import app.adapters2.MultiTypeAdapter
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.PaymentMethodModel
import app.core.LayoutSize
import app.decoration.SpacingItemDecoration
import app.core.ViewUtils

class PaymentMethodsView(
    context: Context
) : FrameLayout(context) {

    /**
     * Initialized before the init block runs, so the RecyclerView built there can attach it.
     */
    private val adapter = MultiTypeAdapter(1).apply { setHasStableIds(true) }

    init {
        RecyclerView(context).apply {
            val flexboxLayoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            flexboxLayoutManager.e1(1)
            flexboxLayoutManager.justifyContent = 2
            this.layoutManager = flexboxLayoutManager

            addItemDecoration(SpacingItemDecoration(ViewUtils.dpToPx(8f)))
            adapter = this@PaymentMethodsView.adapter
            layoutParams = ViewUtils.createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        }.also(::addView)
        layoutParams = ViewUtils.createFrameLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    internal fun setData(paymentMethods: ArrayList<PaymentMethodModel>) {
        adapter.replaceItems(paymentMethods)
    }
}
