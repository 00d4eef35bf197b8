/*
 * Holds the auth repository and session store, which the registration form uses directly to send
 * the request and save the session.
 */
package com.elmerio.features.authentication.registerNewUser

import app.cache.AuthRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.SessionStore

@HiltViewModel
class RegisterNewUserViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val userShared: SessionStore
) : BaseViewModel()
