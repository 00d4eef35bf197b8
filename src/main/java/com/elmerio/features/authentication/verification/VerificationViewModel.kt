/*
 * Turns the verification screen's requests into repository calls, each launched through
 * launchRequest with a handler that takes the response.
 */
package com.elmerio.features.authentication.verification

import app.auth.LoginResponseHandler
import app.auth.VerificationResultHandler
import app.cache.AuthRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerificationViewModel @Inject constructor(
    val authRepository: AuthRepository
) : BaseViewModel() {

    fun resendCode(authModel: AuthModel, resendType: AuthModel.ResendCodeType) {
        launchRequest(
            authRepository.resendCode(authModel, resendType),
            LoginResponseHandler(this)
        )
    }

    /**
     * isAutoSubmit picks the call. True sends the code with sendCode and a handler built with 0
     * and the model; false checks it with verifyCode and a handler built with 1.
     */
    fun submitCode(authModel: AuthModel, isAutoSubmit: Boolean) {
        if (isAutoSubmit) {
            launchRequest(authRepository.sendCode(authModel), VerificationResultHandler(this, 0, authModel))
        } else {
            launchRequest(authRepository.verifyCode(authModel), VerificationResultHandler(this, 1))
        }
    }
}
