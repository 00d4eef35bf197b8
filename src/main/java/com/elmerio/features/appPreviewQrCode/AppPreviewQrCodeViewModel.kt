/*
 * Injected view model of the QR preview screen that adds no logic and exposes the store repository
 * and two preference stores to the fragment.
 */
package com.elmerio.features.appPreviewQrCode

import javax.inject.Inject
import com.elmerio.bases.BaseViewModel
import app.prefs.LanguageWordsPreferences
import app.prefs.SchemaCache
import app.cache.StoreRepository

class AppPreviewQrCodeViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val languageWordsShared: LanguageWordsPreferences,
    val schemaShared: SchemaCache
) : BaseViewModel()
