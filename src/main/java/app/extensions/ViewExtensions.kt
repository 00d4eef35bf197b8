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

/** A size of [LayoutSize.NONE] takes the matching pixel length instead. */
fun createLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): RecyclerView.LayoutParams = RecyclerView.LayoutParams(
    if (width == LayoutSize.NONE) widthPx else width.value,
    if (height == LayoutSize.NONE) heightPx else height.value
)

/** [height] in pixels. */
fun createLayoutParams(width: LayoutSize = LayoutSize.FILL, height: Int): RecyclerView.LayoutParams =
    createLayoutParams(width, LayoutSize.NONE, heightPx = height)

fun recyclerItemLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): RecyclerView.LayoutParams = createLayoutParams(width, height, widthPx, heightPx)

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

/** An icon-font code point (decimal) as its glyph. */
fun String.toIconText(): String = ViewUtils.iconText(this)

fun android.view.View.setOnClick(onClick: (android.view.View) -> Unit) = ViewUtils.setOnClick(this, onClick)

val android.content.Context.isTablet: Boolean get() = ViewUtils.isTablet(this)

fun android.view.View.onSafeClick(onClick: (android.view.View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

/** Loads a url, resource id, drawable or file with Glide. */
fun ImageView.loadAny(model: Any?) = com.bumptech.glide.Glide.with(this).load(model).into(this)

fun android.view.View.showKeyboard() = ViewUtils.showKeyboard(this)
