/*
 * Shows a product's details inside a bottom sheet by reading a ProductDetails parcelable under the
 * "product" argument key and adding a ProductDetailsFragment, built with that product, into the
 * sheet's child container. When the sheet has no arguments bundle at all, it adds nothing and
 * calls close() instead.
 */
package com.elmerio.features.store.productDetails

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import binding.ProductDetailsDigitalCardsBinding
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import dagger.hilt.android.AndroidEntryPoint
import app.bundle.ProductArgs as ArgumentsFactory

@AndroidEntryPoint
class ProductDetailsDigitalCardsSheetFragment:
    Hilt_ProductDetailsDigitalCardsSheetFragment<ProductDetailsDigitalCardsBinding, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by viewModels()

    override fun onFirstViewCreated() {

        expandOnShow()

        if (arguments!=null) {
            // falls back to empty product details when no product was passed
            val product: ProductDetails = arguments?.let {
                // From API 33 the typed getParcelable overload is used; older versions use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= 33) it.getParcelable("product", ProductDetails::class.java)
                else it.getParcelable<ProductDetails>("product")
            } ?: ProductDetails()
            val productDetailsFragment = childFragmentManager.findFragmentById(R.id.product_details_container)
            // Adding only when the container is empty keeps an already-hosted child fragment from
            // being duplicated.
            if (productDetailsFragment == null)
                childFragmentManager.commit {
                    add(R.id.product_details_container, ProductDetailsFragment().apply {
                        arguments = ArgumentsFactory.forProduct(product, true)
                    })
                }
        }else{
            close()

        }
    }

    /**
     * attachToRoot is false so the base class decides where the root view goes.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        ProductDetailsDigitalCardsBinding.inflate(inflater, group, false)
}
