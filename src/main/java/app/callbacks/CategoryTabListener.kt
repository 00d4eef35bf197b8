/*
 * Keeps each category tab's text color in step with its selection state, reading the selected and
 * unselected colors from the view's assistant bar settings and falling back to -1 when they are
 * missing. A newly selected tab also has its category and position forwarded to the view's
 * onnTabSelected callback.
 */
package app.callbacks

import com.google.android.material.tabs.TabLayout
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView
import com.elmerio.views.widgets.ElmerioTextView

/**
 * Colors category tabs from the assistant bar settings and reports the selected category.
 */
class CategoryTabListener(private val view: CategoriesHomePageView) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? ElmerioTextView)?.let {
            it.setTextColor(view.appData.assistantBar?.categoryBar?.selectedItemColor ?: -1)
        }
        view.onnTabSelected?.let {
            // A null tab falls back to position 0, so the first entry of categories is reported
            // along with index 0.
            it.invoke(view.categories[tab?.position ?: 0], tab?.position ?: 0)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as? ElmerioTextView)?.let {
            it.setTextColor(view.appData.assistantBar?.categoryBar?.selectedItemColor ?: -1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? ElmerioTextView)?.let {
            it.setTextColor(view.appData.assistantBar?.categoryBar?.unselectedItemColor ?: -1)
        }
    }
}
