package com.elmerio;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.core.AppThemeConfig;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: the store server stand-in (stubs/server) in this JVM, and the app started against it. */
public final class StoreStandIn {

    private static String baseUrl;

    private StoreStandIn() {}

    /** Starts the stand-in once on a free port and points the app's base URL at it. */
    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // StoreServer is in the default package, which a named package can only reach by reflection.
            Class.forName("StoreServer").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] {"--port", String.valueOf(port), "--data", "stubs/data/store.json"});
            baseUrl = "http://127.0.0.1:" + port + "/store/v1/";
        }
        AppThemeConfig.INSTANCE.setBaseUrl(baseUrl);
        return baseUrl;
    }

    /** Runs the main looper, giving the background requests real time, until the condition holds or ten seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    /** Starts MainActivity as the launcher does and waits until the splash hands over to the store host. */
    public static MainActivity launchToStore() throws Exception {
        start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        if (!waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment)) {
            throw new AssertionError("the splash did not hand over to the store host");
        }
        return activity;
    }
}
