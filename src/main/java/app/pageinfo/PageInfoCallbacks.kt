/*
 * Serves the page info fragment as both its fragment result listener and its refresh listener. A
 * fragment result refreshes the feedback cell's user state and recomputes its visibility. A swipe
 * to refresh reloads the page and its comments for the current page id.
 */
package app.pageinfo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import databinding.PageInfoBinding
import com.elmerio.features.store.pageInfo.PageInfoFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener

class PageInfoCallbacks(
    val fragment: PageInfoFragment
) : FragmentResultListener, RefreshListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val binding = fragment.binding as PageInfoBinding?
        binding?.feedback?.let { cell ->
            cell.refreshUserState()
            // The cell stays visible unless the setting is explicitly false, so a null setting
            // still shows it.
            cell.isVisible = fragment.appSetting.isPageFeedbackEnabled != false
        }
    }

    override fun onRefresh() {
        fragment.viewModel.loadPage(fragment.pageId)
        fragment.viewModel.loadComments(fragment.pageId)
    }

}
