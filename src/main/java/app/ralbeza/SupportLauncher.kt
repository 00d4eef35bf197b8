/*
 * Starts the support request screen from the fragment whenever invoked and ignores the argument;
 * the intent is built with the icons widget's context.
 */
package app.ralbeza

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.views.widgets.ElmerioIcons
import zendesk.support.request.RequestActivity

class SupportLauncher(
    private val icons: ElmerioIcons,
    private val fragment: RalbeZaFragment,
) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?) {
        val intent =
            RequestActivity
                .builder()
                .intent(icons.context)
        fragment.startActivity(intent)
    }
}
