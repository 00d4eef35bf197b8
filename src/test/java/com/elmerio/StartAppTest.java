package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.core.AppThemeConfig;
import app.prefs.SchemaCache;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import java.net.ServerSocket;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A1: the app starts from its manifest's launcher on the splash, which loads the store from the stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    private static String baseUrl;

    @BeforeClass
    public static void startStoreServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // StoreServer is in the default package, which a named package can only reach by reflection.
        Class.forName("StoreServer").getMethod("main", String[].class)
                .invoke(null, (Object) new String[] {"--port", String.valueOf(port), "--data", "stubs/data/store.json"});
        baseUrl = "http://127.0.0.1:" + port + "/store/v1/";
    }

    @Test
    public void launchShowsTheSplashWhichLoadsTheStore() throws Exception {
        AppThemeConfig.INSTANCE.setBaseUrl(baseUrl);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());
        // The splash asks the stand-in for the store and keeps its schema for the screens after it.
        SchemaCache schema = new SchemaCache(activity);
        for (int i = 0; i < 100 && schema.readAppData() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertNotNull(schema.readAppData());
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());
    }
}
