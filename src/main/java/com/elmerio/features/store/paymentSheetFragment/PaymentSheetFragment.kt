/*
 * Shows a payment page in a bottom-sheet web view, loaded from the payment_url argument, together
 * with an ad chosen for checkout. setupViews wires the web view clients, an activity-result
 * launcher and a JavaScript bridge, then loads the URL. Callers set the public callbacks, and
 * onDismissCallback is called from onDestroy.
 */
package com.elmerio.features.store.paymentSheetFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.callbacks.DelegatingCallback
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.ElmerioWebView
import app.binding.RalbeZaBinding
import app.dispatch.CallbackDispatcher
import app.events.DispatchLambda
import javax.inject.Inject
import payment.PaymentWebCallback
import app.core.ViewUtils
import app.ads.AdClickHandler
import app.sync.SyncHolder
import com.elmerio.models.AdModel
import web.JsBridge

class PaymentSheetFragment :
    Hilt_PaymentSheetFragment<RalbeZaBinding, EmptyViewModel>() {

    var onResult: Function1<String, Unit>? = null
    var onCancel: Function0<Unit>? = null
    var onDismissCallback: Function0<Unit>? = null
    @Inject
    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = emptyViewModel

    override fun getTheme(): Int = R.style.AppBottomSheetDialogAdjustResize


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RalbeZaBinding =
        RalbeZaBinding.inflate(inflater, container, false)

    private var isCompleted = false
    private var paymentUrl: String = ""
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Results go to CallbackDispatcher.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 8)
    )
    /**
     * Nothing is built until the lazy value is first read.
     */
    private val paymentEventsLazy = lazy(DispatchLambda(this, 21))

    override fun setupViews() {
        this.collapseOnShow()
        this.expandOnShow()
        // A missing argument loads an empty URL rather than failing.
        paymentUrl = arguments?.getString("payment_url") ?: ""
        binding?.refreshLayout?.setOnRefreshListener(CallbackDispatcher<Any?>(this, 29))
        binding?.webView?.let { webView ->
            ElmerioWebView.setClients(webView, PaymentWebCallback(this, 0), null, paymentLauncher, DelegatingCallback(this, 16))
            // Page scripts reach the bridge as the global object Android.
            webView.addJavascriptInterface(JsBridge(PaymentWebCallback(this, 1)), "Android")
            webView.loadWithHeaders(paymentUrl)
        }
        // The payment page shows the store's ad for the checkout as the store host shows a page's ads; a tap goes
        // where the ad points.
        binding?.adsView?.let { ads ->
            ads.onAdClick = AdClickHandler(ads, this)
            // Picks the first ad whose pages list holds "all" or "checkout" and whose closeIn
            // lacks "checkout"; an ad with null pages never matches. Example: pages ["all"] with
            // closeIn ["checkout"] is skipped. With no match, ads.data is left as it was.
            @Suppress("UNCHECKED_CAST")
            (SyncHolder(ads.context, 7).loadList(AdModel::class.java, "app_ads") as ArrayList<AdModel>)
                .firstOrNull { ad -> ad.pages?.let { "all" in it || "checkout" in it } == true && !ad.closeIn.contains("checkout") }
                ?.let { ads.data = it }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass's teardown, on every destroy of the fragment.
        onDismissCallback?.invoke()
    }

    override fun onStop() {
        super.onStop()
        binding?.adsView?.let {
            // Hides the ad container whenever the sheet stops.
            ViewUtils.changeVisibility(it.binding.containerAd, false, 3)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
