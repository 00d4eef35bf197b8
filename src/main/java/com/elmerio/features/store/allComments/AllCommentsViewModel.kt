/*
 * Connects the comment screens to the repositories. Each load wraps every emitted paging batch in
 * a StoreCommentsLoaded or ProductCommentsLoaded action, and a report passes a callback that emits
 * CommentReported when the request completes.
 */
package com.elmerio.features.store.allComments

import app.cache.ProductsRepository
import app.cache.StoreRepository
import app.prefs.SessionStore
import com.elmerio.bases.BaseViewModel
import comments.CommentReported
import comments.ProductCommentsLoaded
import comments.StoreCommentsLoaded
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AllCommentsViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val prodRepository: ProductsRepository
) : BaseViewModel() {

    fun loadStoreComments(pageId: String) {
        collectNonNullFlow(storeRepository.loadPageComments(pageId)) { pagingData ->
                action(StoreCommentsLoaded(pagingData))
        }
    }

    fun loadProductComments(productId: Long) {
        collectNonNullFlow(prodRepository.loadProductComments(productId)) {pagingData ->
               action(ProductCommentsLoaded(pagingData))
        }
    }

    /**
     * Builds a new SessionStore from the store cache's context on every call, instead of using an
     * injected one, and checks whether it holds a user.
     */
    fun isGuestExistsInPreference(): Boolean = SessionStore(storeRepository.storeCache.context).getUser() != null

    fun reportComment(commentId: Long) {
        launchRequest(prodRepository.reportComment(commentId), { action(CommentReported()) })
    }
}
