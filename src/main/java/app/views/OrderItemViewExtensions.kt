/*
 * Provides small view helpers for order rows: a plain Glide load, per-corner radii passed to
 * ViewUtils in the order top-left, top-right, bottom-right, bottom-left, and coloured text
 * appended to a TextView.
 */
package app.views

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import app.core.ViewUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

/** Loads [url] as it is, without resizing transforms. */
fun ImageView.loadOriginal(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ShapeableImageView.setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
    ViewUtils.setCornerRadii(this, topLeft, topRight, bottomRight, bottomLeft)

/** Appends [text] in [color] after the current text. */
fun TextView.withIcon(text: String, color: Int) {
    append(SpannableString(text).apply {
        // The span covers only the appended piece, so text already in the view keeps its colour.
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    })
}
