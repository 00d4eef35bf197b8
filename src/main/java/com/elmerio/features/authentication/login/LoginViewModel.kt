package com.elmerio.features.authentication.login

import javax.inject.Inject
import com.elmerio.bases.BaseViewModel
import app.cache.AuthRepository

/**
 * Exposes authRepository so the fragment can start checkUser directly.
 */
class LoginViewModel @Inject constructor(
    val authRepository: AuthRepository
) : BaseViewModel()
