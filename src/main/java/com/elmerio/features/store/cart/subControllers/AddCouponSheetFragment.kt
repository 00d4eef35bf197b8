/*
 * Shows a sheet for entering a coupon code. The field is pre-filled from the "couponCode1"
 * argument, and the placeholder and button labels come from languageWords. Each tap on the apply
 * button hands the field's current text to onCouponAction. The host must set languageWords before
 * setupViews runs, and the sheet never dismisses itself.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AddCouponSheetBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.translation.TranslationHelper

@AndroidEntryPoint
class AddCouponSheetFragment : Hilt_AddCouponSheetFragment<AddCouponSheetBinding, EmptyViewModel>() {

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Read once, on first access. A missing argument gives null, and setText(null) leaves the
     * field empty.
     */
    private val couponCode by lazy { arguments?.getString("couponCode1") }
    lateinit var languageWords: LanguageWords

    var onCouponAction: ((String) -> Unit)? = null

    override fun setupViews() {
        binding?.apply {
            this.couponInput.setText(couponCode)
            this.placehoder.text = TranslationHelper.translate(languageWords, "enter_coupon") as CharSequence
            this.addCoupon.text = TranslationHelper.translate(languageWords, "apply") as String
            this.addCoupon.setOnClickListener {
                onCouponAction?.invoke(this.couponInput.text.toString())
            }
            // Runs on the fragment's lifecycleScope, so the 600 ms wait and the focus request are
            // cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(600)
                couponInput.requestFocus()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        AddCouponSheetBinding.inflate(inflater, container, false)
}
