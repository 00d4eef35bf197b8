/*
 * Each instance is bound to one gender button and its kind, and reports through the sheet it was
 * given.
 */
package com.elmerio.features.store.profile.subControllers

import android.widget.CompoundButton
import com.elmerio.models.User

/** Reports the checked gender (kind 0 male, 1 female) to the sheet's handler and closes the sheet. */
class GenderCheckedListener(private val sheet: SelectGenderSheetFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking also fires this listener, so only the button that becomes checked reports.
        if (!isChecked) return
        // Any kind other than 0, for example 2, maps to female.
        sheet.onGenderTypeSelected(if (kind == 0) User.GenderType.male else User.GenderType.female)
        sheet.dismiss()
    }
}
