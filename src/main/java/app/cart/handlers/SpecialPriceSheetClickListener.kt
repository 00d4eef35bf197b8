/*
 * Serves the special price success sheet's two buttons: kind 0 runs the browse callback and leaves
 * the sheet open, while other kinds run the continue callback and then dismiss. An unset callback
 * is skipped.
 */
package app.cart.handlers

import android.view.View
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment

internal class SpecialPriceSheetClickListener(
    private val kind: Int,
    private val sheet: SpecialPriceSuccessSheetFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                sheet.onBrowse?.invoke()
            }

            else -> {
                sheet.onContinue?.invoke()
                sheet.dismiss()
            }
        }
    }
}
