package app.extensions

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.core.ViewUtils
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.roundToInt

/** Size, layout-params, image and colour extensions over [ViewUtils]. */

/** Density-independent pixels to whole pixels. */
val Float.dp: Int get() = ViewUtils.dpToPx(this)

fun Float.dp(): Int = ViewUtils.dpToPx(this)

fun Int.dp(): Int = ViewUtils.dpToPx(toFloat())

val Float.dpInt: Int get() = ViewUtils.dpToPx(this)

/** Density-independent pixels to pixels, unrounded (radii, stroke widths). */
val Float.dpFloat: Float get() = ViewUtils.dpToPxFloat(this)

fun Float.dpFloat(): Float = ViewUtils.dpToPxFloat(this)

/** Density-independent pixels to pixels, unrounded. */
@JvmName("dpOf")
fun dp(value: Float): Float = ViewUtils.dpToPxFloat(value)

fun dpToPx(value: Float): Int = ViewUtils.dpToPx(value)

val Float.dpToPx: Int get() = ViewUtils.dpToPx(this)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = ViewUtils.dpToPx(this)

fun dpToPxFloat(value: Float): Float = ViewUtils.dpToPxFloat(value)

/** A pixel length computed as a float, rounded to whole pixels. */
fun px(value: Float): Int = value.roundToInt()

val primaryColor: Int get() = ViewUtils.primaryColor()

fun primaryColor(): Int = ViewUtils.primaryColor()

/**
 * A size of [LayoutSize.NONE] takes the matching pixel length instead. Linear-layout params: the
 * callers size views inside linear rows, and a RecyclerView converts them for its own items.
 */
fun createLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): LinearLayout.LayoutParams = LinearLayout.LayoutParams(
    if (width == LayoutSize.NONE) widthPx else width.value,
    if (height == LayoutSize.NONE) heightPx else height.value
)

/** Linear-layout params of the two sizes (the date-and-time field's form). */
fun createLayoutParams(widthSize: LayoutSize, heightSize: LayoutSize): LinearLayout.LayoutParams =
    createLayoutParams(widthSize, heightSize, 0, 0)

/** [height] in pixels. */
fun createLayoutParams(width: LayoutSize = LayoutSize.FILL, height: Int): LinearLayout.LayoutParams =
    createLayoutParams(width, LayoutSize.NONE, heightPx = height)

fun recyclerItemLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): RecyclerView.LayoutParams = RecyclerView.LayoutParams(createLayoutParams(width, height, widthPx, heightPx))

fun linearLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): LinearLayout.LayoutParams = ViewUtils.layoutParams(width, height, widthPx, heightPx)

fun ImageView.loadImage(url: String? = null, placeholder: Int? = null) = ViewUtils.loadImage(this, url, placeholder)

fun ImageView.load(url: String?) = ViewUtils.loadImage(this, url)

