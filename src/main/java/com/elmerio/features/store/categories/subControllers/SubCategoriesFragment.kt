/*
 * Shows one category's children, read from the "category" argument. A category with children fills
 * a vertical list whose taps go back through DelegatingCallback; a leaf is replaced at once by its
 * product list.
 */
package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentDefaultCategoriesBinding
import app.callbacks.DelegatingCallback
import app.categories.StoreCategoriesAdapter
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.app.cardial.R
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.StoreCategory

/** The sub-categories of argument "category", shown with the "display_option" it was opened with. */
class SubCategoriesFragment : BaseFragment<FragmentDefaultCategoriesBinding, EmptyViewModel>() {

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Read from arguments on every access; null when the key is absent.
     */
    val displayOption: String? get() = arguments?.getString("display_option")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDefaultCategoriesBinding =
        FragmentDefaultCategoriesBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        @Suppress("DEPRECATION")
        val category = arguments?.getParcelable<StoreCategory>("category")
        // A category with nothing under it is a leaf: its screen is its product list.
        if (category != null && category.items.isNullOrEmpty()) {
            // Posting runs the navigation after the current view callback finishes, rather than
            // inside it.
            binding?.root?.post {
                // Pops up to and including this screen, so Back from the product list skips it.
                // For example, id 5 and name "Shoes" give item_id "5" and arg_title "Shoes".
                findNavController().navigate(R.id.action_global_productsCategoryFragment,
                    bundleOf("item_id" to category.id?.toString(), "arg_title" to category.name),
                    NavOptions.Builder().setPopUpTo(R.id.subCategoriesFragment, true).build())
            }
            // Skips the list setup, since this screen is about to leave.
            return
        }
        // A missing "category" argument reaches this point and shows an empty list.
        binding?.rvCategories?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = StoreCategoriesAdapter(false).apply {
                category?.items?.let { items.addAll(it) }
                onCategoryClick = DelegatingCallback(this@SubCategoriesFragment, 10)
                onSubcategoryClick = DelegatingCallback(this@SubCategoriesFragment, 10)
            }
        }
    }
}
