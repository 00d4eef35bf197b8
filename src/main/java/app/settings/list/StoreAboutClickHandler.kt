/*
 * Sends a tapped entry to the owning view. In login mode the item's id, or an empty string, goes
 * to onUserItemClick. Otherwise the item and the section type go to argOnItemClick, and a null
 * listener ignores the tap.
 */
package app.settings.list

import com.elmerio.models.StoreAbout

internal class StoreAboutClickHandler(
    private val loginMode: Boolean,
    private val owner: SettingsListView,
    private val about: StoreAbout,
) : Function1<StoreAbout, Unit> {
    override fun invoke(p1: StoreAbout) {
        val item = p1
        val owner = owner
        if (loginMode) {
            owner.onUserItemClick?.invoke(item.id ?: "")
        } else {
            owner.argOnItemClick?.invoke(item, about.type)
        }
    }
}
