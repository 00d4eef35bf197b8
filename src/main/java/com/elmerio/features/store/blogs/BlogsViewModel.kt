/*
 * Supplies blog data to BlogsFragment as actions. Categories are requested once when the view
 * model is created. The all-blog and per-category article paging streams are collected on demand.
 */
package com.elmerio.features.store.blogs

import androidx.lifecycle.viewModelScope
import blogs.ArticlesByCategorySuccess
import blogs.ArticlesSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import app.cache.StoreRepository
import javax.inject.Inject

@HiltViewModel
class BlogsViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
) : BaseViewModel() {

    /**
     * Categories load here, once per view model instance, so a pull-to-refresh does not request
     * them again.
     */
    init {
        BaseModel.Pagination()
        viewModelScope.launch {
            storeRepository.getBlogCategories().callBack { action, flag ->
                dispatch(action)
            }
        }
    }

    fun loadBlogs() {
        collectPaging(storeRepository.getBlogs()) { articles ->
            dispatch(ArticlesSuccess(articles))
        }
    }

    /**
     * Wraps each page result in ArticlesByCategorySuccess, which the fragment submits to the same
     * adapter as all-blog results.
     */
    fun loadBlogsByCategory(categoryId: String) {
        collectPaging(storeRepository.getBlogsByCategory(categoryId)) { articles ->
            dispatch(ArticlesByCategorySuccess(articles))
        }
    }
}
