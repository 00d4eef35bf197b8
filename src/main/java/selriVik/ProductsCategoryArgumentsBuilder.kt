package selriVik

import android.os.Bundle
import com.elmerio.models.LanguageWords

/** The category-list arguments by category id, as the ad taps build them. */
object ProductsCategoryArguments {
    fun buildArguments(categoryId: String?, language: LanguageWords? = null, languageWords: LanguageWords? = null): Bundle =
        ProductsCategoryArguments(itemId = categoryId, languageWords = language ?: languageWords ?: LanguageWords())
}
