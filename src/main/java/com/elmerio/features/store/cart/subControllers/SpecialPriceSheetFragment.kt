/*
 * Confirmation sheet: the confirm button calls onConfirm on each tap without closing the sheet,
 * and cancel dismisses it without calling onConfirm. The CartViewModel comes from viewModels, so
 * it belongs to this sheet alone.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SpecialPriceSheetBinding
import app.core.setOnSafeClickListener

@AndroidEntryPoint
class SpecialPriceSheetFragment : Hilt_SpecialPriceSheetFragment<SpecialPriceSheetBinding, CartViewModel>() {

    override val viewModel by viewModels<CartViewModel>()
    lateinit var languageWords: LanguageWords
    var onConfirm: (() -> Unit)? = null

    override fun setupViews() {
        binding?.apply {
            confirmBtn.setOnClickListener { onConfirm?.invoke() }
            btnCancel.setOnSafeClickListener {
                dismiss()
            }
        }
    }

    /**
     * languageWords must be assigned before inflation, since it is read here and an unset lateinit
     * field throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SpecialPriceSheetBinding.inflate(inflater, container, false).apply {
            languageWords = this@SpecialPriceSheetFragment.languageWords
        }
}
