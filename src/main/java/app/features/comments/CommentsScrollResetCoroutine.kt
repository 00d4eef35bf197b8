package app.features.comments

import app.binding.SheetAllCommentsBinding
import app.commentstate.CommentsLoadedState
import app.actions.AdsAction
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment

/** Submits the loaded comments page, then scrolls the list back to the top. */
suspend fun AllCommentsSheetFragment.resetCommentsScroll(state: AdsAction) {
    // submitData suspends, so the scroll runs only after it returns. A null binding skips the
    // scroll.
    commentsAdapter.submitData((state as CommentsLoadedState).pagingData)
    (binding as SheetAllCommentsBinding?)?.rvComments?.scrollToPosition(0)
}
