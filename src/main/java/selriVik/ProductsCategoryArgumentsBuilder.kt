/*
 * Builds the Bundle for the product category list in three forms. Each overload passes only the
 * fields its caller knows and leaves the others to ProductsCategoryArguments's defaults.
 */
package selriVik

import android.os.Bundle
import com.elmerio.models.LanguageWords

/** The category-list arguments by category id, as the ad taps build them. */
object ProductsCategoryArguments {
    /**
     * language is taken first, then languageWords, and with both null an empty LanguageWords, so
     * the bundle always gets a value.
     */
    fun buildArguments(categoryId: String?, language: LanguageWords? = null, languageWords: LanguageWords? = null): Bundle =
        ProductsCategoryArguments(itemId = categoryId, languageWords = language ?: languageWords ?: LanguageWords())

    /** The product list of a tag, as the special offers' tag taps build it (the last value is the defaults mask). */
    fun buildArguments(
        title: String?,
        itemId: String?,
        searchKeyword: String?,
        showAllType: String?,
        tagId: Long?,
        languageWords: LanguageWords,
        isChild: Boolean,
        @Suppress("UNUSED_PARAMETER") defaults: Int
    ): Bundle = ProductsCategoryArguments(title, itemId, searchKeyword, showAllType, tagId, languageWords, isChild)
    /** A tag's products, titled with the tag's name (the product page's tag taps). */
    fun buildArguments(title: String?, tagId: Long?, languageWords: LanguageWords): Bundle =
        ProductsCategoryArguments(title = title, tagId = tagId, languageWords = languageWords)
}
