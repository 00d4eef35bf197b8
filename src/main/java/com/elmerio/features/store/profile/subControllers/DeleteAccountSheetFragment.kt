/*
 * A bottom sheet that asks the user to confirm deleting the account. The sheet does not delete
 * anything itself. The code that opens it sets onDeleteConfirmed, the delete button calls that
 * callback, and cancel only closes the sheet.
 */
package com.elmerio.features.store.profile.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.SheetFragmentDeleteAccountBinding
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.core.ViewUtils
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountSheetFragment : Hilt_DeleteAccountSheetFragment<SheetFragmentDeleteAccountBinding, EmptyViewModel>() {

    /**
     * Stays null until the owner sets it; while it is null, the delete button does nothing. The
     * sheet does not dismiss itself after calling it.
     */
    var onDeleteConfirmed: (() -> Unit)? = null

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel: EmptyViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        val sheetBinding = binding
        if (sheetBinding != null) {
            // The callback is read at tap time, so it may be set after the views are built. This
            // button uses a plain listener, unlike cancel.
            sheetBinding.btnDeleteAccount.setOnClickListener { onDeleteConfirmed?.invoke() }
            ViewUtils.setOnSingleClickListener(sheetBinding.btnCancel) { dismiss() }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = SheetFragmentDeleteAccountBinding.inflate(inflater, container, false)
        // Gives the layout its localized words before the binding is returned.
        binding.languageWords = languageWords
        return binding
    }
}
