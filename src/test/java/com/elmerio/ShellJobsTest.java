package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.SessionStore;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import com.elmerio.models.LoginModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start-up and the store shell (issue 4): tabs, app bar, global messages and errors. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static RalbeZaFragment storeHost(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof RalbeZaFragment) return (RalbeZaFragment) f;
        }
        throw new AssertionError("no store host");
    }

    /** The tab NavHostFragment now shown in the store host. */
    private static NavHostFragment shownTab(RalbeZaFragment store) {
        for (Fragment f : store.getChildFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment && !f.isDetached() && f.isAdded()) return (NavHostFragment) f;
        }
        return null;
    }

    /** A12: the bottom tabs come from the schema's tab bar, the first is shown, a tap opens the tapped tab's graph. */
    @Test
    public void storeHostBuildsTheSchemasTabsAndOpensTheTappedOne() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = storeHost(activity);
        BottomNavigationView tabs = store.getBinding().bottomNavigation;
        assertEquals(5, tabs.getMenu().size());
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store) != null
                && shownTab(store).getNavController().getGraph().getId() == R.id.nav_home_page));

        tabs.findViewById(R.id.nav_categories).performClick();
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store).getNavController().getGraph().getId() == R.id.nav_categories));
        assertEquals(R.id.nav_categories, tabs.getSelectedItemId());
    }
}
