/*
 * Sends the profile screen's requests. Each one pairs an AuthRepository call with a response
 * handler and hands the pair to the base class's launchRequest, and sendEvent lets those handlers
 * push actions outward.
 */
package com.elmerio.features.store.profile

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.SessionStore
import app.profile.ProfileResponseHandler
import app.profile.ProfileUpdateResponseHandler
import com.elmerio.models.User
import java.io.File
import app.cache.AuthRepository

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val userShared: SessionStore
) : BaseViewModel() {

    fun fetchUser(isRefresh: Boolean) {
        // When no one is logged in, nothing is launched, so neither a loading action nor a result
        // follows.
        if (userShared.isLoggedIn()) {
            launchRequest(authRepository.fetchUserProfile(isRefresh), ProfileResponseHandler(this))
        }
    }

    fun updateProfile(firstName: String, lastName: String, imageFile: File?, imagePath: String?, birthDay: String, gender: User.GenderType) {
        launchRequest(authRepository.updateProfile(firstName, lastName, imageFile, birthDay, gender), ProfileUpdateResponseHandler(this))
    }

    /**
     * Makes the base class's dispatchAction public so that objects outside the view model can emit
     * actions.
     */
    fun sendEvent(event: Any?) = dispatchAction(event)
}
