package app.orders

import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.models.LanguageWords

/** The order details screen's words, as its click listeners read them. */
fun OrderDetailsFragment.getLanguageWords(): LanguageWords = languageWords
