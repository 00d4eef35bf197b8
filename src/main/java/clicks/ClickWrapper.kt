/*
 * Turns a no-argument action into a View click handler; the clicked view is ignored.
 */
package clicks

import android.view.View

/** A click that runs [action]. */
class ClickWrapper(
    @JvmField val action: () -> Any?,
    @JvmField val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
