/*
 * Hilt-provided view model that holds the injected cart repository and otherwise adds nothing to
 * BaseViewModel.
 */
package com.elmerio.features.store.productOptions

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.CartRepository

@HiltViewModel
class ProductOptionsViewModel @Inject constructor(
    val cartRepository: CartRepository
) : BaseViewModel()
