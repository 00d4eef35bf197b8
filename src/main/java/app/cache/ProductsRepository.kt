/*
 * Wraps ProductsService's catalogue, comment, wishlist, availability and gift calls as cold flows.
 * All product listings share one private products call that fills only the filter its caller
 * names. Several flows unwrap the response's data so collectors get the model itself. Comments
 * come as one page or as a paged flow, and only the wishlist goes through StoreCache.
 */
package app.cache

import androidx.paging.PagingData
import app.api.ProductsService
import app.storage.CacheType
import app.storage.StoreCache
import com.elmerio.models.Brand
import com.elmerio.models.BrandDetails
import com.elmerio.models.Comment
import com.elmerio.models.GiftModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody

/**
 * storeCache is used only by the wishlist flow.
 */
class ProductsRepository(val api: ProductsService, val storeCache: StoreCache) {
    /**
     * Unset filters stay null, and the fifth getProducts argument is always null here. The unwrap
     * uses !!, so a response without data fails the flow with NullPointerException.
     */
    private fun products(type: String? = null, categoryId: String? = null, keyword: String? = null, tagId: Long? = null, sortBy: String?, page: Int): Flow<ProductsCategory> =
        requestFlow<ResponseModel<ProductsCategory>> { api.getProducts(type, categoryId, keyword, tagId, null, sortBy, page) }
            .map { it.data!! }

    /**
     * Example: loadLatestProducts("price", 2) asks for type "latest_products" with sort "price"
     * and page 2, and no category, keyword or tag.
     */
    fun loadLatestProducts(sortBy: String?, page: Int) = products(type = "latest_products", sortBy = sortBy, page = page)

    fun loadMostSalesProducts(sortBy: String?, page: Int) = products(type = "most_sales", sortBy = sortBy, page = page)

    /**
     * Category filter only, with no type.
     */
    fun loadCategoryProducts(categoryId: String, sortBy: String?, page: Int) = products(categoryId = categoryId, sortBy = sortBy, page = page)

    fun searchProducts(keyword: String, sortBy: String?, page: Int) = products(keyword = keyword, sortBy = sortBy, page = page)

    /**
     * Tag listings are never sorted, because sortBy is always null.
     */
    fun loadProductsByTag(tagId: Long, page: Int) = products(tagId = tagId, sortBy = null, page = page)

    /**
     * No filter at all: every product, sorted and paged.
     */
    fun loadAllProducts(sortBy: String?, page: Int) = products(sortBy = sortBy, page = page)

    fun loadOffersProducts(sortBy: String?, page: Int) = products(type = "offers", sortBy = sortBy, page = page)

    /**
     * Unwraps data with !!, so a brand response without data fails the flow.
     */
    fun brandProducts(brandId: String, page: Int): Flow<BrandDetails> =
        requestFlow<ResponseModel<BrandDetails>> { api.getBrandProducts(brandId, page) }.map { it.data!! }

    fun getBrands(keyword: String?, page: Int): Flow<ResponseListModel<Brand>> = requestFlow { api.getBrands(keyword, page) }

    /**
     * getProductDetails calls the same endpoint but parses the answer as ProductDetails.
     */
    fun getProduct(productId: Long): Flow<ResponseModel<Product>> = requestFlow { api.getProduct(productId) }

    /**
     * No cache is handed to requestFlow, so this is always a plain request.
     */
    fun getProductDetails(productId: Long, forceRefresh: Boolean): Flow<ResponseModel<ProductDetails>> =
        requestFlow { api.getProduct(productId) }

    fun getProductOffers(productId: Long, forceRefresh: Boolean): Flow<ResponseListModel<Product>> =
        requestFlow { api.getProductOffers(productId) }

    fun getSizeGuides(productId: Long): Flow<ResponseListModel<ProductDetails.SizeGuides>> = requestFlow { api.getSizeGuides(productId) }

    /**
     * One page of comments; page and perPage go to the service as given.
     */
    fun getProductComments(productId: Long, page: Int, perPage: Int): Flow<ResponseListModel<Comment>> =
        requestFlow { api.getProductComments(productId, page, perPage) }

    /**
     * Asks for 12 comments per page, matching the pager's page size. Paging stops at the first
     * empty page.
     */
    fun loadProductComments(productId: Long): Flow<PagingData<Comment>> =
        pagedFlow { page -> api.getProductComments(productId, page, 12) }

    fun sendComment(productId: Long, comment: String): Flow<ResponseModel<Comment>> =
        requestFlow { api.sendProductComment(productId, comment) }

    fun reportComment(commentId: Long): Flow<ResponseModel<JsonObject>> = requestFlow { api.reportComment(commentId) }

    /**
     * Cached under WISHLIST, but forceRefresh is always true whatever isSwipeToRefresh is.
     */
    fun getMyWishlistProducts(isSwipeToRefresh: Boolean): Flow<ResponseListModel<Product.Favorite>> =
        requestFlow(storeCache, CacheType.WISHLIST, true) { api.getWishlist() }

    /**
     * One flow for both directions: true adds to the wishlist, false removes.
     */
    fun setFavorite(isAddToFavorites: Boolean, productId: Long): Flow<ResponseModel<JsonObject>> =
        requestFlow { if (isAddToFavorites) api.addToWishlist(productId) else api.removeFromWishlist(productId) }

    /**
     * All listed products share one contact, and name is sent, unlike in notifyMe.
     */
    fun requestAvailabilityNotify(productsIds: List<Long>, code: String, mobile: String, email: String, name: String): Flow<ResponseModel<JsonObject>> =
        requestFlow {
            api.requestAvailabilityNotify(
                hashMapOf("products_ids" to productsIds, "code" to code, "mobile" to mobile, "email" to email, "name" to name)
            )
        }

    /**
     * Sends one product as a one-item list, plus option_id, which may be null.
     */
    fun notifyMe(productId: Long, optionId: Long?, code: String, mobile: String, email: String): Flow<ResponseModel<JsonObject>> =
        requestFlow {
            api.requestAvailabilityNotify(
                hashMapOf("products_ids" to listOf(productId), "option_id" to optionId, "code" to code, "mobile" to mobile, "email" to email)
            )
        }

    fun getBookingOptions(bookingId: Long): Flow<ResponseModel<JsonObject>> = requestFlow { api.getBookingOptions(bookingId) }

    fun getGiftInformation(productId: Long): Flow<ResponseModel<GiftModel>> = requestFlow { api.getGiftInformation(productId) }

    /**
     * setType(FORM) changes the caller's builder itself before building. The result is unwrapped
     * with !!.
     */
    fun uploadGiftImage(builder: MultipartBody.Builder): Flow<GiftModel> =
        requestFlow<ResponseModel<GiftModel>> { api.uploadGiftImage(builder.setType(MultipartBody.FORM).build()) }.map { it.data!! }
}
