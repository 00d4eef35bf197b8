package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.app.cardial.R
import com.elmerio.models.LanguageWords

import app.actions.AdsAction
import com.elmerio.bases.SheetShowListener
import app.actions.LoadingAction

import databinding.ForceUpdateMobileNumberBinding

import androidx.navigation.fragment.NavHostFragment

import javax.inject.Inject


import app.extensions.showKeyboard

import app.auth.login.VerificationCodeFailure
import app.auth.login.VerificationCodeSuccess

/**
 * Bottom sheet that sends a mobile factor code and then shows the pin entry; the view model only
 * exposes the auth repository.
 */
class ForceUpdateMobileNumberSheetFragment : Hilt_ForceUpdateMobileNumberSheetFragment<ForceUpdateMobileNumberBinding, ForceUpdateMobileNumberViewModel>() {

    override val viewModel: ForceUpdateMobileNumberViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords

    override fun setupViews() {
        dialog?.setOnShowListener(SheetShowListener(1, false))
        // Listeners are attached only when the binding exists; a null binding leaves the sheet
        // inert.
        binding?.let {binding->
            binding.phoneInput.doAfterTextChanged = { codeNumber ->
                binding.btnSubmit.updateState(codeNumber, binding.phoneInput.isValid())
            }
            binding.pinView.addTextChangedListener(PinTextWatcher(2, binding, this))
            binding.btnSubmit.setOnClickListener {
                // Submitting sends whatever the pin view holds, which is empty before a code was
                // delivered.
                // The sheet's base hears only loading and errors, so the answer comes back here:
                // the sent pin shows the pin view, the verified number closes the sheet.
                val authModel = binding.phoneInput.getData()
                val pin = binding.pinView.text.toString()
                viewModel.launchRequest(viewModel.authRepository.verifyMobileFactorCode(pin, authModel), { handleAction(if (pin.isEmpty()) VerificationCodeSuccess(authModel) else VerificationCodeFailure) })
            }

        }
    }

    override fun handleAction(action: AdsAction) {
        // While loading, the first argument passed to the submit button is the loading flag
        // itself, not the text state.
        if (action is LoadingAction){
            binding?.let { binding->
                binding.btnSubmit.updateState(action.isLoading,
                    binding.phoneInput.isValid() , )
            }
        }
        else if (action is VerificationCodeSuccess) {
            // The pin view appears only after a successful verification action, and the keyboard
            // is opened on it.
            binding?.pinView?.setVisibility(View.VISIBLE)
            binding?.pinView?.showKeyboard()
        }
        else if (action is VerificationCodeFailure) {
            // The number is verified (the answer the store's handler posts as MobileNumberUpdated):
            // this screen closes by navigating up.
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ForceUpdateMobileNumberBinding {
        return ForceUpdateMobileNumberBinding.inflate(inflater, container, false).apply {
                // Language words must be injected before this runs, otherwise the lateinit access
                // throws.
                this.languageWords = this@ForceUpdateMobileNumberSheetFragment.languageWords
        }
    }

}
