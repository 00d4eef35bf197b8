/*
 * Handles a tap on a blog list item by navigating from the given BlogArticleFragment, and the
 * constructor's mode decides how the argument is cast. Mode 0 treats it as a BlogArticle and opens
 * the article screen. Any other mode treats it as a BlogTag, logs an analytics category event,
 * then opens the by-tag screen.
 */
package blog

import app.analytics.AnalyticsLogger
import com.app.cardial.R
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class BlogArticleClickLambda(
    private val fragment: BlogArticleFragment,
    private val mode: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    // mode 0 opens an article, any other mode opens the articles of a tag
    override fun invoke(any: Any?) {
        // The cast follows the mode, so an item of the other type throws ClassCastException
        // instead of being ignored.
        when (mode) {
            0 -> {
                (any as BlogArticle).let {
                    // A null name or id is replaced by an empty string, so navigation still
                    // happens for incomplete articles.
                    fragment.navigateTo(
                        R.id.action_global_blogArticleFragment,
                        BlogArticleFragment.argumentsOf(it.name ?: "", it.id ?: "")
                    )
                }
            }
            else -> {
                (any as BlogTag).let { theTag ->
                    AnalyticsLogger.logDisplayCategory(theTag.name.toString(), "تفاصيل الطلب")
                    // A tag whose id is null is still logged but does not navigate.
                    theTag.id?.let {
                        fragment.navigateTo(
                            R.id.action_global_blogArticleByTagFragment,
                            BlogArticleFragment.argumentsOf(theTag.name ?: "", it)
                        )
                    }
                }
            }
        }
    }
}
