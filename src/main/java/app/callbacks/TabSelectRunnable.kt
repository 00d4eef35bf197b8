package app.callbacks

import com.google.android.material.tabs.TabLayout

/**
 * Posted work on a tab layout; [kind] selects what is done.
 */
class TabSelectRunnable(private val layout: TabLayout,
    private val kind: Int) : Runnable {

    /**
     * This runs when posted to the layout's queue, so the tabs it reads are the ones present at
     * that time.
     */
    override fun run() {
        when (kind) {
            0 -> layout.selectTab(layout.getTabAt(0))
            1 -> {
                // getTabAt returns null when the layout has no tabs, and then nothing is selected.
                layout.getTabAt(0)?.select()
                layout.setScrollPosition(0, 0f, true)
            }
            else -> layout.getTabAt(0)?.select()
        }
    }
}
