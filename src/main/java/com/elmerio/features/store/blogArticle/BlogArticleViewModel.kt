/*
 * Loads one blog article from the store repository and forwards each result to the fragment as an
 * action.
 */
package com.elmerio.features.store.blogArticle

import blog.GetArticleByIdSuccess
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cache.StoreRepository
import javax.inject.Inject

@HiltViewModel
class BlogArticleViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    /**
     * Only the success result is dispatched with the extra true flag; the callback's own flag is
     * not used.
     */
    fun loadArticle(articleId: String) {
        storeRepository.getBlogArticle(articleId).callBack { res, flag ->
            when (res) {
                is GetArticleByIdSuccess -> dispatch(res, true)
                else -> dispatch(res)
            }
        }
    }
}
