/*
 * Loads categories from StoreRepository through launchRequest and returns each result to the
 * screens as an action. Custom-design data goes out as CustomCategoriesResult, and the default
 * list goes out as GetCategories after it is saved to preferences.
 */
package com.elmerio.features.store.categories

import app.cache.ProductsRepository
import app.cache.StoreRepository
import categories.CustomCategoriesResult
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.CategoriesPreferences

@HiltViewModel
class CategoriesViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val productsRepository: ProductsRepository,
    private val categoriesShared: CategoriesPreferences,
) : BaseViewModel() {

    /**
     * ignoreCache is passed straight to the repository; swipe-to-refresh passes true. A response
     * with null data sends no action.
     */
    fun getCustomCategories(ignoreCache : Boolean){
        launchRequest(storeRepository.getCustomCategories(ignoreCache), { it.data?.let { data -> sendAction(CustomCategoriesResult(data)) } })
    }

    /** The default list's categories: kept in [categoriesShared] (the header strip reads them there) and sent as GetCategories. */
    fun fetchCategories() {
        launchRequest(storeRepository.fetchCategories(), { response ->
            val categories = ArrayList(response.data.orEmpty())
            categoriesShared.saveCategories(categories)
            sendAction(app.events.GetCategories(categories))
        })
    }
}
