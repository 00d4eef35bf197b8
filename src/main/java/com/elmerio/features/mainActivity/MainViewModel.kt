package com.elmerio.features.mainActivity

import app.cache.AuthRepository
import app.cache.StoreRepository
import app.prefs.AdsPreferences
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.PaymentMethodStore
import app.prefs.SessionStore
import androidx.lifecycle.MutableLiveData
import app.startup.MainAction
import app.startup.MainViewModelCallback
import app.startup.MainErrorEmitter
import app.actions.AdsAction
import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.launch
import com.elmerio.bases.BaseViewModel

/**
 * Holds the stores and repositories the main screen needs; the loading stream that MainActivity
 * observes comes from BaseViewModel.
 */
class MainViewModel (
    val appAdsShared: AdsPreferences,
    val languageWordsShared: LanguageWordsPreferences,
    val currentLangShared: LanguagePreferences,
    val paymentMethodsShared: PaymentMethodStore,
    val userShared: SessionStore,
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository
) : BaseViewModel() {

    val actions = MutableLiveData<MainAction>()

    fun setAction(action: MainAction) {
        actions.postValue(action)
    }

    /** A state for the activity, which observes [loading] and handles the actions it carries. */
    fun postState(state: AdsAction) {
        loading.postValue(state)
    }

    /** A start-up request's error reaches the activity as an ApplicationErrorState (MainErrorEmitter). */
    private fun emitError(error: Throwable) {
        @Suppress("UNCHECKED_CAST")
        val emitter = MainErrorEmitter(this, null) as suspend (ApplicationError) -> Unit
        viewModelScope.launch { emitter(error as? ApplicationError ?: ApplicationError(error.message)) }
    }

    /** Refreshes the cached app ads. */
    fun fetchAppAds() {
        launchRequest(storeRepository.getAppAds(), MainViewModelCallback(this, 1), ::emitError)
    }

    /** Refreshes the cached translation words. */
    fun fetchLanguageWords() {
        launchRequest(storeRepository.getLanguageWords(), MainViewModelCallback(this, 2), ::emitError)
    }

    /** Refreshes the store's enabled payment methods. */
    fun getPaymentMethods() {
        launchRequest(storeRepository.getPaymentMethods(), MainViewModelCallback(this, 3), ::emitError)
    }
}
