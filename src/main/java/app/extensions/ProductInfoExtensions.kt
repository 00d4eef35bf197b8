package app.extensions

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.helpers.AppExtensions
import app.views.loadRadius

/** Parses a schema colour such as "#RRGGBB"; a missing or malformed one gives white. */
fun parseColor(color: String?): Int =
    if (color.isNullOrEmpty()) Color.WHITE else runCatching { AppExtensions.parseColor(color) }.getOrDefault(Color.WHITE)

fun colorFromHex(color: String?): Int = parseColor(color)

/** A size in pixels as a layout-params value. */
fun toLayoutSize(px: Int): Int = px

fun ImageView.setRoundedImage(url: String?) = loadRadius(url)
