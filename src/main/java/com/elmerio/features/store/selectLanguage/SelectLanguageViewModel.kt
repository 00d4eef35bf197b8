package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The language sheet has no data of its own; only the base loading/error events. */
@HiltViewModel
class SelectLanguageViewModel @Inject constructor() : BaseViewModel()
