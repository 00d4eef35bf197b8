/*
 * Loads store-about and user data, saves the chosen language, currency and tax, and passes the
 * results to the fragment as actions through sendAction.
 */
package com.elmerio.features.store.settings

import app.actions.LoadingAction
import com.elmerio.bases.BaseViewModel
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.SessionStore
import app.cache.AuthRepository
import app.cache.StoreRepository
import com.elmerio.models.appArchitecture.SchemaModel
import vk.GetStoreAboutSuccess
import vk.OnGetLanguageSuccess

class SettingsViewModel(
    private val storeRepository: StoreRepository,
    private val authRepository: AuthRepository,
    private val languageShared: LanguagePreferences,
    languageWordsShared: LanguageWordsPreferences,
    private val userShared: SessionStore
) : BaseViewModel() {

    fun updateStoreAbout(storeAboutFromNetwork: Boolean) {
        val storeAboutFlow = storeRepository.getStoreAbout(storeAboutFromNetwork)

        // Only loading and store-about success actions are sent on; any other action from the flow
        // is dropped.
        launchRequest(storeAboutFlow, { action: Any ->
            when(action) {
                is LoadingAction -> sendAction(LoadingAction(action.isLoading))
                is GetStoreAboutSuccess -> {
                    sendAction(GetStoreAboutSuccess(action.storeAboutList))

                }
            }
        })
    }

    fun updateAuthState(isRefresh: Boolean) {
        // Guests get no request and no action, so the adapter keeps whatever user it had.
        if (userShared.isLoggedIn()) {
            launchRequest(authRepository.getUserData(isRefresh), { sendAction(it) })
        }
    }

    fun getStoreAbout(fromNetwork: Boolean) = updateStoreAbout(fromNetwork)

    fun getUserData(isRefresh: Boolean) = updateAuthState(isRefresh)

    fun updateUserLanguage(language: SchemaModel.Supported) {
        // The language and its changed flag are saved locally before any request. Signed-in users
        // get OnGetLanguageSuccess from the request's callback, and guests get it at once.
        languageShared.saveLanguage(language)
        languageShared.setLanguageChanged(true)
        if (userShared.isLoggedIn()) {
            launchRequest(authRepository.updateUserLanguage(language.code), { sendAction(OnGetLanguageSuccess(language)) })
        } else {
            sendAction(OnGetLanguageSuccess(language))
        }
    }

    fun updateCurrency(code: String?) {
        // After the update, user data is reloaded with the refresh flag set.
        launchRequest(authRepository.updateCurrency(code), { updateAuthState(true) })
    }

    fun updateTax(tax: Any?) {
        launchRequest(authRepository.updateTax(tax), { updateAuthState(true) })
    }

    fun setState(state: Any?) = dispatchAction(state)
}
