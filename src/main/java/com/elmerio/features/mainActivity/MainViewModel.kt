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

    /** Refreshes the cached app ads. */
    fun fetchAppAds() {
        launchRequest(storeRepository.getAppAds(), MainViewModelCallback(this, 1))
    }

    /** Refreshes the cached translation words. */
    fun fetchLanguageWords() {
        launchRequest(storeRepository.getLanguageWords(), MainViewModelCallback(this, 2))
    }

    /** Refreshes the store's enabled payment methods. */
    fun getPaymentMethods() {
        launchRequest(storeRepository.getPaymentMethods(), MainViewModelCallback(this, 3))
    }
}
