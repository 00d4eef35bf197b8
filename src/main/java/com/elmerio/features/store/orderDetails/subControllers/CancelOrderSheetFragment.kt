/*
 * Bottom sheet for confirming an order cancellation. It holds no state of its own, so it is paired
 * with an EmptyViewModel and binds only the localized words.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.CancelOrderSheetBinding
import app.callbacks.DelegatingCallback
import app.callbacks.ScreenClickListener
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import app.core.ViewUtils

class CancelOrderSheetFragment : Hilt_CancelOrderSheetFragment<CancelOrderSheetBinding, EmptyViewModel>() {

	var cancelCallback: (() -> Unit)? = null
	/**
	 * Must be assigned before the sheet inflates, because inflateBinding reads it and an
	 * unassigned lateinit throws on access.
	 */
	lateinit var languageWords: LanguageWords
	private val emptyViewModel: EmptyViewModel by viewModels()

	override fun createViewModel(): BaseViewModel {
		return emptyViewModel
	}

	override fun setupViews() {
		// With no binding, neither button gets a listener.
		binding?.let { binding ->
			binding.btPrimary.setOnClickListener(ScreenClickListener(this, 16))
			// The cancel button goes through ViewUtils.setOnSingleClickListener, while the primary
			// button gets a plain click listener.
			ViewUtils.setOnSingleClickListener(binding.btnCancel, DelegatingCallback(this, 15))
		}
	}

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
		val binding = CancelOrderSheetBinding.inflate(inflater, container, false)
		binding.languageWords = this.languageWords
		return binding
	}

	companion object {
		const val DEFAULT_ID = 0
	}
}
