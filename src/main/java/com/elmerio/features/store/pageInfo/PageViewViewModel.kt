package com.elmerio.features.store.pageInfo

import com.elmerio.bases.BaseViewModel
import javax.inject.Inject
import app.pageinfo.PageResponseHandler
import app.cache.StoreRepository

class PageViewViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    /**
     * Handler mode 0 marks the response as the plain page fetch.
     */
    fun loadPage(pageId: String) {
        launchRequest(
            storeRepository.fetchPage(pageId),
            PageResponseHandler(this@PageViewViewModel, 0)::invoke
        )
    }

    /**
     * Handler mode 1 lets the same handler tell the refresh response apart from the initial load.
     */
    fun refreshPage(pageId: String) {
        launchRequest(
            storeRepository.refreshPageRequest(pageId),
            PageResponseHandler(this@PageViewViewModel, 1)::invoke
        )
    }

    /** The page's comments again: their first page, as [loadPage] loads them (handler mode 0). */
    fun loadComments(pageId: String) = loadPage(pageId)

    /** Sends a comment on the page (handler mode 2 shows the store's message), then reloads its comments. */
    fun sendComment(pageId: String, comment: String) {
        launchRequest(storeRepository.sendComment(pageId, comment), { response: Any ->
            PageResponseHandler(this@PageViewViewModel, 2).invoke(response)
            loadComments(pageId)
        })
    }
}
