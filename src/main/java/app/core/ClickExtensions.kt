package app.core

import android.content.Context
import android.view.View

/** Click listener that ignores repeated taps (see [ViewUtils.setOnSingleClickListener]). */
fun View.setOnSafeClickListener(listener: View.OnClickListener) = ViewUtils.setOnSingleClickListener(this, listener)

fun View.setOnSafeClickListener(onClick: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

fun View.click(onClick: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

fun Context.openUrl(url: String?) = ViewUtils.openUrl(this, url)
