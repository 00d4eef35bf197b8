/*
 * Builds the argument bundle for a products category screen. Fixed list types take their title
 * from the localised words, and other screens use the search keyword or the given title.
 */
package selriVik

import android.os.Bundle
import app.bundle.BundleHelper
import com.elmerio.models.LanguageWords
import java.util.HashMap

fun ProductsCategoryArguments(
    title: String? = null,
    itemId: String? = null,
    searchKeyword: String? = null,
    showAllType: String? = null,
    tagId: Long? = null,
    languageWords: LanguageWords,
    isChild: Boolean = false
): Bundle {
    return BundleHelper.bundleOf(
        "arg_title" to when {
            itemId == "offers" -> (languageWords.blocks.header as HashMap<*, *>).get("offers") as String?
            showAllType == "latest_products" -> (languageWords.blocks.home as HashMap<*, *>).get(
                "latest_products"
            ) as String?

            showAllType == "most_sales" -> (languageWords.common.titles as HashMap<*, *>).get("most_sales") as String?
            !searchKeyword.isNullOrEmpty() -> searchKeyword
            else -> title
        },
        "item_id" to itemId,
        "brand_id" to null,
        "search_keyword" to searchKeyword,
        "showAllType" to showAllType,
        "tag_id" to tagId,
        "is_child" to isChild
    )
}
