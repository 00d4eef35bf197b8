/*
 * Asks the user to confirm removing a cart product. Confirm calls onConfirm on each tap and leaves
 * closing the sheet to the caller, while cancel only dismisses. languageWords must be set before
 * the view is inflated, because inflateBinding reads it.
 */
package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.DeleteCartProductSheetBinding
import app.core.setOnSafeClickListener

@AndroidEntryPoint
class DeleteCartProductSheetFragment :
    Hilt_DeleteCartProductSheetFragment<DeleteCartProductSheetBinding, EmptyViewModel>() {

    override val viewModel by viewModels<EmptyViewModel>()
    lateinit var languageWords: LanguageWords
    var onConfirm: (() -> Unit)? = null

    override fun setupViews() {
        binding?.apply {
            confirmBtn.setOnClickListener {
                onConfirm?.invoke()
            }
            btnCancel.setOnSafeClickListener {
                dismiss()
            }
        }
    }

    /**
     * Reads the fragment's languageWords, so it must be set before inflation; otherwise the
     * lateinit field throws UninitializedPropertyAccessException.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DeleteCartProductSheetBinding.inflate(inflater, container, false).apply {
            languageWords = this@DeleteCartProductSheetFragment.languageWords
        }
}
