/*
 * Runs the splash screen. setupViews reads the cached schema and renders the image or Lottie
 * splash through handleAction(LoadData). It then takes one of several paths: fetch the store
 * schema on a first launch that has no languages, show a delayed language picker, apply a stored
 * or default language, open the preview panel, or ask the view model to load data. handleAction is
 * the one entry point for splash actions. Its StartNavigate branch maps each SplashDestination
 * either to a navigation action or to the preview panel. Language choices are written through
 * languageShared, and the session in userShared is cleared before a language is saved.
 */
package com.elmerio.features.splash

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.actions.AdsAction
import app.binding.LottieAnimationBinding
import app.binding2.DebugFlags
import app.bundle.BundleHelper
import app.core.AppThemeConfig
import app.core.ViewUtils
import app.callbacks.DelegatingCallback
import app.dispatch.CallbackDispatcher
import app.locale.LocaleProvider
import app.navigation.LoadData
import app.navigation.SplashActions
import app.navigation.SplashAnimatorListener
import app.navigation.SplashClickHandler
import app.navigation.SplashLanguagePicker
import app.navigation.delayThenRequestCameraPermissions
import app.navigation.SplashDestination
import app.navigation.StartNavigate
import app.prefs.LanguagePreferences
import app.prefs.SchemaCache
import app.prefs.SessionStore
import app.ui.callbacks.DispatchFunction
import app.util.AppUtils
import androidx.viewbinding.ViewBinding as BindingHolder
import com.airbnb.lottie.LottieAnimationView
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashFragment : Hilt_SplashFragment<LottieAnimationBinding, SplashViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var schemaShared: SchemaCache

    @Inject
    lateinit var languageShared: LanguagePreferences

    @Inject
    lateinit var userShared: SessionStore

    /**
     * Holds only the camera permission, in the array form that RequestMultiplePermissions takes as
     * input.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created; results go to CallbackDispatcher.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher(this, 3)
    )

    /** Set once the splash has asked the store for the schema that a fresh install lacks. */
    private var schemaRequested = false

    /**
     * viewModels() scopes the instance to this fragment, so it is created on first read and kept
     * across configuration changes.
     */
    val viewModelLazy: Lazy<SplashViewModel> = viewModels()

    /**
     * Clears the session, stores the chosen language and resets the first-time-done flag. It
     * switches locale only while the language-changed flag is unset. rtl true picks the RTL
     * locale; false or null picks the LTR one. For example, the fallback Supported(rtl = true,
     * isoCode = "ar") in setupViews leads to changeLanguage(rtlLocale).
     */
    fun selectLanguage(supported: SchemaModel.Supported) {
        userShared.clearAll()
        languagePreferences().saveLanguage(supported)
        languagePreferences().setFirstTimeDone(false)

        if (!languagePreferences().isLanguageChanged()) {
            if (supported.rtl == true) {
                changeLanguage(LocaleProvider.rtlLocale.value)
            } else {
                changeLanguage(LocaleProvider.ltrLocale.value)
            }
        }
    }

    fun languagePreferences(): LanguagePreferences {
        return languageShared
    }

    override val viewModel: SplashViewModel
        get() = viewModelLazy.value

    /**
     * Handles SplashActions, LoadData and StartNavigate; any other action is ignored. When binding
     * is null, the view-based branches do nothing.
     */
    override fun handleAction(action: AdsAction) {
        when (action) {
            SplashActions -> {
                val binding = binding
                if (binding != null) {
                    val includeSplashFocus = binding.includedLayoutTwo
                    includeSplashFocus?.let {
                        with(it) {
                            // The panel is hidden, but its two buttons still get their listeners.
                            root.visibility = View.GONE
                            ViewUtils.setClickListener(btnClearCache, SplashClickHandler(this@SplashFragment, 0))
                            ViewUtils.setClickListener(
                                btnSelectBaseUrl,
                                DispatchFunction(13, this, this@SplashFragment)
                            )
                        }
                    }

                }
            }

            is LoadData -> {
                val binding = binding
                if (binding != null) {
                    val splashObj = action.appData.splashScreen
                    if (splashObj != null) {
                        with(binding) {
                            // At most one of icon and animationView is visible; a splash type that
                            // is neither image nor lottie hides both.
                            binding.icon.visibility =
                                if (splashObj.type == AppData.SplashType.image) View.VISIBLE else View.GONE
                            binding.animationView.visibility =
                                if (splashObj.type == AppData.SplashType.lottie) View.VISIBLE else View.GONE

                            // A null bg gives a white background.
                            val bgColor = splashObj.bg?.toInt() ?: Color.WHITE
                            binding.container.setBackgroundColor(bgColor)

                            if (splashObj.type == AppData.SplashType.image) {
                                // A null image URL is passed on as an empty string.
                                ViewUtils.loadImage(binding.icon, splashObj.image ?: "")
                            } else if (splashObj.type == AppData.SplashType.lottie) {
                                val lottieUrl = splashObj.image ?: ""
                                // Setting this false makes navigateToNextScreen do nothing until
                                // the flag is true again. The image path leaves it at its default
                                // of true.
                                viewModel.isSplashShown = false

                                val binding = this@SplashFragment.binding
                                if (binding != null) {
                                    val lottieAnimationView: LottieAnimationView? =
                                        binding.animationView
                                    if (lottieAnimationView != null) {
                                        with(lottieAnimationView) {
                                            // The listener is attached before the URL is set and
                                            // playback starts, so it sees the whole animation.
                                            binding.animationView.addAnimatorListener(
                                                SplashAnimatorListener(
                                                    this@SplashFragment
                                                )
                                            )
                                            binding.animationView.setAnimationFromUrl(
                                                lottieUrl,
                                                "ANIMATION_FILE"
                                            )
                                            binding.animationView.playAnimation()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is StartNavigate -> {
                when (action.page) {
                    SplashDestination.ForceLogin -> {
                        // The login sheet receives is_cancelable = false in its bundle.
                        navigateTo(
                            R.id.action_splashFragment_to_hostLoginSheetFragment,
                            BundleHelper.createBundle(
                                "is_cancelable" to false
                            )
                        )
                    }
                    SplashDestination.Intro -> {
                        navigateTo(R.id.action_splashFragment_to_introFragment)
                    }
                    // Both theme destinations lead to the same fragment.
                    SplashDestination.MenuThem,SplashDestination.StoreTheme -> {
                        navigateTo(R.id.action_splashFragment_to_ralbeZaFragment)
                    }
                    SplashDestination.AppPreview -> {
                        // Shows the permission panel and clears the session. The permission
                        // request below is launched in lifecycleScope even when the binding or the
                        // included layout is null, and it is cancelled with the fragment's
                        // lifecycle.
                        binding?.let { layoutBinding ->
                            layoutBinding.includedLayoutOne?.let { innerBinding ->
                                userShared.clearAll()
                                with(innerBinding) {
                                    root.visibility = View.VISIBLE
                                    ViewUtils.setClickListener(
                                        btnRequestPermission,
                                        SplashClickHandler(this@SplashFragment, 1)
                                    )
                                }
                            }
                        }
                        lifecycleScope.launch { delayThenRequestCameraPermissions() }

                    }
                }


            }

            else -> {}
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BindingHolder {
     // attachToParent is false because the fragment returns the root view itself.
     return    LottieAnimationBinding.inflate(inflater, container, false)
    }

    /**
     * This method can run a second time through the lambda given to launchRequest; schemaRequested
     * stops a second store request on that pass.
     */
    override fun setupViews() {
        val appData = schemaShared.getAppData()
        handleAction(LoadData(appData))
        // Outside debug builds the debug panel stays hidden: the SplashActions branch hides it.
        if (!DebugFlags.DEBUG_ENABLED) handleAction(SplashActions)
        val languages = schemaShared.getLanguages()
        // A null supported list counts as empty, and the picker needs more than one language.
        val hasMultipleLanguages = (languages.supported ?: arrayListOf()).size > 1
        val context: Context = languagePreferences().context
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), 0)

        // A missing key defaults to true, so a fresh install counts as a first launch.
        val shouldUpdateFirstTime = sharedPreferences.getBoolean("is_first_time_14206", true)

        val hasLanguageChanged = languagePreferences().isLanguageChanged()
        // True when the schema's default language differs from the device language, for example
        // default "ar" on an "en" device.
        val hasDefaultLanguage = languages.default != Locale.getDefault().language

        val isDebug = DebugFlags.IS_PREVIEW == true

        // A fresh install has no schema yet, and the store's languages come with it: the splash loads it
        // first and decides on the language once it is cached (else the fallback below would use up the
        // first launch).
        if (shouldUpdateFirstTime && languages.supported == null && !isDebug && !schemaRequested) {
            // The flag is set before the request, so re-entering this method skips this branch.
            schemaRequested = true
            viewModel.launchRequest(viewModel.storeRepository.loadStore(), DelegatingCallback(viewModel, 1), null, { setupViews() })
            return
        }

        when {
            // The picker is posted 1000 ms later on the main looper only when all five conditions
            // hold. For example: first launch, no earlier change, languages ar and en, default ar,
            // device language en.
            shouldUpdateFirstTime && !hasLanguageChanged && hasMultipleLanguages && hasDefaultLanguage && !isDebug ->
                Handler(Looper.getMainLooper()).postDelayed(SplashLanguagePicker(this), 1000)

            else -> {
                when {
                    // A language change recorded earlier is applied once: both flags are cleared
                    // before the locale switch.
                    hasLanguageChanged && shouldUpdateFirstTime -> {
                        languagePreferences().setLanguageChanged(false)
                        languagePreferences().setFirstTimeDone(false)
                        if (languagePreferences().getLanguage().rtl == true) {
                            changeLanguage(LocaleProvider.rtlLocale.value)
                        } else {
                            changeLanguage(LocaleProvider.ltrLocale.value)
                        }
                    }

                    shouldUpdateFirstTime -> {
                        val selectedLanguage =
                            languages.supported?.firstOrNull { it.isoCode == languages.default }
                                ?: SchemaModel.Supported(rtl = true, isoCode = "ar")
                        selectLanguage(selectedLanguage)
                    }

                    // Reached only after the first launch, since every first-launch case is
                    // handled above.
                    DebugFlags.IS_PREVIEW && AppThemeConfig.appId == "0" -> {
                        handleAction(StartNavigate(SplashDestination.AppPreview))
                    }

                    else -> {
                        // The usual path: data loading and navigation are handed to the view
                        // model.
                        viewModel.loadInitialData()
                    }
                }
            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
