/*
 * Collects the identifier the user did not verify with, then registers the account and stores the
 * returned session. The verified AuthModel comes from the arguments. The text fields write into
 * that same object, and the continue button sends it to the repository through the view model. On
 * success the response data is read as a LoginModel and saved. A DismissAction is then dispatched,
 * which onAction turns into a CLOSE result for the parent.
 */
package com.elmerio.features.authentication.registerNewUser

import com.google.gson.Gson
import com.elmerio.models.LoginModel
import app.actions.AdsAction
import app.actions.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import binding.FragmentRegisterNewUserBinding
import com.elmerio.models.AppSetting
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.ParentResult
import events.DismissAction
import app.register.RegisterUserAuthArgs

@Suppress("DEPRECATION")
@AndroidEntryPoint
class RegisterNewUserFragment : Hilt_RegisterNewUserFragment<FragmentRegisterNewUserBinding, RegisterNewUserViewModel>() {

    @Inject
    lateinit var settings: AppSetting

    @Inject
    lateinit var languageWords: LanguageWords

    @Suppress("DEPRECATION")
    private val authModel by lazy {
        // The verification hands on its "auth_model"; without one the form starts from an empty model.
        RegisterUserAuthArgs(this@RegisterNewUserFragment)()
    }

    override val viewModel: RegisterNewUserViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterNewUserBinding =
        FragmentRegisterNewUserBinding.inflate(inflater, container, false).also {
            it.setLanguageWords(languageWords)
        }

    override fun setupViews() {
        binding?.apply {
            // Only the field for the identifier not yet verified is shown: a user verified by
            // Mobile sees just the email field, and an Email user sees just the mobile field.
            tvAuthMobile.isVisible = authModel.authType != AuthModel.TabType.Mobile
            tvAuthEmail.isVisible = authModel.authType != AuthModel.TabType.Email
            // When the settings mark email as required no suffix is added; otherwise the localized
            // "optional" word is appended to the hint.
            val optional = if (settings.auth?.emailRequired == true) "" else this@RegisterNewUserFragment.languageWords.common.elements["optional"]
            tvAuthEmail.setHint("your@email.com" + optional)
            // The other identifier typed here goes with the model to the store.
            tvAuthEmail.doAfterTextChanged = { authModel.email = it }
            tvAuthMobile.doAfterTextChanged = { authModel.mobile = it }

            continueB.setOnClickListener {
                // The session is saved before DismissAction is dispatched, so the login is stored
                // by the time the parent is told to close.
                viewModel.launchRequest(viewModel.authRepository.registerNewUser(authModel), onSuccess = {
                    Gson().fromJson(it.data, LoginModel::class.java)?.let { loginModel ->
                        viewModel.userShared.saveLoginModel(loginModel)
                    }
                    viewModel.dispatch(DismissAction())
                })
            }
        }
    }

    override fun onAction(action: AdsAction) {
        super.onAction(action)
        // super.onAction runs first; LoadingAction then toggles the continue button's spinner and
        // DismissAction ends the flow.
        when (action) {
            is LoadingAction -> binding?.continueB?.setLoading(action.isLoading, true)
            is DismissAction -> sendActionToParent(ParentResult.CLOSE, false)
        }
    }
}
