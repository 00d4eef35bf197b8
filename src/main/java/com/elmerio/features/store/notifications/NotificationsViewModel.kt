/*
 * Gives the notifications screen a paged stream of notifications, 12 items per page, built from
 * storeRepository and passed to the base class's observeOnSuccess.
 */
package com.elmerio.features.store.notifications

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.cache.CacheTypeLoaderFactory
import app.cache.ProductsRepository
import app.cache.StoreRepository
import app.notifications.actions.NotificationsViewModelLambda
import com.elmerio.bases.BaseViewModel

class NotificationsViewModel(
    val storeRepository: StoreRepository,
    val productsRepository: ProductsRepository
) :
    BaseViewModel() {

    /**
     * Each call builds a new Pager, so a swipe refresh restarts paging from the first page instead
     * of reusing the earlier flow.
     */
    fun loadNotifications() {
        observeOnSuccess(
            Pager(PagingConfig(12), pagingSourceFactory = CacheTypeLoaderFactory(storeRepository, 1)).flow,
            NotificationsViewModelLambda(this, 0)
        )
    }

}
