package com.elmerio.features.mainActivity

import app.cache.AuthRepository
import app.cache.StoreRepository
import app.prefs.AdsPreferences
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.PaymentMethodStore
import app.prefs.SessionStore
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
) : BaseViewModel()
