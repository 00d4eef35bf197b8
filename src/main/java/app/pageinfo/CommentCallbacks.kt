/*
 * Handles a comment id from the page screen. Mode 0 removes the matching comment from the
 * fragment's comments adapter. Any other mode opens the report sheet for that comment, or
 * navigates to login when the user is not logged in. The report sheet is given a mode 0 instance,
 * so a reported comment disappears from the list.
 */
package app.pageinfo

import app.bundle.BundleHelper
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import app.startup.LoginRequiredAction

class CommentCallbacks(
    val fragment: PageInfoFragment,
    val mode: Int
) : Function1<Long, Unit> {

    override fun invoke(l: Long) {
        when (mode) {
            0 -> {
                val adapter = fragment.commentsAdapter
                val items = adapter.items
                // If no item has this id, the index is -1 and there is nothing to remove.
                val index = items.indexOfFirst { it.id == l }
                if (index < 0) return
                items.removeAt(index)
                // Runs after removeAt so the adapter's item count already reflects the removal,
                // and only that one position is announced.
                adapter.notifyItemRemoved(index)
            }
            else -> if (fragment.userShared.isLoggedIn()) {
                ReportCommentSheetFragment().apply {
                    arguments = BundleHelper.bundleOf("comment_id" to l)
                    onCommentReported = CommentCallbacks(fragment, 0)
                }.t(fragment.childFragmentManager, "ReportCommentSheetFragment")
            } else {
                fragment.navigate(LoginRequiredAction)
            }
        }
    }
}
