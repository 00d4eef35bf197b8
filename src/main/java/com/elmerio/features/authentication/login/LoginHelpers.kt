/*
 * Validates login input and sets ripple foregrounds on views.
 */
package com.elmerio.features.authentication.login

import android.util.Patterns
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

/** A phone number when [isMobile], else an e-mail address. */
fun isValidUsername(username: String, isMobile: Boolean): Boolean =
    if (isMobile) Patterns.PHONE.matcher(username).matches() else Patterns.EMAIL_ADDRESS.matcher(username).matches()

/** Sets the theme's touch ripple as the foreground: 1 for the bounded one, else the borderless one. */
fun View.setForegroundResource(kind: Int) {
    // Any kind besides 1, including 0, gets the borderless ripple.
    val attr = if (kind == 1) android.R.attr.selectableItemBackground else android.R.attr.selectableItemBackgroundBorderless
    val value = TypedValue()
    // The drawable is set only when the theme resolves the attribute; otherwise the foreground
    // stays as it was.
    if (context.theme.resolveAttribute(attr, value, true)) {
        foreground = ContextCompat.getDrawable(context, value.resourceId)
    }
}
