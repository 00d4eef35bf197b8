/*
 * Fetches the blogs for a tag from the store repository and, on success, passes them to the
 * fragment as a BlogsByTagAction.
 */
package com.elmerio.features.store.blogsByTag

import blogsbytag.BlogsByTagAction
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.StoreRepository

@HiltViewModel
class BlogsByTagViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
) : BaseViewModel() {

    fun loadBlogsByTag(tagId: String) {
        observeOnSuccess(storeRepository.blogsByTag(tagId)) { sendAction(BlogsByTagAction(it)) }
    }
}
