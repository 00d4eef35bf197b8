/*
 * Shows the details text of one installment option in a WebView inside a bottom sheet. The option
 * arrives as the "installment" argument. setupViews sizes the WebView from the screen height,
 * attaches a content WebView client and loads the details.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.binding.SheetFragmentInstallmentsBinding
import webviews.ContentWebViewClient as InstallmentsWebViewClient
import app.extensions.dpToPx
import ui.toLayoutParams
import app.core.LayoutSize
import app.core.ViewUtils.getScreenSize as screenSize
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails

class InstallmentsBottomSheetFragment :
    BaseBottomSheetFragment<SheetFragmentInstallmentsBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SheetFragmentInstallmentsBinding {
        return SheetFragmentInstallmentsBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupViews() {

        collapseOnShow()

        binding?.wvDescr?.apply {

            // fills the width and takes the screen height minus 100dp
            layoutParams = LayoutSize.FILL.toLayoutParams(
                height = screenSize().second - dpToPx(100f)
            )

            webViewClient = InstallmentsWebViewClient(this, 0)

            // An empty string is loaded when the argument is missing or the installment has no
            // details.
            binding?.wvDescr?.loadWithHeaders(installment?.details ?: "")

        }

    }

    /**
     * Evaluated lazily on first use in setupViews; it is null when the argument is absent or is
     * not an Installment.
     */
    private val installment: ProductDetails.ServicesBlocks.Installment? by lazy {
        arguments?.get("installment") as? ProductDetails.ServicesBlocks.Installment
    }
}
