package app.options

import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.LanguageWords

/** The options sheet's words, as its handlers read them. */
fun ProductOptionSheetFragment.getLanguageWords(): LanguageWords = languageWords
