/*
 * Connects two callbacks to a BlogArticleFragment. A fragment result carrying an AdsAction is
 * passed to handleAction, and a swipe-to-refresh reloads the article through the fragment's view
 * model using its articleId.
 */
package blog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import app.actions.AdsAction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ResultListener
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogArticle.BlogArticleViewModel

class BlogArticleResultListener(
    private val fragment: BlogArticleFragment
) : ResultListener, FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // API 33 and later use the typed getParcelable overload, and older versions read it
        // untyped and cast. A missing entry yields null, so nothing is handled.
        val action = (if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("child_cation", AdsAction::class.java)
        } else {
            bundle.getParcelable<Parcelable>("child_cation")
        }) as AdsAction?
        action?.let { fragment.handleAction(it) }
    }

    override fun onRefresh() {
        (fragment.viewModel as BlogArticleViewModel).loadArticle(fragment.articleId)
    }
}
