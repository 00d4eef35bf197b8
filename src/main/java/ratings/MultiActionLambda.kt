/*
 * Adapts one callback shape to several targets, where kind decides both how target is cast and
 * what happens to the argument. Kinds 0 and 1 turn a list response into a success state on a view
 * model, 2 to 4 pass the argument to a UI object, 6 to 8 send a View click through onViewClick,
 * and 11 releases a semaphore.
 */
package ratings

import android.view.View
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.features.store.settings.SettingsViewModel
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreAbout
import com.elmerio.views.SendCommentCell
import com.elmerio.views.TagView
import com.elmerio.views.widgets.ElmerioButtonView
import vk.GetStoreAboutSuccess
import app.ui.storeviews.SocialMediaView

/**
 * Function object whose action is picked by [kind]; [target] is the object that action works on.
 */
class MultiActionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Every handled branch returns Unit, and kinds not listed, such as 5, 9 and 10, throw
     * IllegalArgumentException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> {
            onListResponse(p1 as ResponseListModel<*>)
            Unit
        }
        2 -> {
            (target as SocialMediaView).argSocialMediaItemClick?.invoke(p1 as StoreAbout)
            Unit
        }
        3 -> {
            (target as SettingsCurrencySheetFragment).dismiss()
            Unit
        }
        4 -> {
            (target as WishListFragment).navigateToProductDetails(p1 as Product)
            Unit
        }
        // onViewClick checks kind again, so 6 goes to SendCommentCell, 7 goes to TagView and 8
        // goes to ElmerioButtonView.
        6, 7, 8 -> {
            onViewClick(p1 as View)
            Unit
        }
        11 -> {
            (target as kotlinx.coroutines.sync.Semaphore).release()
            Unit
        }
        else -> throw IllegalArgumentException("kind $kind")
    }

    fun onViewClick(view: View) {
        when (kind) {
            6 -> (target as SendCommentCell).argOnSignClick?.invoke()
            7 -> (target as TagView).onTagItemClick?.invoke()
            else -> (target as ElmerioButtonView).callOnClick()
        }
    }

    fun onListResponse(model: ResponseListModel<*>) {
        // Null data becomes an empty list before the cast, so setState still gets a success event;
        // for example, kind 0 with null data gives GetRatingsOrdersSuccess with no ratings, and
        // any other kind here targets SettingsViewModel.
        if (kind == 0) {
            (target as RatingViewModel).setState(GetRatingsOrdersSuccess((model.data ?: arrayListOf<OrderRating>()) as ArrayList<OrderRating>))
        } else {
            (target as SettingsViewModel).setState(GetStoreAboutSuccess((model.data ?: arrayListOf<StoreAbout>()) as ArrayList<StoreAbout>))
        }
    }

}
