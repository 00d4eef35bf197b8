/*
 * Renders the HTML description of one size guide, passed in the arguments, inside a WebView. It
 * uses the base description style and takes the text direction from the injected language
 * preferences.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.cardial.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSizeGuideDetailsBinding as FetchedListType
import app.prefs.LanguagePreferences
import app.core.DescriptionStyle
import app.extensions.setHtmlDescription as setHtmlContent
import web.SallaWebViewClient
import javax.inject.Inject

@AndroidEntryPoint
class SizeGuideDetailsFragment : Hilt_SizeGuideDetailsFragment<FetchedListType, EmptyViewModel>() {

    private val sizeGuideData: ProductDetails.SizeGuides by lazy {
        // requireArguments and !! make a missing bundle or "size_guide" entry throw on first
        // access, in onViewCreated.
        requireArguments().getParcelable<ProductDetails.SizeGuides>("size_guide")!!
    }

    /**
     * Injected by Hilt before onViewCreated runs, where its rtl flag sets the HTML direction.
     */
    @Inject lateinit var currentLang: LanguagePreferences


    override val viewModel: EmptyViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FetchedListType {
        // Inflates the layout by resource id and then binds it, rather than calling the binding's
        // own inflate.
        return FetchedListType.bind(inflater.inflate(R.layout.fragment_size_guide_details, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.web?.apply {
            // The client is set before the content is loaded, so it handles that load.
            webViewClient = SallaWebViewClient(webView = this)
            // A null description becomes an empty string, which leaves the page blank.
            setHtmlContent(sizeGuideData.description ?: "", DescriptionStyle.Base, currentLang.getLanguage().rtl)
        }
    }
}
