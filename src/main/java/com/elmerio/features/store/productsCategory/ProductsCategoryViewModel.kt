package com.elmerio.features.store.productsCategory

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import selriVik.ArgumentValueSupplier
import selriVik.CategoryLoadedHandler
import app.cache.ProductsRepository

class ProductsCategoryViewModel constructor(private val productsRepository: ProductsRepository)
    : BaseViewModel() {

    var isLoading = false
    var pagination = BaseModel.Pagination()

    /**
     * The first matching source wins, in this order: latest, best sellers, category, search, tag,
     * then all products. An "offers" item id matches no category: after search and tag, it lists
     * the store's offers.
     */
    fun loadProducts(showAllType: String?, itemId: String?, searchKeyword: String?, tagId: Long?, sortBy: String?) {
        val flow = if (showAllType == "latest_products") {
            productsRepository.loadLatestProducts(sortBy, pagination.currentPage)
        } else if (showAllType == "most_sales") {

            productsRepository.loadMostSalesProducts(sortBy, pagination.currentPage)
        } else if (itemId != null && itemId != "offers") {
            productsRepository.loadCategoryProducts(itemId, sortBy, pagination.currentPage)

        } else if (searchKeyword != null) {
            productsRepository.searchProducts(searchKeyword, sortBy, pagination.currentPage)

        } else if (tagId != null) {
            // Tag listings take no sort order, so sortBy is ignored on this path.
            productsRepository.loadProductsByTag(tagId, pagination.currentPage)

        } else if (itemId == "offers") {
            productsRepository.loadOffersProducts(sortBy, pagination.currentPage)
        } else {
            productsRepository.loadAllProducts(sortBy, pagination.currentPage)
        }
        // The request always asks for pagination.currentPage. Callers reset or advance pagination
        // before calling, because this method does not change it.
        launchRequest(flow, CategoryLoadedHandler(this), argumentValueSupplier = ArgumentValueSupplier(this, 0))
    }
}
