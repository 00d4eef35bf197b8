/*
 * Hosts the login screens in its child fragment manager and relays their results upward. Anything
 * a child posts under "action" is re-posted on the parent manager, where this same fragment
 * listens for it through CallbackDispatcher. While its view exists, a BackPressCallback is
 * registered on the activity's back dispatcher.
 */
package com.elmerio.features.authentication.hostLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import callbacks.BackPressCallback
import com.app.cardial.R
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHostLoginBinding
import javax.inject.Inject
import app.prefs.IntroPreferences
import app.dispatch.CallbackDispatcher

@AndroidEntryPoint
class HostLoginFragment : Hilt_HostLoginFragment<FragmentHostLoginBinding, EmptyViewModel>() {

    @Inject
    lateinit var appData: AppData
    override val viewModel by viewModels<EmptyViewModel>()
    @Inject
    lateinit var socialLoginHelper: IntroPreferences

    private val isLoggedIn by lazy {
        false
    }

    /** True when the login was asked for from a screen (cancelable), which it returns to afterwards. */
    val returnAfterLogin = lazy { arguments?.getBoolean("is_cancelable", true) ?: true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment's lifecycle, so child results are relayed only
        // while it is at least started and no longer after it is destroyed; the request key and
        // bundle pass through unchanged.
        childFragmentManager.setFragmentResultListener("action", this) { requestKey, result ->
            parentFragmentManager.setFragmentResult(requestKey, result)
        }
        // The forwarded results come back to the dispatcher, which leaves the login once signed in.
        parentFragmentManager.setFragmentResultListener("action", this, CallbackDispatcher<Any>(this, 0))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentHostLoginBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isLoggedIn) {
            // Registering with viewLifecycleOwner removes the callback when the view is destroyed,
            // so recreating the view does not stack callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
        }
    }
}
