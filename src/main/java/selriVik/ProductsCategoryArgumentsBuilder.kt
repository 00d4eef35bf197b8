package selriVik

import android.os.Bundle
import com.elmerio.models.LanguageWords

/** The category-list arguments by category id, as the ad taps build them. */
object ProductsCategoryArguments {
    fun buildArguments(categoryId: String?, language: LanguageWords? = null, languageWords: LanguageWords? = null): Bundle =
        ProductsCategoryArguments(itemId = categoryId, languageWords = language ?: languageWords ?: LanguageWords())

    /** A tag's products, titled with the tag's name (the product page's tag taps). */
    fun buildArguments(title: String?, tagId: Long?, languageWords: LanguageWords): Bundle =
        ProductsCategoryArguments(title = title, tagId = tagId, languageWords = languageWords)
}
