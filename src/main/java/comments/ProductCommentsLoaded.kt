package comments

import androidx.paging.PagingData
import app.actions.AdsAction
import com.elmerio.models.Comment

/** A page of a product's comments. */
class ProductCommentsLoaded(val pagingData: PagingData<Comment>) : AdsAction()
