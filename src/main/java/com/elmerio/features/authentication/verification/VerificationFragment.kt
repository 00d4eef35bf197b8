/*
 * Checks the code sent to the user's mobile or email and routes the outcome. setupViews starts the
 * resend countdown and shows where the code went. It also shows only the resend channels that fit
 * the auth type and submits the pin through the view model. Responses come back as actions in
 * onAction. A login success either saves the session and closes, or, for a new customer, opens
 * registration with the same AuthModel, into which the pin watcher has written the code.
 */
package com.elmerio.features.authentication.verification

import app.actions.AdsAction
import app.actions.LoadingAction
import app.analytics.AnalyticsLogger
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoginSuccess
import auth.NavigateBackAction
import auth.ResendCodeAction
import binding.FragmentVerificationBinding
import com.app.cardial.R
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoginModel
import app.core.setOnSafeClick
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.colorFromRes
import app.extensions.dpToPx
import app.extensions.dpToPxF
import app.extensions.errorColor
import javax.inject.Inject
import navigation.ParentResult
import app.prefs.SessionStore
import timer.ResendCountDownTimer
import app.extensions.drawable

@Suppress("DEPRECATION")
@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment<FragmentVerificationBinding, VerificationViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: SessionStore

    /**
     * The "auth_model" argument is required, and the !! throws if it is absent; being lazy, it is
     * read on first use, once arguments are set.
     */
    private val authModel by lazy {
        arguments?.getParcelable<AuthModel>("auth_model")!!
    }

    private val retryDelay by lazy {
        languageWords.blocks.header["resend_after"]
    }

    override val viewModel: VerificationViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerificationBinding =
        FragmentVerificationBinding.inflate(inflater, container, false).also {
            it.setLanguageWords(languageWords)
        }

    override fun setupViews() {
        binding?.apply {

            // start the resend timer
            startResendTimer()
            // Says where the code went: the number with its country key, or the e-mail.
            val sentTo = if (authModel.authType == AuthModel.TabType.Mobile) "${authModel.countryKey.orEmpty()}${authModel.mobile}" else authModel.email
            tvSentTo.text = "${this@VerificationFragment.languageWords.mobileApp.strings["code_sent_to"]} $sentTo"

            // Email resend appears for every auth type except Mobile, while voice and SMS appear
            // only for Mobile.
            resendViaEmail.isVisible = authModel.authType != AuthModel.TabType.Mobile
            resendViaEmail.setOnSafeClick {
                viewModel.resendCode(authModel, AuthModel.ResendCodeType.EMAIL)
            }

            resendViaVoice.isVisible = authModel.authType == AuthModel.TabType.Mobile
            resendViaVoice.setOnSafeClick {
                viewModel.resendCode(authModel, AuthModel.ResendCodeType.VOICE)
            }

            resendViaSms.isVisible = authModel.authType == AuthModel.TabType.Mobile
            resendViaSms.setOnSafeClick {
                viewModel.resendCode(authModel, AuthModel.ResendCodeType.SMS)
            }

            pinView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Every edit clears the error styling and copies the pin into the model. Reaching
                // four characters submits at once, and the verify button submits whatever is typed
                // at any length. Both submits pass false, which the view model routes to
                // verifyCode.
                override fun afterTextChanged(s: Editable?) {
                    setInvalid(false)
                    // The typed pin is the code the model sends.
                    authModel.code = s?.toString()
                    if (s?.length == 4) {
                        viewModel.submitCode(authModel, false)
                    }
                }
            })

            btnVerify.setOnClickListener {
                viewModel.submitCode(authModel, false)
            }
        }
    }

    /**
     * Restyles the three resend buttons as outlined boxes with a transparent fill, 1.5dp stroke
     * and 4dp corners. The outline uses the error color when isInvalid is true and the neutral
     * border color otherwise, and one drawable is shared by all three buttons.
     */
    private fun setInvalid(isInvalid: Boolean) {
        binding?.apply {
            val color = if (isInvalid) errorColor() else colorFromRes(R.color.lighter_border3, root)
            val stroke = 1.5f.dpToPx()
            val radius = 4f.dpToPxF()

            val drawable = drawable(Color.TRANSPARENT, stroke, color, radius)

            listOf(resendViaEmail, resendViaVoice, resendViaSms).forEach { button ->
                button.apply {
                    iconColor = color
                    titleColor = color
                    background = drawable
                }
            }
        }
    }

    /**
     * Runs at setup and again on each ResendCodeAction: it first clears the error styling, then
     * starts a fresh countdown with the "resend_after" header text.
     */
    private fun startResendTimer() {
        setInvalid(false)
        ResendCountDownTimer(this@VerificationFragment, languageWords.blocks.header["resend_after"]).start()
    }

    override fun onAction(action: AdsAction) {
        super.onAction(action)
        when (action) {
            is LoadingAction -> {
                // The second argument is true only while the pin holds exactly four characters.
                binding?.btnVerify?.setLoading(action.isLoading, binding?.pinView?.length() == 4)
            }

            is ResendCodeAction -> startResendTimer()
            is NavigateBackAction -> findNavController().popBackStack()
            is LoginSuccess -> {

                // Analytics takes the identifier the user verified with as the user id: the mobile
                // number for Mobile, the email otherwise.
                if (authModel.authType == AuthModel.TabType.Mobile) {
                    AnalyticsLogger.logEvent("login_mobile")
                    AnalyticsLogger.firebaseAnalytics.setUserId(authModel.mobile)
                } else {
                    AnalyticsLogger.logEvent("login_email")
                    AnalyticsLogger.firebaseAnalytics.setUserId(authModel.email)
                }

                // A NewCustomer response is not saved here; the registration screen receives the
                // title and this AuthModel and saves the session it gets back. Any other case
                // saves the login at once and closes the flow.
                when (action.loginModel.case) {
                    LoginModel.Case.NewCustomer -> {
                        AnalyticsLogger.logEvent("register_new")
                        navigateTo(
                            R.id.action_verificationFragment_to_registerNewUserFragment,
                            bundleOf(
                                "arg_title" to languageWords.common.titles["registration"]!!,
                                "auth_model" to authModel,
                            )
                        )
                    }

                    else -> {
                        userShared.saveLoginModel(action.loginModel)
                        AnalyticsLogger.logEvent("login")
                        sendActionToParent(ParentResult.CLOSE, false)
                    }
                }
            }
        }
    }
}
