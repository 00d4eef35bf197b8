package app.profile.ui

import android.view.View
import com.elmerio.models.User

/** Invokes the header callback of [owner] for kind 0 and its footer callback for any other kind. */
class ActionClickHandler(
    private val owner: ProfileSectionsAdapter,
    private val kind: Int
) : (View) -> Unit {
    /**
     * Any kind other than 0 falls through to the footer callback, so only 0 reaches the header.
     */
    override fun invoke(view: View) {
        if (kind == 0) {
            owner.onHeaderClick?.invoke(owner.user ?: User())
        } else {
            owner.onFooterClick?.invoke(owner.user)
        }
    }
}
