package com.elmerio.features.authentication.loginBySocial

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import binding.FragmentLoginSocialBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LoginModel
import app.core.AppThemeConfig.baseUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.ParentResult
import app.prefs.SessionStore
import web.JsBridge

@Suppress("DEPRECATION")
@AndroidEntryPoint
class LoginBySocialFragment : Hilt_LoginBySocialFragment<FragmentLoginSocialBinding, EmptyViewModel>() {

    @Inject
    lateinit var userShared: SessionStore

    private val socialUrl by lazy {
        requireArguments().getString("social_url")
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginSocialBinding =
        FragmentLoginSocialBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.apply {

            // handle web view
            webView.run {

                setClients(
                    onPageFinished = {

                        if (it.contains(baseUrl.plus("customer/account"))) {
                            // Reaching the customer account page under baseUrl is treated as a
                            // finished social login.
                            // The page's address carries the new session's token.
                            Uri.parse(it).getQueryParameter("token")?.let { token -> userShared.saveLoginModel(LoginModel(token, null, LoginModel.Case.Authenticated)) }
                            sendActionToParent(ParentResult.SUCCESS, false)
                        }

                        if ((it.contains("login") && !it.contains("auth/social-login/")) || it.contains("window.close")) {
                            // Any URL containing "login" (other than the social-login path) or
                            // "window.close" closes the flow. This
                            // check runs after the success check, so a URL matching both sends
                            // SUCCESS and then CLOSE.
                            sendActionToParent(ParentResult.CLOSE, false)
                        }

                    },
                    onPageStarted = {

                    },
                )

                // socialUrl comes from the "social_url" argument and is appended as the path
                // segment after "auth/social-login/"; a missing argument would turn into the text
                // "null" in the URL.
                loadWithHeaders(baseUrl + "auth/social-login/" + socialUrl)

                // Events posted from page scripts through window.Android are parsed, and only the
                // event, not its payload, is handled here. Null payloads are ignored.
                addJavascriptInterface(
                    JsBridge(eventData = {
                        if (it != null) {
                            parseJsEvents(it) { event, _ ->
                                handleJsEvent(event)
                            }
                        }
                    }),
                    "Android"
                )
            }
        }
    }

    /** Page scripts report the end of the flow by a result's name (close, success, success_stay). */
    private fun handleJsEvent(event: String) {
        ParentResult.values().firstOrNull { it.name.equals(event, ignoreCase = true) }
            ?.let { sendActionToParent(it, false) }
    }
}
