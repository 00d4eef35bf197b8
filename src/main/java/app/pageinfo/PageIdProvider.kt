/*
 * Mode 0 returns the page_id fragment argument, or an empty string when the arguments or the key
 * are missing. Any other mode navigates to the login-required action and returns Unit.
 */
package app.pageinfo

import app.startup.LoginRequiredAction
import com.elmerio.features.store.pageInfo.PageInfoFragment
import kotlin.jvm.functions.Function0

class PageIdProvider(
    val fragment: PageInfoFragment,
    val mode: Int
) : Function0<Any> {

    override fun invoke(): Any = when (mode) {
        0 -> fragment.arguments?.getString("page_id").orEmpty()
        else -> {
            fragment.navigate(LoginRequiredAction)
            Unit
        }
    }
}
