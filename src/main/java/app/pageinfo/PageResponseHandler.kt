/*
 * Turns network responses into view model events. Mode 0 takes a comment list response, mode 1
 * takes a page response, and any other mode takes a send comment response. Comment lists and pages
 * are dispatched as CommentsLoaded and PageInfoData results, while a send comment response becomes
 * a MessageEvent action.
 */
package app.pageinfo

import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.models.Comment
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import app.actions.MessageEvent
import kotlin.jvm.functions.Function1

class PageResponseHandler(
    val model: PageViewViewModel,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) = when (mode) {
        0 -> {
            // A null data list becomes an empty one, so CommentsLoaded is dispatched even when the
            // response carries no comments.
            val data = (p1 as ResponseListModel<Comment>).data ?: arrayListOf()
            model.dispatchDelegate(CommentsLoaded(data))
            Unit
        }
        else -> handleResponse(p1 as ResponseModel<*>)
    }

    fun handleResponse(response: ResponseModel<*>) {
        when (mode) {
            1 -> {
                (response.data as Page?)?.let { data ->
                    model.dispatchDelegate(PageInfoData(data))
                }
            }
            else -> {
                // The message is passed along even when null, which includes the case where the
                // response data is missing.
                val data = response.data as SendCommentResponse?
                model.sendAction(MessageEvent(data?.message))
            }
        }
    }
}
