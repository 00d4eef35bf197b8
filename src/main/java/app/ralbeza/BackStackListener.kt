/*
 * Reacts to changes in the fragment's child back stack. When the user is off the first tab and
 * that tab's entry is no longer on the stack, the bottom bar is switched back to it. A selected
 * controller left without a destination is sent back to its graph.
 */
package app.ralbeza

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import kotlin.jvm.internal.Ref

class BackStackListener(
    private val isOnFirstFragment: Ref.BooleanRef,
    private val fragment: RalbeZaFragment,
    private val firstFragmentTag: String,
    private val bottomNav: BottomNavigationView,
    private val firstFragmentGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            val childFragmentManager = fragment.childFragmentManager
            val currentBackStackEntry =
                (0 until childFragmentManager.backStackEntryCount).any {
                    childFragmentManager.getBackStackEntryAt(it).name == firstFragmentTag
                }
            if (!currentBackStackEntry) {
                bottomNav.selectedItemId = firstFragmentGraphId.element
            }
        }
        // Navigate to the graph again when the controller has no current destination
        val navHost = selectedNavController.value
        if (navHost != null && navHost.currentDestination == null) {
            navHost.navigate(navHost.graph.id, null)
        }
    }
}
