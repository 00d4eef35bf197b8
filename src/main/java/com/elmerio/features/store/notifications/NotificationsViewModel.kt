package com.elmerio.features.store.notifications

import androidx.appcompat.app.m0_2
import app.cache.CacheTypeLoaderFactory
import app.cache.ProductsRepository
import app.cache.StoreRepository
import app.loading.LoadConfig
import app.notifications.actions.NotificationsViewModelLambda
import com.elmerio.bases.BaseViewModel

class NotificationsViewModel(
    private val storeRepository: StoreRepository,
    private val productsRepository: ProductsRepository
) :
    BaseViewModel() {

    /**
     * Each call starts a fresh load; results reach the fragment as actions from the success
     * callback.
     */
    fun loadNotifications() {
        observeOnSuccess(
            m0_2(LoadConfig(), CacheTypeLoaderFactory(storeRepository, 1)).e,
            NotificationsViewModelLambda(this, 0)
        )
    }

}
