/*
 * Gives the gift sheet the products repository it uses to upload a chosen image file; everything
 * else comes from BaseViewModel.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.ProductsRepository

@HiltViewModel
class GiftingSystemViewModel
@Inject constructor(
    val productsRepository: ProductsRepository
) : BaseViewModel()
