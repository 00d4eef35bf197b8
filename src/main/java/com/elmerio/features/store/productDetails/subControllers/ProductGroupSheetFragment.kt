/*
 * Shows a group of related products in a bottom sheet as a staggered grid. The product list and a
 * "has_more" flag come from the fragment arguments. setupViews sets the title from the injected
 * language words, configures the RecyclerView, hands the data to the adapter and forwards product
 * taps to a delegating callback.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.binding.SheetFragmentProductGroupBinding
import app.productdetails.adapter.ProductGroupAdapter
import app.extensions.dpToPx
import app.extensions.isTablet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.callbacks.DelegatingCallback
import javax.inject.Inject

@AndroidEntryPoint
class ProductGroupSheetFragment :
    Hilt_ProductGroupSheetFragment<SheetFragmentProductGroupBinding, CartViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Stable IDs are turned on here, before the adapter is attached to any RecyclerView.
     */
    val adapter = ProductGroupAdapter().apply {
        setHasStableIds(true)
    }

    private val productList by lazy {
        // Only the ArrayList type is checked by the cast, not the element type; the value is null
        // when the argument is absent or of another type.
        arguments?.get("products") as? ArrayList<Product>
    }

    private val hasMore by lazy {
        arguments?.getBoolean("has_more") ?: false
    }

    override val viewModel: CartViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SheetFragmentProductGroupBinding {
        return SheetFragmentProductGroupBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun setupViews() {

        // The title is looked up under "sub_products" in the orders page words; a missing key sets
        // no text.
        binding?.tvProductGroupTitle?.text = languageWords.pages.orders["sub_products"]

        binding?.rvMoreProducts?.apply {

            adapter = this@ProductGroupSheetFragment.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    left = dpToPx(16f),
                    right = dpToPx(16f),
                    top = dpToPx(0f),
                    bottom = dpToPx(0f)
                )
            )

            // Tablets get 3 columns and other devices get 2.
            val spanCount: Int = if (context.isTablet()) 3 else 2
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            // The 8dp side padding adds to the decoration's 16dp left and right item spacing.
            setPadding(dpToPx(8f), dpToPx(16f), dpToPx(8f), 0)

        }

        // A missing product list is passed as an empty list.
        adapter.setData(productList ?: arrayListOf(), hasMore, true)
        // Each tap creates a new DelegatingCallback for this fragment with the value 21 and passes
        // it the tapped product.
        adapter.onProductClick = { product: Product ->
            DelegatingCallback(this, 21).onProductSelected(product)
        }

    }
}
