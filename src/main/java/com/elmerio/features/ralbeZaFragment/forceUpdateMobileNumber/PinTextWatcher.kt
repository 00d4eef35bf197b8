/*
 * Auto-submits the mobile-number sheet by clicking btnSubmit after any edit that leaves pinLength
 * or more characters while the fragment is still added. The button's own click handler does the
 * submitting.
 */
package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import android.text.Editable
import android.text.TextWatcher
import databinding.ForceUpdateMobileNumberBinding

/** Submits the sheet once the pin view holds a full code of [pinLength] digits. */
class PinTextWatcher(
    private val kind: Int,
    private val binding: ForceUpdateMobileNumberBinding,
    private val fragment: ForceUpdateMobileNumberSheetFragment,
    private val pinLength: Int = 4
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Null text counts as length 0. With pinLength 4, the fourth digit clicks, and every later
        // edit at 4 or more characters clicks again.
        if ((s?.length ?: 0) >= pinLength && fragment.isAdded) binding.btnSubmit.performClick()
    }
}
