package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.prefs.SchemaCache;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the app starts from its manifest's launcher on the splash, which loads the store from the stand-in (stubs/server) and hands over to the store host. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launchShowsTheSplashThenTheStore() throws Exception {
        StoreStandIn.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());
        // The splash asks the stand-in for the store and keeps its schema for the screens after it.
        SchemaCache schema = new SchemaCache(activity);
        assertTrue(StoreStandIn.waitFor(() -> schema.readAppData() != null));
        // After its two seconds the splash hands over to the store host with its five tabs.
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
    }
}
