/*
 * Wraps StoreService's store-wide calls as cold flows: store schema, home page, about, categories,
 * pages and their comments, blogs, ratings, ads, language words, payment methods and loyalty.
 * Store schema, home page, about, custom categories and blog categories each pass StoreCache with
 * their own CacheType; the rest are uncached. Some flows map the response into a screen action or
 * a plain list.
 */
package app.cache

import androidx.paging.PagingData
import app.api.StoreService
import app.storage.CacheType
import app.storage.StoreCache
import blog.GetArticleByIdSuccess
import blogs.BlogsSuccess
import com.elmerio.models.AdModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.Comment
import com.elmerio.models.SendCommentResponse
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.OrderRating
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import vk.GetStoreAboutSuccess

class StoreRepository(val api: StoreService, val storeCache: StoreCache) {
    /**
     * Cached under STORE, but forceRefresh is always true; refreshStoreInfo clears that entry.
     */
    fun loadStore(): Flow<ResponseModel<SchemaModel>> = requestFlow(storeCache, CacheType.STORE, true) { api.getStore() }

    /**
     * Clears only the STORE entry; the home page and other entries stay.
     */
    fun refreshStoreInfo() = storeCache.clear(CacheType.STORE)

    /**
     * forceRefresh goes straight to the HOME_PAGE lookup.
     */
    fun getHomePage(forceRefresh: Boolean): Flow<ResponseListModel<HomePageModel>> =
        requestFlow(storeCache, CacheType.HOME_PAGE, forceRefresh) { api.getHomePage() }

    /**
     * fromNetwork is the forceRefresh flag. A null data list becomes an empty ArrayList, so the
     * action always carries a list.
     */
    fun getStoreAbout(fromNetwork: Boolean): Flow<GetStoreAboutSuccess> =
        requestFlow<ResponseListModel<StoreAbout>>(storeCache, CacheType.STORE_ABOUT, fromNetwork) { api.getStoreAbout() }
            .map { GetStoreAboutSuccess(ArrayList(it.data.orEmpty())) }

    /**
     * ignoreCache is the forceRefresh flag of the CUSTOM_CATEGORIES lookup.
     */
    fun getCustomCategories(ignoreCache: Boolean): Flow<ResponseModel<CustomCategoriesModel>> =
        requestFlow(storeCache, CacheType.CUSTOM_CATEGORIES, ignoreCache) { api.getCustomCategories() }

    /** The store's category tree, which the categories tab's default list shows. */
    fun fetchCategories(): Flow<ResponseListModel<StoreCategory>> = requestFlow { api.getCategories() }

    /** The page's first comments (the page screen's handler mode 0 reads a comment list). */
    fun fetchPage(pageId: String): Flow<ResponseListModel<Comment>> = requestFlow { api.getPageComments(pageId, 1) }

    /**
     * The page itself, whereas fetchPage fetches its first comment page.
     */
    fun refreshPageRequest(pageId: String): Flow<ResponseModel<Page>> = requestFlow { api.fetchPage(pageId) }

    /**
     * No page size is sent; paging stops at the first empty page.
     */
    fun loadPageComments(pageId: String): Flow<PagingData<Comment>> = pagedFlow { page -> api.getPageComments(pageId, page) }

    fun sendComment(pageId: String, comment: String): Flow<ResponseModel<SendCommentResponse>> =
        requestFlow { api.sendPageComment(pageId, comment) }

    /**
     * Blog lists page from 1 and stop at the first empty page; the category and tag variants
     * differ only in the call.
     */
    fun getBlogs(): Flow<PagingData<BlogArticle>> = pagedFlow { page -> api.getBlogs(page) }

    fun getBlogsByCategory(categoryId: String): Flow<PagingData<BlogArticle>> =
        pagedFlow { page -> api.getBlogsByCategory(categoryId, page) }

    fun blogsByTag(tagId: String): Flow<PagingData<BlogArticle>> = pagedFlow { page -> api.getBlogsByTag(tagId, page) }

    /** The blog categories, as the blogs screen's success action (its view model dispatches what this flow emits). */
    fun getBlogCategories(): Flow<BlogsSuccess> =
        requestFlow<ResponseListModel<CustomBlogsModel.BlogCategory>>(storeCache, CacheType.BLOG_CATEGORIES) { api.getBlogCategories() }
            .map { BlogsSuccess(CustomBlogsModel(ArrayList(it.data.orEmpty()))) }

    /**
     * mapNotNull: a response without data emits nothing instead of failing.
     */
    fun getBlogArticle(articleId: String): Flow<GetArticleByIdSuccess> =
        requestFlow<ResponseModel<ArticleModel>> { api.getBlogArticle(articleId) }.mapNotNull { it.data?.let(::GetArticleByIdSuccess) }

    /**
     * Emits the order ratings list as an ArrayList, empty when data is null.
     */
    fun fetchStore(): Flow<ArrayList<OrderRating>> =
        requestFlow<ResponseListModel<OrderRating>> { api.getRatings() }.map { ArrayList(it.data.orEmpty()) }

    fun fetchOrderRating(ratingId: Long): Flow<ResponseModel<JsonObject>> = requestFlow { api.getRating(ratingId) }

    /**
     * body is sent as given.
     */
    fun sendOrderRating(ratingId: Long, body: JsonObject): Flow<ResponseModel<JsonObject>> = requestFlow { api.sendRating(ratingId, body) }

    fun getAppAds(): Flow<ResponseListModel<AdModel>> = requestFlow { api.getAppAds() }

    /**
     * A response without data is skipped, not emitted as null.
     */
    fun getLanguageWords(): Flow<LanguageWords> =
        requestFlow<ResponseModel<LanguageWords>> { api.getLanguageWords() }.mapNotNull { it.data }

    fun getPaymentMethods(): Flow<ResponseModel<HashMap<String, Any>>> = requestFlow { api.getPaymentMethods() }

    /**
     * The store's loyalty program, unlike CartRepository's cart-bound one.
     */
    fun getLoyaltyProgram(): Flow<ResponseModel<LoyaltyProgram>> = requestFlow { api.getLoyaltyProgram() }

    fun redeemPrize(prizeId: Long): Flow<ResponseModel<JsonObject>> = requestFlow { api.redeemPrize(prizeId) }
}
