/*
 * Extends TabLayout so each tab shows a centered label, and forwards selections by position to
 * argTabItemClick. The listener is attached once at construction, so setup can rebuild the tabs
 * any number of times while the callback stays in place.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import com.elmerio.models.appArchitecture.enums.getFont
import com.google.android.material.tabs.TabLayout

/** Tab strip built from a list of titles; reports the selected position to [argTabItemClick]. */
class TabsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabLayout(context, attrs) {

    var argTabItemClick: ((Int) -> Unit)? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                argTabItemClick?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            // Tapping the tab that is already selected reports nothing.
            override fun onTabReselected(tab: Tab) {}
        })
    }

    /** [iconFont] draws the titles with the icon font (for glyph titles). */
    fun setup(titles: List<String>, iconFont: Boolean, scrollable: Boolean) {
        // Clears earlier tabs so that a repeated setup doesn't add to them.
        removeAllTabs()
        tabMode = if (scrollable) MODE_SCROLLABLE else MODE_FIXED
        for (title in titles) {
            val label = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                if (iconFont) typeface = getFont(context, "sallaicons.ttf")
            }
            addTab(newTab().setCustomView(label))
        }
    }

    fun selectTab(position: Int) {
        // A position with no tab is ignored; selecting a different tab also reaches
        // argTabItemClick through the listener.
        getTabAt(position)?.select()
    }
}
