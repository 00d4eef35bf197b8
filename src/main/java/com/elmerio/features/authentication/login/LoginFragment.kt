/*
 * Builds the login form from injected settings and language words: a mobile tab when allowed, an
 * e-mail tab, social buttons for listed providers, a terms link and an optional skip entry.
 * Selecting a tab sets isEnabled, which decides whether submit reads the phone field or the e-mail
 * field before calling the view model's checkUser. The view model answers through handleAction:
 * LoadingAction puts the submit button into its loading state, and VerificationAction opens the
 * verification screen with the auth model it carries.
 */
package com.elmerio.features.authentication.login

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import auth.VerificationAction
import com.app.cardial.R
import com.google.android.material.tabs.TabLayout
import app.auth.login.ButtonEnabledSetter
import app.auth.login.LoginSocialClickAction
import app.auth.login.LoginTabListener
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLoginBinding
import app.core.LayoutSize
import app.core.onSafeClick
import javax.inject.Inject
import navigation.createArgs
import app.extensions.createLayoutParams
import app.extensions.dp
import app.core.ViewUtils.getColor

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding, LoginViewModel>() {

    @Inject
    lateinit var appData: AppData
    override val viewModel by viewModels<LoginViewModel>()
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appSetting: AppSetting
    /**
     * Holds the selected tab's tag: true sends submit through the phone field, false through the
     * e-mail field. The tab listeners are attached before any tab is added, so the first added tab
     * is selected and sets this value; for example, it becomes false when only the e-mail tab
     * exists.
     */
    var isEnabled = true


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    override fun bindViews() {
        binding?.apply {
            logo.setImageResource(R.mipmap.ic_store_logo)
            tabs.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // tab tag: true for the mobile tab, false for the email tab
                        tab?.tag?.also {
                            this@LoginFragment.isEnabled = it as Boolean
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
                // Shows the chosen tab's field (the number with its country, or the e-mail) and the button's state for it.
                addOnTabSelectedListener(LoginTabListener(this@LoginFragment, this))
                // The mobile tab needs both flags to be exactly true, so a null counts as off.
                // When it is added, it comes before the e-mail tab and is therefore the one
                // selected at first.
                if (appData.isAllowAuthViaMobile == true && appSetting.auth?.mobileAllowed == true) {
                    addTab(newTab().apply {
                        setTag(true)
                        setCustomView(createTab(context, this@LoginFragment.languageWords.common.elements["mobile"]))
                    })
                }
                addTab(newTab().apply {
                    setTag(false)
                    setCustomView(createTab(context, this@LoginFragment.languageWords.common.elements["email"]))
                })
            }

            // Social login providers
            dividerScreen.isVisible = !appSetting.providers.isNullOrEmpty()
            // A button is shown only when its exact lowercase provider name is in the list; each
            // button passes its own index (0, 1 or 2) to LoginSocialClickAction. The divider above
            // depends only on the list being non-empty, so it shows even when none of the three
            // names match.
            appSetting.providers?.firstOrNull { it == "apple" }?.let { provider ->
                appleButton.apply {
                    isVisible = true
                    onSafeClick(LoginSocialClickAction(this@LoginFragment, provider, 0))
                }
            }
            appSetting.providers?.firstOrNull { it == "google" }?.let { provider ->
                googleButton.apply {
                    isVisible = true
                    onSafeClick(LoginSocialClickAction(this@LoginFragment, provider, 1))
                }
            }
            appSetting.providers?.firstOrNull { it == "facebook" }?.let { provider ->
                facebookButton.apply {
                    isVisible = true
                    onSafeClick(LoginSocialClickAction(this@LoginFragment, provider, 2))
                }
            }

            //feedback
            feedbackText.apply {
                isVisible = "https://shop.example/p/%D8%A7%D9%84%D8%AE%D8%B5%D9%88%D8%B5%D9%8A%D8%A9".isNotEmpty() && appSetting.isFeedbackReportingEnabled == true
                // The label joins the accept-terms text and the underlined privacy-policy text
                // with ".. "; a missing key appears as the text "null", because both the nullable
                // concatenation and the template print null that way.
                text = Html.fromHtml(
                    this@LoginFragment.languageWords.mobileApp.strings["accept_terms_conditions"] +
                            ".. <u>${
                                this@LoginFragment.languageWords.mobileApp.strings["privacy_policy"]
                            }</u>", Html.FROM_HTML_MODE_LEGACY
                )

                // The tap goes straight to the nav controller, not through the fragment's navigate
                // helper used elsewhere.
                onSafeClick { findNavController().navigate(R.id.action_loginFragment_to_feedbackView) }
            }
            // Each of these listeners sets the button from its own field only, so the field edited
            // last decides: typing a password enables the button even while the e-mail field is
            // empty.
            emailInput.doAfterTextChanged = {
                submitButton.isEnabled = !it.isNullOrEmpty()
            }
            passwordInput.doAfterTextChanged = {
                submitButton.isEnabled = !it.isNullOrEmpty()
            }
            // The mobile tab's button follows the number's validity as it is typed.
            phoneLayout.doAfterTextChanged = ButtonEnabledSetter(this, 0)
            forcedView.apply {
                // Hidden unless auth.forced is exactly true; null hides it too.
                isGone = appSetting.auth?.forced != true
                onSafeClick { navigate(R.id.action_loginFragment_to_categories, null, R.id.nav_host_activity) }
            }

            submitButton.setOnClickListener {
                // The mobile tab sends the number with its country, as its field reads it.
                if (isEnabled) {
                    // On the mobile tab, an invalid number does nothing (no shake), and the return
                    // keeps the e-mail branch from running.
                    if (phoneLayout.isValid()) viewModel.checkUser(phoneLayout.fullMobileNo, true, phoneLayout.getData())
                    return@setOnClickListener
                }
                // This point is reached only with isEnabled false, so checkUser gets isMobile
                // false and builds its default e-mail AuthModel from the typed text.
                if (isValidUsername(emailInput.text.toString(), isEnabled)) {
                    viewModel.checkUser(emailInput.text.toString(), isEnabled)
                } else {
                    emailInput.shake()
                }
            }

        }
    }

    /**
     * Builds a single-line tab label that is centred, ellipsized at the end, grey, padded by 8dp
     * on every side and filling its tab. A null name leaves the label empty, and each call gets a
     * freshly generated view id.
     */
    fun createTab(context: Context, name: String?) : ElmerioTextView {
        return ElmerioTextView(context, null).apply {
            id = View.generateViewId()
            text = name
            gravity = Gravity.CENTER
            includeFontPadding = false
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(getColor(R.color.gray_A1, this))
            val padding = 8f.dp
            setPadding(padding, padding, padding, padding)
            setForegroundResource(1)
            layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.FILL)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the parent's title is set again when the screen comes back from
        // the back stack.
        sendActionToParent(SetTitleAction(languageWords.blocks.header["login"]), false)
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                binding?.submitButton?.setLoading(action.isLoading, true)
            }
            is VerificationAction -> {
                // action.value is the AuthModel that checkUser built, so the verification screen
                // receives either the number with its country or the e-mail, together with the
                // "activation" label.
                navigate(
                    navigateTo = R.id.action_loginFragment_to_verificationFragment,
                    extras = createArgs(
                        action.value,
                        false,
                        languageWords.mobileApp.strings["activation"],
                    )
                )
            }
        }
    }
}
