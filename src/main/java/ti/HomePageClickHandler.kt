/*
 * One handler class serves several home page clicks, selected by kind. Kind 0 opens a blog article
 * and kind 1 opens product details. Any other kind casts the argument to String? and continues in
 * the String overload, which opens a URL, a brand, an info page or the blogs list.
 */
package ti

import com.app.cardial.R
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.Product
import app.orders.BundleFactory
import app.core.ViewUtils
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import app.bundle.BundleHelper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// kind selects which home page click this handler serves
class HomePageClickHandler(private val fragment: HomePageFragment, private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit>
{
    override fun invoke(p1: Any?)
    {
        when (kind)
        {
            0 ->
            {
                val blogArticle = p1 as BlogArticle
                // A missing article name or id is passed as an empty string.
                fragment.navigateTo(
                    R.id.action_global_blogArticleFragment,
                    BlogArticleFragment.argumentsOf(
                        blogArticle.name ?: "",
                        blogArticle.id ?: ""
                    )
                )
            }
            1 ->
            {
                val product = p1 as Product
                fragment.openProductDetails(product)
            }
            else -> invoke(p1 as String?)
        }
    }

    fun invoke(s: String?)
    {
        // Any kind outside 2 to 4 opens the blogs list with s as its title, even when s is null.
        // This includes kinds 0 and 1 when this overload is called directly.
        when (kind)
        {
            // Kinds 2, 3 and 4 do nothing for a null string, and kind 2 also does nothing while
            // the fragment has no context.
            2 -> if (s != null)
            {
                val context = fragment.context
                if (context != null)
                {
                    ViewUtils.openUrl(context, s)
                }
            }
            3 -> if (s != null)
            {
                // s must be numeric, because toLong throws for a value such as abc.
                fragment.navigateTo(
                    R.id.action_global_brandDetailsFragment,
                    BundleHelper.bundleOf("data" to Brand(s.toLong()))
                )
            }
            4 -> if (s != null)
            {
                fragment.navigateTo(
                    R.id.action_global_pageInfoFragment,
                    BundleFactory.buildPageInfoBundle("", s)
                )
            }
            else -> fragment.navigateTo(
                R.id.action_global_blogsFragment,
                BundleHelper.bundleOf(Pair("arg_title", s))
            )
        }
    }

}
