package blogsbytag

import androidx.paging.PagingData
import app.actions.AdsAction
import com.elmerio.models.BlogArticle

/** A page of the articles carrying one tag. */
class BlogsByTagAction(val blogs: PagingData<BlogArticle>) : AdsAction()
