package talbebex

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.elmerio.models.Product
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView

/**
 * One product in a list: image, name, prices, a like button and an add-to-cart button. The card
 * stacks them; the simple row puts the image beside the text.
 */
abstract class ProductItemView(context: Context, horizontal: Boolean) : LinearLayout(context) {

    var argOnImageClick: ((Product) -> Unit)? = null
    var argOnAddToCartClick: ((Product, View) -> Unit)? = null
    var argOnBtnLikeClick: ((Product, View) -> Unit)? = null
    var argOnNotifyMeClick: ((Product, View) -> Unit)? = null

    private val dp = resources.displayMetrics.density
    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val nameText = ElmerioTextView(context).apply { maxLines = 2 }
    private val priceText = ElmerioTextView(context)
    private val oldPriceText = ElmerioTextView(context).apply {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    private val likeButton = ElmerioIcons(context).apply { text = "\u2661" }
    private val addToCartButton = ElmerioButtonView(context).apply { text = "+" }
    private var product: Product? = null

    init {
        orientation = if (horizontal) HORIZONTAL else VERTICAL
        val pad = (8 * dp).toInt()
        setPadding(pad, pad, pad, pad)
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
                addView(priceText)
                addView(oldPriceText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply { marginStart = pad })
            })
            addView(LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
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
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        image.setOnClickListener { product?.let { argOnImageClick?.invoke(it) } }
        addToCartButton.setOnClickListener { v -> product?.let { argOnAddToCartClick?.invoke(it, v) } }
        likeButton.setOnClickListener { v -> product?.let { argOnBtnLikeClick?.invoke(it, v) } }
    }

    fun setData(item: Product) {
        product = item
        nameText.text = item.name ?: ""
        val special = item.hasSpecialPrice == true
        priceText.text = (if (special) item.salePrice else item.regularPrice)?.toString().orEmpty()
        oldPriceText.text = item.regularPrice?.toString().orEmpty()
        oldPriceText.visibility = if (special) VISIBLE else GONE
        likeButton.text = if (item.favorite?.status == true) "\u2665" else "\u2661"
        val thumbnail = item.thumbnail
        if (thumbnail.isNullOrEmpty()) image.setImageDrawable(null)
        else Glide.with(image).load(thumbnail).into(image)
    }
}
