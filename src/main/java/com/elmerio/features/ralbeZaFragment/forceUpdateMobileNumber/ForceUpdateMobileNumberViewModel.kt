/*
 * Holds the AuthRepository publicly, so the sheet fragment can build verification requests and
 * launch them through this view model.
 */
package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber

import com.elmerio.bases.BaseViewModel

import javax.inject.Inject

import app.cache.AuthRepository

class ForceUpdateMobileNumberViewModel @Inject constructor(
    val authRepository: AuthRepository
) : BaseViewModel()
