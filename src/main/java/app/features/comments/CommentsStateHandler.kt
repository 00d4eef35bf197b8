/*
 * Acts as a one-argument callback whose job is fixed by kind. Kind 0 maps the comments adapter's
 * paging load states onto the empty-state callback, the fragment's loading indicator and error
 * actions sent to the activity. Kind 1 tells the fragment a comment was reported. Any other kind
 * opens the report sheet for a comment when the user is logged in, wiring a new kind 1 handler as
 * its confirmation callback so a confirmed report returns to the same fragment. Otherwise it sends
 * a login-required action.
 */
package app.features.comments

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.startup.LoginRequiredAction
import app.paging.LoadStateCallbacks
import app.actions.ApplicationErrorState
import app.actions.LoadingAction
import app.orders.BundleFactory
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.models.Comment

/** Handles comment load states, a reported comment and report requests; kind selects which. */
class CommentsStateHandler(@JvmField val fragment: AllCommentsSheetFragment, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val loadState = value as CombinedLoadStates
                val refresh = loadState.refresh
                val itemCount = fragment.commentsAdapter.itemCount
                val onEmpty = LoadStateCallbacks.DEFAULT_ON_EMPTY
                val append = loadState.append
                // Checks run in a fixed order: a refresh error beats an append error, and both
                // beat a loading refresh. Append loading or idle states are never examined, so
                // only refresh drives the spinner. On a refresh error the empty state shows only
                // if the adapter is empty, e.g. itemCount 0 passes true and 12 passes false.
                if (refresh is LoadState.Error) {
                    onEmpty.invoke(itemCount == 0)
                    fragment.onAction(LoadingAction(false))
                    fragment.sendActionToActivity(ApplicationErrorState(ApplicationError(refresh.error.message)))
                } else if (append is LoadState.Error) {
                    fragment.onAction(LoadingAction(false))
                    fragment.sendActionToActivity(ApplicationErrorState(ApplicationError(append.error.message)))
                } else if (refresh is LoadState.Loading) {
                    // While a refresh runs, the empty state is hidden whatever the item count.
                    onEmpty.invoke(false)
                    fragment.onAction(LoadingAction(true))
                } else if (refresh is LoadState.NotLoading) {
                    onEmpty.invoke(itemCount == 0)
                    fragment.onAction(LoadingAction(false))
                }
            }

            1 -> {
                (value as Number).toLong()
                val i = AllCommentsSheetFragment.INITIAL_VALUE
                fragment.onCommentReported()
            }

            else -> {
                value as Comment
                if (fragment.userShared.isLoggedIn()) {
                    val reportSheet = ReportCommentSheetFragment()
                    val id = value.id
                    // A comment with no id is reported with id 0L.
                    reportSheet.arguments = BundleFactory.reportCommentArgs(id ?: 0L)
                    reportSheet.onReportConfirmed = CommentsStateHandler(fragment, 1)
                    reportSheet.show(fragment.childFragmentManager, "ReportCommentSheetFragment")
                } else {
                    fragment.sendActionToActivity(LoginRequiredAction)
                }
            }
        }
    }
}
