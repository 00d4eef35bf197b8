/*
 * Holds the splash readiness flags and chooses the screen that follows the splash. loadInitialData
 * starts a delayed navigation coroutine alongside a store request. navigateToNextScreen acts only
 * when the settings, data and splash flags are all true, and only once; it then dispatches
 * StartNavigate with the chosen destination.
 */
package com.elmerio.features.splash

import app.binding2.DebugFlags
import app.cache.StoreRepository
import app.callbacks.DelegatingCallback
import app.core.AppThemeConfig
import app.events.DispatchLambda
import androidx.lifecycle.viewModelScope
import app.navigation.SplashDestination
import app.navigation.delayThenNavigate
import app.navigation.StartNavigate
import app.prefs.CurrencyPreferences
import app.prefs.IntroPreferences
import app.prefs.SchemaCache
import app.prefs.SessionStore
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.appArchitecture.AppData
import kotlinx.coroutines.launch

class SplashViewModel(
    val schemaShared: SchemaCache,
    val introShared: IntroPreferences,
    val userShared: SessionStore,
    val currencyShared: CurrencyPreferences,
    val storeRepository: StoreRepository,
) : BaseViewModel() {
    var isDataReady = false
    var isSettingsReady = false
    var isNavigationDone = false

    /**
     * Defaults to true; the fragment sets it false for Lottie splashes.
     */
    var isSplashShown = true

    fun loadInitialData() {
        viewModelScope.launch { delayThenNavigate() }
        launchRequest(storeRepository.loadStore(), DelegatingCallback(this, 1),null, DispatchLambda(this, 3))

    }

    fun navigateToNextScreen() {
        if (isSettingsReady && isDataReady && isSplashShown && !isNavigationDone) {
            // Setting the flag first turns any later call into a no-op.
            isNavigationDone = true
            val appData = schemaShared.getAppData()
            val introOpened = introShared.isIntroImagesOpen()
            val introImages = appData.introImages ?: arrayListOf()
            val auth: AppSetting.Auth? = schemaShared.getAppSetting().auth

            // The first matching case wins. For example, a logged-out user with forced auth and
            // unseen intro images goes to ForceLogin, not Intro.
            val d = when {
                DebugFlags.IS_PREVIEW && AppThemeConfig.appId == "0" -> SplashDestination.AppPreview

                auth?.forced == true && !userShared.isLoggedIn() -> SplashDestination.ForceLogin

                introImages.isNotEmpty() && !introOpened -> SplashDestination.Intro

                appData.themeType == AppData.ThemeType.menu -> SplashDestination.MenuThem

                else -> SplashDestination.StoreTheme
            }

            dispatchDelegate(
                StartNavigate(d)
            )

        }
    }
}