fun setCornerRadii(view: ShapeableImageView, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
    ViewUtils.setCornerRadii(view, topLeft, topRight, bottomRight, bottomLeft)

fun ShapeableImageView.setCorners(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomRight: Float = 0f,
    bottomLeft: Float = 0f
) = ViewUtils.setCornerRadii(this, topLeft, topRight, bottomRight, bottomLeft)

/** The icon-font glyph of a hex code such as "ea9b" (the loyalty tasks' icons); text that is no hex code stays as it is. */
fun String.toIconText(): String = toIntOrNull(16)?.let { ViewUtils.iconText(it) } ?: this

fun android.widget.TextView.appendColoredText(text: String, color: Int) = ViewUtils.appendColoredText(this, text, color)

fun defaultTextColor(): Int = ViewUtils.defaultTextColor()

fun resolveColor(colorRes: Int, view: android.view.View): Int = ViewUtils.resolveColor(colorRes, view)

fun android.widget.TextView.setTextStyle(style: Int) = ViewUtils.setTextStyle(this, style)

fun android.view.View.getColorCompat(colorRes: Int): Int = ViewUtils.getColorCompat(colorRes, this)

fun android.view.View.hideKeyboard() = ViewUtils.hideKeyboard(this)

val Float.asPx: Int get() = ViewUtils.dpToPx(this)

fun simpleParams(width: LayoutSize, height: LayoutSize): RecyclerView.LayoutParams = RecyclerView.LayoutParams(createLayoutParams(width, height))

fun Float.dpToPxF(): Float = ViewUtils.dpToPxFloat(this)

fun colorFromRes(colorRes: Int, view: android.view.View): Int = ViewUtils.getColor(colorRes, view)

/** The app's error red (R.color.red). */
fun errorColor(): Int = android.graphics.Color.parseColor("#E11D48")

/** A rectangle with a [strokeColor] border of [strokeWidth] px and [radius] corners, filled with [color]. */
fun drawable(color: Int, strokeWidth: Int, strokeColor: Int, radius: Float): android.graphics.drawable.GradientDrawable =
    android.graphics.drawable.GradientDrawable().apply {
        setColor(color)
        setStroke(strokeWidth, strokeColor)
        cornerRadius = radius
    }

/** Density-independent pixels to pixels, unrounded. */
fun Float.toPx(): Float = ViewUtils.dpToPxFloat(this)

fun createMarginLayoutParams(width: LayoutSize, height: LayoutSize) = ViewUtils.createMarginLayoutParams(width, height)

/** The light tint of the store colour that sections sit on. */
fun backgroundColor(): Int = app.core.AppThemeConfig.lightColor

fun android.content.Context.isTablet(): Boolean = ViewUtils.isTablet(this)

/** Loads [url] with its corners rounded by [radius] dp. */
fun ImageView.loadImageWithCorner(url: String?, radius: Float = 8f) {
    com.bumptech.glide.Glide.with(this).load(url)
        .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPx(radius)))
        .into(this)
}

/** This colour resource resolved against [view]'s context. */
fun Int.color(view: android.view.View): Int = ViewUtils.getColor(this, view)

fun android.view.View.setClickListener(onClick: (android.view.View) -> Unit) = ViewUtils.setClickListener(this, onClick)

fun ImageView.setCorners(topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f) {
    (this as? ShapeableImageView)?.setCorners(topLeft, topRight, bottomRight, bottomLeft)
}

/** The store's accent colour for tabs and selection tints. */
fun getSecondaryColor(): Int = app.core.AppThemeConfig.primaryColor

fun Int.getColor(view: android.view.View): Int = ViewUtils.getColor(this, view)

/** Extra line spacing in pixels, the multiplier left at 1. */
fun android.widget.TextView.setLineSpacing(extra: Int) = setLineSpacing(extra.toFloat(), 1f)

fun android.view.View.onClicked(action: (android.view.View) -> Unit) = ViewUtils.setOnSingleClickListener(this, action)

fun android.view.View.setOnSingleClickListener(onClick: (android.view.View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

fun android.webkit.WebView.setHtmlDescription(html: String?, style: Any? = null, rtl: Boolean = ViewUtils.isRtl()) =
    ViewUtils.loadHtml(this, html, style, rtl)

fun android.webkit.WebView.setProductDescription(html: String?, style: Any? = null) = ViewUtils.loadHtml(this, html, style)

fun android.view.View.setOnClick(onClick: (android.view.View) -> Unit) = ViewUtils.setOnClick(this, onClick)

@get:JvmName("isTabletDevice")
val android.content.Context.isTablet: Boolean get() = ViewUtils.isTablet(this)

fun android.view.View.onSafeClick(onClick: (android.view.View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

/** Loads a url, resource id, drawable or file with Glide. */
fun ImageView.loadAny(model: Any?) = com.bumptech.glide.Glide.with(this).load(model).into(this)

fun android.view.View.showKeyboard() = ViewUtils.showKeyboard(this)
