package app.cart.handlers

import app.binding.AddCouponSheetBinding
import kotlinx.coroutines.delay
import app.core.ViewUtils

/** Waits 250 ms, then hides the keyboard from the note field. */
internal suspend fun hideKeyboardAfterDelay(binding: AddCouponSheetBinding) {
    // The note field must be passed in the binding; the pause lets the sheet settle before the
    // keyboard is hidden.
    delay(250)
    ViewUtils.hideKeyboard(binding.etNote)
}
