/*
 * Screen measures taken from the system display metrics: a width-only holder, a width and height
 * pair, and text direction from the default locale.
 */
package app.core

import android.content.Context

/** The screen's width in pixels, as the home sections size their rows. */
class ScreenSize(val screenWidth: Int)

/**
 * Built anew on every read; nothing is cached.
 */
val screenSize: ScreenSize get() = ScreenSize(ViewUtils.screenSize().width)

/** The screen's width and height in pixels. */
fun screenWidth(): Pair<Int, Int> = ViewUtils.getScreenSize()

/** Whether the app lays out right to left (the saved language's direction). */
val Context.isRtl: Boolean get() = ViewUtils.isRtl()
