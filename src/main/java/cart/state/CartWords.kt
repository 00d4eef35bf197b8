package cart.state

import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.LanguageWords

/** The cart screen's words, as its lambdas read them. */
fun CartFragment.getLanguageWords(): LanguageWords = languageWords
