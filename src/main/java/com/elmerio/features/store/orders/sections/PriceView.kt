/*
 * Shows one bill line, a title and a formatted amount, as a ConstraintLayout built in code rather
 * than inflated. The constructor reads the stored currency symbol once, creates both text views,
 * applies the bold flag from the PriceView styleable, then adds and constrains them. bind then
 * fills the views from either a price or a tax amount, always formatting with that same symbol.
 */
package com.elmerio.features.store.orders.sections

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.cardial.R
import com.elmerio.models.OrderDetails
import com.elmerio.models.Price
import app.core.LayoutSize
import app.core.ViewUtils
import app.util.AppUtils

class PriceView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val priceTextView: TextView
    private val titleTextView: TextView
    private val currencySymbol: String
    val tvBillName: TextView get() = titleTextView
    val tvBillValue: TextView get() = priceTextView

    init {
        // Mode 0 is Context.MODE_PRIVATE. The symbol is read only here, so a later change to the
        // stored value shows only in views built afterwards.
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), 0)
        currencySymbol = prefs.getString("current_symbol", "SAR") ?: "SAR"

        priceTextView = TextView(context).apply {
            id = View.generateViewId()
            setTextColor(Color.BLACK)
            layoutParams = ViewUtils.createLayoutParams(LayoutSize.WRAP, LayoutSize.WRAP, 0, 0, 12)
        }

        titleTextView = TextView(context).apply {
            id = View.generateViewId()
            // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the title's alignment follows the layout
            // direction.
            textAlignment = 5
            setTextColor(Color.BLACK)
            layoutParams = ViewUtils.createLayoutParams(null, null, 0, 0, 3)
        }

        // Index 0 is the first attribute of R.styleable.PriceView, and it defaults to false when
        // absent. Both branches style the two views alike, so title and price always share one
        // style.
        context.theme.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0).getBoolean(0, false).let { useBold ->
            if (useBold) {
                ViewUtils.setTextStyle(priceTextView, 1)
                ViewUtils.setTextStyle(titleTextView, 1)
            } else {
                ViewUtils.setTextStyle(priceTextView, 0)
                ViewUtils.setTextStyle(titleTextView, 0)
            }
        }

        addView(priceTextView)
        addView(titleTextView)
        setBackgroundResource(R.drawable.line_divider_without_background)

        ViewUtils.connectConstraint(this, priceTextView.id, 0, 3, 3)
        ViewUtils.connectConstraint(this, priceTextView.id, 0, 4, 4)
        ViewUtils.connectConstraint(this, priceTextView.id, 0, 7, 7)

        ViewUtils.connectConstraint(this, titleTextView.id, 0, 3, 3)
        ViewUtils.connectConstraint(this, titleTextView.id, 0, 4, 4)
        ViewUtils.connectConstraint(this, titleTextView.id, 0, 6, 6)
        // The title's last connection refers to the price view's id, so both ids must already be
        // generated when these calls run.
        ViewUtils.connectConstraint(this, titleTextView.id, priceTextView.id, 7, 6)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun bind(price: Price?, billName: String, taxAmount: OrderDetails.Amounts.Tax? = null) {
        titleTextView.text = billName
        // Only one source fills the price: the price when it is non-null, otherwise the tax. A
        // null amount leaves the previous price text in place.
        if (price != null) {
            price.amount?.let {
                priceTextView.text = PriceFormatter.formatPrice(it.toDouble(), currencySymbol)
            }
        } else {
            // The title was just reset to billName, so rebinding never stacks suffixes: "VAT" with
            // a 15.0 percent becomes "VAT (% 15.0)". When price is null, taxAmount and its nested
            // amount must be non-null, or the !! below throws.
            titleTextView.text = "${titleTextView.text} (% ${taxAmount?.percent ?: 0.0})"
            taxAmount!!.amount!!.amount?.let {
                priceTextView.text = PriceFormatter.formatPrice(it.toDouble(), currencySymbol)
            }
        }
    }
}
