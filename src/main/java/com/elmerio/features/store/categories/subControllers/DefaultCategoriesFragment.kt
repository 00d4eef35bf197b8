/*
 * Shows the categories tab's default list. On the first view it loads the list saved under
 * "categories_list" through SyncHolder and puts it in a vertical RecyclerView. Both kinds of tap
 * go back through DelegatingCallback.
 */
package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentDefaultCategoriesBinding
import app.callbacks.DelegatingCallback
import app.categories.StoreCategoriesAdapter
import app.sync.SyncHolder
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.StoreCategory

/** The categories tab's default design: the stored category tree; a choice opens its sub-categories. */
class DefaultCategoriesFragment : BaseFragment<FragmentDefaultCategoriesBinding, EmptyViewModel>() {

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Rebuilt from arguments on every read, so it always reflects the current arguments Bundle.
     */
    val categoriesArgs: CategoriesArgs get() = CategoriesArgs.fromBundle(arguments)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDefaultCategoriesBinding =
        FragmentDefaultCategoriesBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        showCategories(SyncHolder(requireContext(), 7).loadList(StoreCategory::class.java, "categories_list"))
    }

    /** Shows [categories] (the stored list first, then the store's answer). */
    fun showCategories(categories: List<StoreCategory>) {
        binding?.rvCategories?.apply {
            // Each call makes a new layout manager and adapter, so a later call replaces the list
            // instead of adding to it. With no binding, nothing happens.
            layoutManager = LinearLayoutManager(context)
            adapter = StoreCategoriesAdapter(true).apply {
                items.addAll(categories)
                // Category and sub-category taps share one callback kind, with this fragment as
                // the target.
                onCategoryClick = DelegatingCallback(this@DefaultCategoriesFragment, 9)
                onSubcategoryClick = DelegatingCallback(this@DefaultCategoriesFragment, 9)
            }
        }
    }
}
