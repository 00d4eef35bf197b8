/*
 * Sets a bottom sheet dialog's starting state once it is shown.
 */
package com.elmerio.bases

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** On show, puts the sheet in the expanded ([kind] 0) or collapsed ([kind] 1) state. */
class SheetShowListener(private val kind: Int, private val skipCollapsed: Boolean) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        // Any dialog that is not a BottomSheetDialog, or lacks the Material sheet container, is
        // left untouched.
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        if (kind == 0) {
            // Applied only when expanding; any kind other than 0 collapses and keeps the
            // behaviour's own skipCollapsed setting.
            behavior.skipCollapsed = skipCollapsed
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
