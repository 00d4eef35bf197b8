package com.elmerio.views

import app.core.AppComponent
import dagger.hilt.EntryPoints
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.prefs.SessionStore
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView

/**
 * The cart's footer: coupon and loyalty-points rows ([binding2]) above the total and the action
 * button ([binding]). [userShared], [appSetting] and [languageWords] come from the app's component;
 * hosts set the callbacks.
 */
class CartTotalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    lateinit var userShared: SessionStore
    lateinit var appSetting: AppSetting
    private val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)

    /** The store's words as saved now (they may arrive after this view is made). */
    val languageWords: LanguageWords
        get() = AppComponent.provideLanguageWords(component)

    init {
        // Injected like the app's other views: from the application's component.
        userShared = component.provideUserShared()
        AppComponent.provideAppSetting(component)?.let { appSetting = it }
    }

    var onActionClick: (() -> Unit)? = null
    var onAddToCart: (() -> Unit)? = null
    var onAddCoupon: ((String) -> Unit)? = null
    var onRemoveCoupon: (() -> Unit)? = null
    var onCancelExchange: (() -> Unit)? = null
    var onExchangePoints: (() -> Unit)? = null
    var onSpecialPrice: (() -> Unit)? = null
    var onSpecialOffers: (() -> Unit)? = null

    /** The total and the action button. */
    class Binding(
        val root: LinearLayout,
        val totalTextView: ElmerioTextView,
        val actionButton: ElmerioButtonView,
        val progress: ProgressBar
    )

    /** The coupon, loyalty-points and special-price rows. */
    class ExtrasBinding(
        val root: LinearLayout,
        val layoutCoupon: LinearLayout,
        val couponInput: EditText,
        val btnAddCoupon: ElmerioTextView,
        val btnRemoveCoupon: ElmerioTextView,
        val tvCouponMessage: ElmerioTextView,
        val tvCantUseCoupon: ElmerioTextView,
        val layoutLoyaltyPoints: LinearLayout,
        val tvPointsValue: ElmerioTextWithIconView,
        val btnExchangePoints: ElmerioButtonView,
        val tvExchangeMessage: ElmerioTextView,
        val tvCantUseLoyaltyPoints: ElmerioTextView,
        val btnSpecialPrice: ElmerioButtonView,
        val btnSpecialOffers: ElmerioButtonView,
        val tvPoints: ElmerioTextWithIconView,
        val btnDone: ElmerioButtonView
    )

    val binding: Binding
    val binding2: ExtrasBinding

    var btnText: String?
        get() = binding.actionButton.text?.toString()
        set(value) {
            binding.actionButton.text = value
        }

    private val padding = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = VERTICAL
        setPadding(padding * 2, padding, padding * 2, padding)

        val couponInput = EditText(context).apply { isSingleLine = true }
        val btnAddCoupon = ElmerioTextView(context).apply {
            setOnClickListener {
                val code = couponInput.text?.toString()?.trim().orEmpty()
                if (code.isNotEmpty()) onAddCoupon?.invoke(code)
            }
        }
        val btnRemoveCoupon = ElmerioTextView(context).apply {
            visibility = View.GONE
            setOnClickListener {
                // The removed code leaves the field with the coupon.
                couponInput.text = null
                onRemoveCoupon?.invoke()
            }
        }
        val couponRow = row(couponInput, btnAddCoupon, btnRemoveCoupon)
        val tvCouponMessage = hidden(ElmerioTextView(context))
        val tvCantUseCoupon = hidden(ElmerioTextView(context))
        val layoutCoupon = column(couponRow, tvCouponMessage, tvCantUseCoupon)

        val tvPoints = ElmerioTextWithIconView(context)
        val tvPointsValue = ElmerioTextWithIconView(context)
        val btnExchangePoints = ElmerioButtonView(context)
        val tvExchangeMessage = hidden(ElmerioTextView(context))
        val tvCantUseLoyaltyPoints = hidden(ElmerioTextView(context))
        val layoutLoyaltyPoints = hidden(
            column(row(tvPoints, tvPointsValue, btnExchangePoints), tvExchangeMessage, tvCantUseLoyaltyPoints)
        )
        val btnSpecialPrice = hidden(ElmerioButtonView(context))
        val btnSpecialOffers = hidden(ElmerioButtonView(context)).apply { setOnClickListener { onSpecialOffers?.invoke() } }
        val action = ElmerioButtonView(context).apply {
            setOnClickListener {
                onAddToCart?.invoke()
                onActionClick?.invoke()
            }
        }

        binding2 = ExtrasBinding(
            column(layoutCoupon, layoutLoyaltyPoints, LinearLayout(context).apply {
                // The special-price and special-offers buttons share one row.
                addView(btnSpecialPrice, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(btnSpecialOffers, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }),
            layoutCoupon, couponInput, btnAddCoupon, btnRemoveCoupon, tvCouponMessage, tvCantUseCoupon,
            layoutLoyaltyPoints, tvPointsValue, btnExchangePoints, tvExchangeMessage,
            tvCantUseLoyaltyPoints, btnSpecialPrice, btnSpecialOffers, tvPoints, action
        )

        val total = ElmerioTextView(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val progress = hidden(ProgressBar(context).apply { isIndeterminate = true })
        binding = Binding(row(total, action, progress), total, action, progress)

        addView(binding2.root)
        addView(binding.root)
    }

    fun setTotal(total: String) {
        binding.totalTextView.text = total
    }

    @JvmName("applyBtnText")
    fun setBtnText(text: String?) {
        btnText = text
    }

    @JvmName("listenAddToCart")
    fun setOnAddToCart(listener: () -> Unit) {
        onAddToCart = listener
    }

    fun setCartLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.actionButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.actionButton.isEnabled = !loading
    }

    private fun <T : View> hidden(view: T): T = view.apply { visibility = View.GONE }

    private fun row(first: View, vararg rest: View) = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(first, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        rest.forEach { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        setPadding(0, padding / 2, 0, padding / 2)
    }

    private fun column(vararg views: View) = LinearLayout(context).apply {
        orientation = VERTICAL
        views.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }
}
