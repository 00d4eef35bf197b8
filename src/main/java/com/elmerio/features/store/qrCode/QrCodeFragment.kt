/*
 * Reads a pending QR scan from QrScanHolder, searches products by the scanned text, and opens the
 * first product found. initViews starts the scan, which waits for the scan result off the main
 * thread, clears the holder and hands the text to setQuery. The view model then answers with
 * loading and product actions in handleAction. If nothing is found or any error occurs, the error
 * goes to the activity and the screen closes. onDestroy releases whatever the holder still
 * references.
 */
package com.elmerio.features.store.qrCode

import app.actions.AdsAction
import app.actions.ApplicationErrorState
import app.actions.LoadingAction
import app.analytics.AnalyticsLogger
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.QrCodeFragmentBinding
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.translation.TranslationHelper
import androidx.viewbinding.ViewBinding as BindingHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import qrcode.ProductsLoadedAction
import android.net.Uri

@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment<QrCodeFragmentBinding, QrCodeViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel: QrCodeViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder =
        QrCodeFragmentBinding.inflate(inflater, container, false)

    override fun initViews() {
        AnalyticsLogger.logEvent("qr_scan")
        // The view model's reset only sends LoadingAction(false), so pulling to refresh stops the
        // spinner without scanning or searching again.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.reset() }
        binding?.focusText?.text =
            TranslationHelper.getWord(languageWords, "focus_to_read_qr_code") as CharSequence?
        scan()
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading

            is ProductsLoadedAction -> {
                // Both a null product list and an empty one fall through to the not-found error.
                val product = action.response.products?.firstOrNull()
                if (product != null) {
                    navigateToProductDetails(product, R.id.nav_host_store, true)
                } else {
                    // Not-found goes through the ApplicationErrorState branch below, so it reaches
                    // the activity and also closes this screen.
                    val message = TranslationHelper.getWord(languageWords, "this_product_not_found") as String?
                    handleAction(
                        ApplicationErrorState(ApplicationError(message)),
                    )
                }
            }

            is ApplicationErrorState -> {
                // Every error, including not-found, is reported to the activity and then the
                // fragment navigates up.
                sendActionToActivity(ApplicationErrorState(action.error))
                lifecycleScope.launch { findNavController().navigateUp() }
            }

            else -> Unit
        }
    }

    private fun scan() {
        lifecycleScope.launch {
            val result = try {
                // With no pending scan, the screen is left at once and the result is null, so
                // setQuery does nothing.
                if (QrScanHolder.scanResult != null) {
                    val pending = QrScanHolder.scanResult!!
                    // get() blocks until the scan finishes, so it runs on the IO dispatcher to
                    // keep the main thread free.
                    withContext(Dispatchers.IO) { pending.get() }
                } else {
                    findNavController().navigateUp()
                    null
                }
            } catch (e: Exception) {
                // A failed or cancelled scan is treated the same as no result.
                null
            } finally {
                // The holder is cleared on every path, so a later visit starts without this scan's
                // result.
                QrScanHolder.clear()
            }

            // A null result skips the search entirely.
            setQuery(result?.toUri())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release the scanner's pending result and its executor.
        QrScanHolder.scanResult?.cancel(true)
        QrScanHolder.scanResult = null
        QrScanHolder.executor?.shutdown()
        QrScanHolder.executor = null
        QrScanHolder.scanInput = null
        QrScanHolder.scanCallback = null
    }

    private fun setQuery(uri: Uri?) {
        if (uri == null) return
        // A scanned link ending in /items/42 searches for "42"; when there is no path segment, the
        // whole scanned text is used.
        viewModel.searchProducts(uri.lastPathSegment ?: uri.toString())
    }
}
