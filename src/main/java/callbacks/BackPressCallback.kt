/*
 * Created enabled, so back presses do nothing until it is removed or disabled.
 */
package callbacks

import androidx.activity.OnBackPressedCallback

/** Swallows the back press while it is registered. */
class BackPressCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {}
}
