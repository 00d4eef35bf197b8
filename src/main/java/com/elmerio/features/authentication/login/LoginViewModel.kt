package com.elmerio.features.authentication.login

import javax.inject.Inject
import com.elmerio.bases.BaseViewModel
import app.cache.AuthRepository
import auth.VerificationAction
import com.elmerio.models.AuthModel

/**
 * Exposes authRepository so the fragment can start checkUser directly.
 */
class LoginViewModel @Inject constructor(
    val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Asks the store for a code to [username] (a mobile number when [isMobile]), then opens the verification screen
     * with [authModel] (the mobile tab's field gives the number with its country).
     */
    fun checkUser(
        username: String,
        isMobile: Boolean,
        authModel: AuthModel = if (isMobile) AuthModel(AuthModel.TabType.Mobile, mobile = username)
        else AuthModel(AuthModel.TabType.Email, email = username),
    ) {
        launchRequest(authRepository.checkUser(username), { dispatch(VerificationAction(authModel)) })
    }
}
