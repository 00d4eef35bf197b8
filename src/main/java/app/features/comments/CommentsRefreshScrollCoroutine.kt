package app.features.comments

import app.binding.SheetAllCommentsBinding
import app.commentstate.CommentsRefreshedState
import app.actions.AdsAction
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

/** Submits the refreshed comments page, then scrolls the list back to the top. */
suspend fun AllCommentsSheetFragment.resetCommentsScrollAfterRefresh(state: AdsAction) {
    // submitData suspends, so the scroll runs only after it returns. A null binding means no
    // scroll.
    commentsAdapter.submitData((state as CommentsRefreshedState).pagingData)
    (binding as SheetAllCommentsBinding?)?.rvComments?.scrollToPosition(0)
}
