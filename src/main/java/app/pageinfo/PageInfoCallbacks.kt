package app.pageinfo

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.d1
import app.binding.FragmentPageInfoBinding
import com.elmerio.features.store.pageInfo.PageInfoFragment
import refresh.RefreshListener

class PageInfoCallbacks(
    val fragment: PageInfoFragment
) : d1, RefreshListener {

    /**
     * Redraws the send-comment cell and hides it only when page feedback is explicitly false; null
     * still shows it.
     */
    override fun h(result: Bundle, requestKey: String) {
        val binding = fragment.binding as FragmentPageInfoBinding?
        binding?.sendCommentCell?.let { cell ->
            cell.refresh()
            cell.isVisible = fragment.appSetting.isPageFeedbackEnabled != false
        }
    }

    /**
     * Page and comments are reloaded as two separate requests for the same id.
     */
    override fun onRefresh() {
        fragment.viewModel.loadPage(fragment.pageId)
        fragment.viewModel.loadComments(fragment.pageId)
    }

}
