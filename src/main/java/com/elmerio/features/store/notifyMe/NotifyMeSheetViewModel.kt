package com.elmerio.features.store.notifyMe

import app.cache.ProductsRepository
import com.elmerio.bases.BaseViewModel

/**
 * Holds only the products repository; loading state reaches the sheet as actions.
 */
class NotifyMeSheetViewModel(private val productsRepository: ProductsRepository) :
    BaseViewModel()
