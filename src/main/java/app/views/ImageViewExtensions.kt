/*
 * Adds the Glide load with an 8dp rounded-corner transform. The request listener is set only for a
 * ShapeableImageView and is null otherwise, and a null url is passed to Glide as is.
 */
package app.views

import android.widget.ImageView
import app.core.ProductImageRequestListener
import app.core.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.imageview.ShapeableImageView

/** Loads [url] with 8dp rounded corners; a product's image (a ShapeableImageView) is fitted as the store's product cells are. */
fun ImageView.loadRadius(url: String?) {
    Glide.with(this).load(url).transform(RoundedCorners(ViewUtils.dpToPx(8f)))
        .listener((this as? ShapeableImageView)?.let { ProductImageRequestListener(it) })
        .into(this)
}
