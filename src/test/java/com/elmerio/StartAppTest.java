package com.elmerio;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.core.AppThemeConfig;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A1: the app starts from its manifest's launcher against the store server stand-in (stubs/server). */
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
    public void launchLoadsTheStoreAndLeavesTheSplash() throws Exception {
        AppThemeConfig.INSTANCE.setBaseUrl(baseUrl);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());
        // The main looper's clock moves only when told to: the splash's two seconds pass in five times
        // that of real time, in which the requests the activity starts alongside come back.
        for (int i = 0; i < 300 && nav.getCurrentDestination().getId() == R.id.splashFragment; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals(R.id.ralbeZaFragment, nav.getCurrentDestination().getId());
    }
}
