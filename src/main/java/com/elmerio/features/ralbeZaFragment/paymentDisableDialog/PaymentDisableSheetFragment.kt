/*
 * Shows a sheet whose description comes from the translated words and whose cancel control closes
 * it through back navigation. It keeps no state of its own, so an empty view model backs it.
 */
package com.elmerio.features.ralbeZaFragment.paymentDisableDialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.app.cardial.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords

import databinding.PaymentDisableBinding

import app.extensions.setOnClick

import javax.inject.Inject

import localization.translate

class PaymentDisableSheetFragment : Hilt_PaymentDisableSheetFragment<PaymentDisableBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()
    @Inject lateinit var languageWords: LanguageWords

    override fun setupViews() {
        binding?.let { binding->
            binding.tvDescription.text = languageWords translate "will_enable_after_publishing_app"
            binding.tvCancel.setOnClick {
                // Cancel goes through the activity's back handling instead of dismissing the sheet
                // directly.
                requireActivity().onBackPressed()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PaymentDisableBinding.inflate(inflater, container, false)

}
