/*
 * Forwards a view tap to the slider holder's title callback with the section title as a string, if
 * one is set; a null title becomes the text null.
 */
package app.home.section

import android.view.View
import com.elmerio.models.HomePageModel

internal class TitleClickAction(
    private val parent: SliderSectionHolder,
    private val settings: HomePageModel.Settings
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        parent.onTitleClick?.invoke(settings.title.toString())
    }
}
