package com.elmerio.features.authentication.login

import androidx.hilt.lifecycle.ViewModelInject
import com.elmerio.bases.BaseViewModel
import repository.AuthRepository

/**
 * Exposes authRepository so the fragment can start checkUser directly.
 */
class LoginViewModel @ViewModelInject constructor(
    val authRepository: AuthRepository
) : BaseViewModel()
