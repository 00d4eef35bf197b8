package app.views

import android.widget.ImageView
import app.core.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads [url] with 8dp rounded corners. */
fun ImageView.loadRadius(url: String?) {
    Glide.with(this).load(url).transform(RoundedCorners(ViewUtils.dpToPx(8f))).into(this)
}
