/*
 * Builds a product's list view in code and binds a Product into it. The constructor lays out the
 * views once, and horizontal chooses orientation, image size and padding. setData then refills
 * every view for each product, as recycled rows need. Taps leave through the arg callbacks an
 * adapter sets and through the two handlers a subclass supplies, while product and liked carry
 * bound state to the listeners.
 */
package talbebex

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.prefs.CurrencyPreferences
import app.prefs.LanguageWordsPreferences
import com.bumptech.glide.Glide
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView

/**
 * One product in a list: image, name, prices, a like button and an add-to-cart button (a sold-out
 * product's reads "notify me"). The card stacks them; the simple row puts the image beside the text.
 * Its callbacks take what the lists' handlers read: the product id with its type (add to cart), with
 * the liked state the tap asks for (like), or with its notify-me channels (notify me).
 */
abstract class ProductItemView(context: Context, horizontal: Boolean) : LinearLayout(context) {

    @JvmField var argOnImageClick: ((Product) -> Unit)? = null
    /**
     * Called by the add-to-cart button as (product id, product type); while null, the tap does
     * nothing.
     */
    @JvmField var argOnAddToCartClick: ((Long, String?) -> Unit)? = null
    /**
     * Called after the heart flips, as (product id, new liked state).
     */
    @JvmField var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    @JvmField var argOnNotifyMeClick: ((Long, Product.AvailabilityNotify?) -> Unit)? = null

    // The list adapters hand their listeners typed loosely; each is called in the form above.
    fun setArgOnImageClick(listener: ((Product) -> Unit)?) { argOnImageClick = listener }
    /**
     * The cast is unchecked, so the listener must take (Long, String?). A mismatch shows only when
     * the button calls it, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun setArgOnAddToCartClick(listener: Function2<*, *, Unit>?) { argOnAddToCartClick = listener as ((Long, String?) -> Unit)? }
    @Suppress("UNCHECKED_CAST")
    fun setArgOnBtnLikeClick(listener: Function2<*, *, Unit>?) { argOnBtnLikeClick = listener as ((Long, Boolean) -> Unit)? }
    @Suppress("UNCHECKED_CAST")
    fun setArgOnNotifyMeClick(listener: Function2<*, *, Unit>?) { argOnNotifyMeClick = listener as ((Long, Product.AvailabilityNotify?) -> Unit)? }

    /** This card's image click (position, url, type) and notify-me click: its own first-commit handlers. */
    protected abstract fun imageClick(product: Product): Function3<Any?, Any?, Any?, Any?>
    protected abstract fun notifyMeClick(product: Product, notify: Product.AvailabilityNotify?): (View) -> Unit

    /**
     * Pixels per dp: at density 2.0 the 8 dp padding below becomes 16 px.
     */
    private val dp = resources.displayMetrics.density
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val nameText = ElmerioTextView(context).apply { maxLines = 2 }
    private val priceText = ElmerioTextView(context)
    private val oldPriceText = ElmerioTextView(context).apply {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    private val likeButton = ElmerioIcons(context).apply { text = "\u2661" }
    private val addToCartButton = ElmerioButtonView(context).apply { text = "+" }
    /**
     * Both are set by setData and read by the click listeners, so a tap before the first setData
     * does nothing.
     */
    private var product: Product? = null
    private var liked = false
    /**
     * Read once when the view is built, so every setData formats prices with this symbol.
     */
    private val currencySymbol = CurrencyPreferences(context).getCurrencySymbol()

    init {
        orientation = if (horizontal) HORIZONTAL else VERTICAL
        val pad = (8 * dp).toInt()
        setPadding(pad, pad, pad, pad)
        // A row gets a 96 dp square beside the text, a card a full-width 160 dp band; at density 3
        // that is 288 or 480 px.
        val imageSize = ((if (horizontal) 96 else 160) * dp).toInt()
        addView(
            image,
            if (horizontal) LayoutParams(imageSize, imageSize)
            else LayoutParams(LayoutParams.MATCH_PARENT, imageSize)
        )
        val details = LinearLayout(context).apply {
            orientation = VERTICAL
            setPaddingRelative(if (horizontal) pad else 0, pad, 0, 0)
            addView(nameText)
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                // A card is too narrow for both prices on one line: the old price goes under.
                orientation = if (horizontal) HORIZONTAL else VERTICAL
                addView(priceText)
                addView(oldPriceText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { marginStart = pad })
            })
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                // Zero width with weight 1 lets the button take all the width the heart leaves.
                addView(addToCartButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(likeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { marginStart = pad })
            })
        }
        addView(
            details,
            if (horizontal) LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            else LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        // Subclass init blocks run after this one and may replace these params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        image.setOnClickListener {
            // Hands the subclass handler position 0, the thumbnail (empty when null) and the image
            // type.
            product?.let { imageClick(it).invoke(0, it.thumbnail.orEmpty(), ProductDetails.ImageType.Image) }
        }
        // The heart shows the state the tap asks for: a second tap takes the product out again.
        likeButton.setOnClickListener {
            product?.let {
                // Flipped before the callback, so the callback gets the new state: from unliked, a
                // tap sends (id, true).
                liked = !liked
                likeButton.text = if (liked) "\u2665" else "\u2661"
                argOnBtnLikeClick?.invoke(it.id, liked)
            }
        }
    }

    /**
     * Every view is reset here, so a recycled view keeps nothing of its previous product.
     */
    fun setData(item: Product) {
        product = item
        nameText.text = item.name ?: ""
        val special = item.hasSpecialPrice == true
        // A special price shows salePrice, with the regular price struck through; otherwise
        // regularPrice shows alone. A null hasSpecialPrice counts as no special price, and a null
        // price leaves the text empty.
        priceText.text = (if (special) item.salePrice else item.regularPrice)?.formatPrice(currencySymbol = currencySymbol).orEmpty()
        oldPriceText.text = item.regularPrice?.formatPrice(currencySymbol = currencySymbol).orEmpty()
        oldPriceText.visibility = if (special) VISIBLE else GONE
        // A null favorite or status starts the heart unliked.
        liked = item.favorite?.status == true
        likeButton.text = if (liked) "\u2665" else "\u2661"
        // Sold out: the button asks to be told when the product is back, else it adds it to the cart.
        val notify = item.features?.availabilityNotify
        // Both conditions must hold: a product at quantity 0 with no notify settings still gets
        // the "+" button.
        if (item.quantity == 0 && notify != null) {
            addToCartButton.text = LanguageWordsPreferences(context).languageWords.pages.products["notify_availability"]?.toString()
            addToCartButton.setOnClickListener(notifyMeClick(item, notify))
        } else {
            addToCartButton.text = "+"
            addToCartButton.setOnClickListener { argOnAddToCartClick?.invoke(item.id, item.type) }
        }
        val thumbnail = item.thumbnail
        // Clearing the drawable keeps a recycled view from showing the previous product's image.
        if (thumbnail.isNullOrEmpty()) image.setImageDrawable(null)
        else Glide.with(image).load(thumbnail).into(image)
    }
}
