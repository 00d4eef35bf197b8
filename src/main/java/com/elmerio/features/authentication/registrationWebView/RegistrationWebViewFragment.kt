/*
 * Shows the registration form of the app's site in a web view and turns its outcome into results
 * for the parent screen. The page can end the flow in two ways. Its scripts can call the "Android"
 * bridge with a result name, or an activity can return through the launcher handed to the web view
 * clients, where the result code picks the result.
 */
package com.elmerio.features.authentication.registrationWebView

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import binding.FragmentRegistrationWebViewBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.ParentResult
import web.JsBridge

@Suppress("DEPRECATION")
@AndroidEntryPoint
class RegistrationWebViewFragment : Hilt_RegistrationWebViewFragment<FragmentRegistrationWebViewBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData

    /**
     * Registered as a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. RESULT_OK sends SUCCESS_STAY and then SUCCESS, both with
     * true; any other code, cancel included, sends CLOSE.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                sendActionToParent(ParentResult.SUCCESS_STAY, true)
                sendActionToParent(ParentResult.SUCCESS, true)
            } else {
                sendActionToParent(ParentResult.CLOSE, false)
            }
        }

    override val viewModel: EmptyViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegistrationWebViewBinding =
        FragmentRegistrationWebViewBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding?.apply {

            // handle web view
            webView.run {

                setClients(
                    activityResultLauncher = resultLauncher
                )

                // Added before loadWithHeaders so the bridge is present on the first page; events
                // arriving as null are dropped.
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

                // The slash is added only when missing: a base of "site/app" and one of
                // "site/app/" both give "site/app/login?form=registration".
                loadWithHeaders(
                    appData.baseURL + if (appData.baseURL?.last() == '/') "login?form=registration" else "/login?form=registration"
                )
            }
        }
    }

    /** Page scripts report the end of the flow by a result's name (close, success, success_stay). */
    private fun handleJsEvent(event: String) {
        // Matching ignores case, so "Success" selects SUCCESS; a name that matches no result sends
        // nothing.
        ParentResult.values().firstOrNull { it.name.equals(event, ignoreCase = true) }
            ?.let { sendActionToParent(it, false) }
    }
}
