/*
 * Kotlin shorthands over ViewUtils. Every click extension here, whatever its name, installs the
 * same throttled listener that drops taps coming too soon after the last one. The rest wrap toast,
 * URL, icon-glyph and button-state helpers.
 */
package app.core

import android.content.Context
import android.view.View
import android.widget.Toast

/** Click listener that ignores repeated taps (see [ViewUtils.setOnSingleClickListener]). */
fun View.setOnSafeClickListener(listener: View.OnClickListener) = ViewUtils.setOnSingleClickListener(this, listener)

/**
 * Lambda form of the same throttled listener.
 */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

/**
 * Also throttled, despite the short name.
 */
fun View.click(onClick: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)

/**
 * A null or empty url opens nothing.
 */
fun Context.openUrl(url: String?) = ViewUtils.openUrl(this, url)

/** Click listener that ignores repeated taps (see [ViewUtils.setOnSingleClickListener]). */
fun View.onSingleClick(action: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, action)

/**
 * onClick, onSafeClick and setOnSafeClick all end in onSingleClick, so none of them gives an
 * unthrottled listener.
 */
fun View.onClick(action: (View) -> Unit) = onSingleClick(action)

fun View.onSafeClick(action: (View) -> Unit) = onSingleClick(action)

fun View.setOnSafeClick(action: (View) -> Unit) = onSingleClick(action)

fun Context.showToast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** The icon-font glyph for this code point. */
fun Int.getStringFromDrawable(): String = ViewUtils.iconText(this)

/** Loading state for a plain button: disabled while loading, else enabled when [enabled]. */
fun android.widget.Button.handleStates(isLoading: Boolean, enabled: Boolean) {
    // Loading wins: isLoading true disables the button even when enabled is true; only isLoading
    // false with enabled true gives an enabled button.
    isEnabled = !isLoading && enabled
}

/** The icon-font glyph for a code point, e.g. `faText(59649)`. */
fun faText(code: Int): String = ViewUtils.iconText(code)
