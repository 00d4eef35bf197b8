package comments

import androidx.paging.PagingData
import app.actions.AdsAction
import com.elmerio.models.Comment

/** A page of a store page's comments. */
class StoreCommentsLoaded(val pagingData: PagingData<Comment>) : AdsAction()
