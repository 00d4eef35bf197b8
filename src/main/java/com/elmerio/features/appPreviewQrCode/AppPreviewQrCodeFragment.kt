/*
 * Shows a QR code image with pull-to-refresh and turns the screen's outcomes into a fragment
 * result. Tapping the QR text, or any ApplicationErrorState, posts APP_PREVIEW_QR_COMPLETED with
 * an empty Bundle. Refreshing asks the view model's store repository to reload, and LoadingAction
 * drives the spinner, while RatingStep leaves for the splash screen. On destroy it clears the
 * shared static scan state held in BundleHelper.
 */
package com.elmerio.features.appPreviewQrCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.actions.AdsAction
import app.actions.ApplicationErrorState
import app.actions.LoadingAction
import app.actions.RatingStep
import com.app.cardial.R
import com.elmerio.bases.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentAppPreviewQrCodeBinding
import app.extensions.onSafeClick
import app.extensions.loadAny
import app.bundle.BundleHelper
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppPreviewQrCodeFragment : Hilt_AppPreviewQrCodeFragment<FragmentAppPreviewQrCodeBinding, AppPreviewQrCodeViewModel>() {

    override val viewModel by viewModels<AppPreviewQrCodeViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAppPreviewQrCodeBinding.inflate(inflater, container, false)
    }

    override fun bindViews() {
        binding?.swipeRefresh?.apply {
            // Only starts the reload; the spinner is switched off later, by a LoadingAction
            // arriving in handleAction.
            setOnRefreshListener { viewModel.storeRepository.refreshStoreInfo() }
        }

        binding?.qrText?.onSafeClick { setFragmentResult(Actions.APP_PREVIEW_QR_COMPLETED, Bundle()) }


        lifecycleScope.launch {
            binding?.defaultValue?.loadAny(R.mipmap.ic_qr_code)
        }

    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is RatingStep -> navigate(R.id.action_appPreviewQrCodeFragment_to_splashFragment)
            is ApplicationErrorState -> {
                sendActionToActivity(ApplicationErrorState(action.error))
                // The error goes to the activity first. Then the error image replaces the QR
                // image, and completion is posted under the same key as the QR-text tap, so a
                // listener sees the same empty bundle in both cases.
                lifecycleScope.launch {
                    binding?.defaultValue?.loadAny(R.mipmap.ic_error_general)
                    setFragmentResult(Actions.APP_PREVIEW_QR_COMPLETED, Bundle())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel(true) allows a running scan to be interrupted, and nulling each field afterwards
        // leaves no task, executor or cached value behind for the next user of BundleHelper.
        BundleHelper.scanTask?.cancel(true)
        BundleHelper.scanTask = null
        BundleHelper.executor?.shutdown()
        BundleHelper.executor = null
        BundleHelper.cachedC = null
        BundleHelper.cachedD = null
    }
}
