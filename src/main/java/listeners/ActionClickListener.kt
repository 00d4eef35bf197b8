/*
 * Click listener that starts from the view's host RalbeZaFragment, requests the store's about
 * data, and shows its contact links in a SettingsOptionsSheetFragment. Picking an option opens its
 * URL.
 */
package listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import app.core.ViewUtils
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.StoreAbout

/**
 * Click of a notice's button; kind 3 is the maintenance notice's footer button ("social", contact us): the store's
 * contact links (e-mail, WhatsApp...) in the options sheet the settings' contact row opens, a tap opening one.
 */
class ActionClickListener(val kind: Int, val owner: View, val button: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        // findFragment throws when owner has no fragment host, and runCatching turns that into a
        // silent no-op.
        val host = runCatching { owner.findFragment<RalbeZaFragment>() }.getOrNull() ?: return
        val viewModel = host.viewModel
        viewModel.launchRequest(viewModel.storeRepository.getStoreAbout(false), { result ->
            val links = result.storeAboutList.firstOrNull { it.type == StoreAbout.ContactType.ContactLinks }
            // The request completes later, so isAdded is checked before the sheet is shown; when
            // there is no contact-links entry, no sheet appears.
            if (links != null && host.isAdded) {
                SettingsOptionsSheetFragment().apply {
                    arguments = bundleOf("store_about_list" to links.items, "parent_store_about" to links)
                    onOptionSelected = { ViewUtils.openUrl(host.requireContext(), it.url) }
                }.show(host.childFragmentManager, "SettingsOptionsSheetFragment")
            }
        })
    }
}
