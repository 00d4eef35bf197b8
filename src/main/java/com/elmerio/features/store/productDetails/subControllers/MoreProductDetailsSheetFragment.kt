/*
 * Shows the extended details of a product in a sheet, in one of two layouts chosen by the
 * "is_new_layout" argument. The new layout renders the description in a styled WebView with a
 * "read more" link, lists installment options in a RecyclerView and fills a weight and size table;
 * the old layout only renders the description as HTML. onAction lets the shared
 * ProductDetailsViewModel drive the pull-to-refresh spinner and open the size guide sheet. All
 * data comes from the ProductDetails object passed as "product_details".
 */
package com.elmerio.features.store.productDetails.subControllers

import app.binding.SheetFragmentMoreDetailsBinding
import callbacks.InstallmentClickHandler
import callbacks.TableSizeClickHandler
import app.core.DescriptionStyle
import app.extensions.descriptionFont
import app.extensions.onClicked
import app.extensions.dpToPx
import app.extensions.setHtmlDescription
import app.extensions.setProductDescription
import app.prefs.LanguagePreferences
import app.productdetails.adapter.InstallmentAdapter
import webviews.ContentWebViewClient
import webviews.DescriptionLayoutChangeListener
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import app.translation.TranslationHelper.findWord
import productdetails.ProductType
import app.actions.AdsAction
import app.actions.LoadingAction

@AndroidEntryPoint
class MoreProductDetailsSheetFragment : Hilt_MoreProductDetailsSheetFragment<SheetFragmentMoreDetailsBinding, ProductDetailsViewModel>() {

    override fun setupViews() {
        if (useNewLayout) {
            binding?.apply views@{
                swipeRefresh.apply {
                    isVisible = true
                    // A pull only clears the spinner right away; the spinner is otherwise driven
                    // by LoadingAction in onAction.
                    setOnRefreshListener { isRefreshing = false }
                }
                tvShowMore.text = findWord(languageWords, "read_more")
                // This static call turns off remote debugging for every WebView in the process,
                // not just this one.
                WebView.setWebContentsDebuggingEnabled(false)
                webViewProductDetails.apply {
                    isScrollContainer = false
                    settings.domStorageEnabled = true
                    setBackgroundColor(Color.TRANSPARENT)
                    webViewClient = ContentWebViewClient(2)
                    // The listener receives the WebView, this fragment, the whole binding and the
                    // mode value 2.
                    addOnLayoutChangeListener(
                        DescriptionLayoutChangeListener(this, this@MoreProductDetailsSheetFragment, this@views, 2)
                    )
                }
            }
            // A null description leaves the container's visibility as the layout set it.
            productDetails.description?.let { description ->
                // short descriptions are not shown
                if (description.length > 14) {
                    binding?.apply {
                        webViewContainer.isVisible = true
                        webViewProductDetails.setProductDescription(description, descriptionFont())
                        // "Read more" keeps the full description shown and takes the link away.
                        tvShowMore.onClicked {
                            tvShowMore.isVisible = false
                        }
                    }
                } else {
                    binding?.webViewContainer?.isVisible = false
                }
            }

            // set the data of the installments
            val installments = productDetails.servicesBlocks?.installments
            // Null and empty lists both skip the section, so the list stays hidden.
            if (!installments.isNullOrEmpty()) {
                adapter.onItemClick = InstallmentClickHandler(this)
                adapter.setInstallments(productDetails.servicesBlocks?.installments)
                binding?.rvSlogs?.apply {
                    val space = dpToPx(8f)
                    addItemDecoration(
                        SpacingItemDecoration(0, 0, space, space)
                    )
                    // Qualified because inside apply the bare name would resolve to the
                    // RecyclerView's own adapter property.
                    adapter = this@MoreProductDetailsSheetFragment.adapter
                    isVisible = true
                }
            }

            // populate weight and size table
            val details = productDetails
            binding?.viewWeightAndSizeTable?.let {
                // The return leaves setupViews entirely; for example, a null weightLabel, a null
                // hasSizeGuide and an empty sku keep the table hidden, while any one of them
                // present shows it.
                if (details.weightLabel == null && details.hasSizeGuide != true && details.sku.isNullOrEmpty()) return
                it.isVisible = true
                it.onTableSizeClicked = TableSizeClickHandler(details, this)
                it.setData(details)
            }
        } else {
            productDetails.description?.let {
                // The old layout uses the base description style and the right-to-left flag of the
                // current language.
                binding?.webView?.setHtmlDescription(it, DescriptionStyle.Base, currentLang.getLanguage().rtl)
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onAction(action: AdsAction) {
        when(action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is ProductType -> {
                val sizeGuides = action.sizeGuides
                // The guides are stored on the shared productDetails object so later readers of it
                // see the same list.
                productDetails.sizeGuidesList = sizeGuides
                // Shown through childFragmentManager, so the size guide sheet is tied to this
                // fragment's lifetime.
                SizeGuideSheetFragment().apply {
                    arguments = bundleOf("size_guide_list" to sizeGuides)
                }.show(childFragmentManager, "SizeGuideSheetFragment")
            }
        }
    }

    /**
     * The injected fields are set by Hilt when the fragment attaches, so they are ready before
     * setupViews reads them.
     */
    @Inject
    lateinit var currentLang: LanguagePreferences

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    var appSetting: AppSetting? = null

    override val viewModel: ProductDetailsViewModel by viewModels()

    /**
     * Created with the fragment instance, so the same adapter is reused if the view is recreated.
     */
    private val adapter = InstallmentAdapter()

    val productDetails: ProductDetails by lazy {
        // requireArguments throws when there are no arguments, and the hard cast throws when the
        // key is missing or holds another type.
        requireArguments().get("product_details") as ProductDetails
    }

    /**
     * False when there are no arguments or no such key.
     */
    private val useNewLayout by lazy { arguments?.getBoolean("is_new_layout") ?: false }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SheetFragmentMoreDetailsBinding {
        return SheetFragmentMoreDetailsBinding.inflate(inflater, container, false)
    }
}
