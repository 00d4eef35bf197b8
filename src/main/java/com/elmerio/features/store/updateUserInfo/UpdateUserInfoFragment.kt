/*
 * Lets the user change the email or the phone number used for sign-in, showing only one of the two
 * inputs. A flag read from the fragment's arguments picks the mode, and the matching auth type is
 * written to registerModel before the register button can be pressed. Actions from
 * VerificationViewModel come back through onAction: LoadingAction animates the register button,
 * and VerificationNavAction opens the verification screen with the action's auth model.
 */
package com.elmerio.features.store.updateUserInfo

import app.actions.AdsAction
import app.actions.LoadingAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.cardial.R
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentUpdateUserInfoBinding
import javax.inject.Inject
import app.translation.TranslationHelper
import navigation.createArgs
import selriVik.ArgumentValueSupplier
import userinfo.UpdateUserClickListener
import userinfo.VerificationNavAction

@AndroidEntryPoint
class UpdateUserInfoFragment :
    Hilt_UpdateUserInfoFragment<FragmentUpdateUserInfoBinding, VerificationViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Lazy, so the arguments are read on first use in onFirstViewCreated, not at construction. A
     * missing flag (null) counts as false, which selects phone mode.
     */
    private val authEmailEnabled by lazy { ArgumentValueSupplier(this, 6).readFlag() ?: false }
    /**
     * Starts as a default AuthModel; this fragment sets only its authType.
     */
    private var registerModel = AuthModel()

    override val viewModel by viewModels<VerificationViewModel>()
    override fun onFirstViewCreated() {

        binding?.apply {

            btnRegister.setOnClickListener(UpdateUserClickListener(0, this@UpdateUserInfoFragment, this))

            // One container is shown and the other is hidden, so authType always matches the
            // visible input: flag true gives Email, false or missing gives Mobile.
            if (authEmailEnabled) {
                registerModel.authType = AuthModel.TabType.Email
                changeEmailContainer.visibility = View.VISIBLE
                changePhoneNoContainer.visibility = View.GONE
            } else {
                registerModel.authType = AuthModel.TabType.Mobile
                changeEmailContainer.visibility = View.GONE
                changePhoneNoContainer.visibility = View.VISIBLE

            }

        }
    }

    /**
     * Any other action is ignored.
     */
    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.btnRegister?.startAnimationLoading(action.isLoading, true)
            is VerificationNavAction -> {
                // The cast needs the "activation" lookup to return a String; any other type throws
                // here while navigating.
                navigateTo(
                    R.id.action_updateUserInfoFragment_navSettings_to_verificationFragment,
                    createArgs(
                        action.authModel,
                        true,
                        TranslationHelper.get(languageWords, "activation") as String
                    )
                )
            }
            else -> {}
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUpdateUserInfoBinding {
        // The binding gets the injected words before the first layout pass. Passing false leaves
        // it to the fragment's container to add the view.
        return FragmentUpdateUserInfoBinding.inflate(inflater, container, false).also { binding ->
            binding.language = languageWords

        }
    }
}
