/*
 * Three launch tests. Each starts MainActivity through StoreStandIn.startApp and polls with
 * waitFor, which returns false on timeout so that assertTrue fails instead of hanging. Two tests
 * first replace the server's splash_screen by posting to /__test__/app-data. They put the seed
 * data back in a finally block, because the server lives for the whole JVM and later tests would
 * otherwise see the changed splash.
 */
package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.prefs.SchemaCache;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its manifest's launcher on the splash, which loads the store from the stand-in (stubs/server) and hands over to the store host. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launchShowsTheSplashThenTheStore() throws Exception {
        MainActivity activity = StoreStandIn.startApp();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        // This is read at once, before this test idles the main looper, so the delayed handover
        // has not yet moved the controller off the splash.
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());
        // The debug panel stays hidden (the build's debug flag is off); the schema's splash image shows.
        assertEquals(View.GONE, activity.findViewById(R.id.included_layout_two).getVisibility());
        ImageView icon = activity.findViewById(R.id.icon);
        assertTrue(StoreStandIn.waitFor(() -> icon.getDrawable() != null));
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A non-zero size shows that the image was laid out, not only that a drawable was set.
        assertTrue(icon.getWidth() > 0 && icon.getHeight() > 0);
        // The splash asks the stand-in for the store and keeps its schema for the screens after it.
        SchemaCache schema = new SchemaCache(activity);
        // readAppData stays null until the splash has stored the schema; this wait checks that the
        // schema is stored before the handover is checked.
        assertTrue(StoreStandIn.waitFor(() -> schema.readAppData() != null));
        // After its two seconds the splash hands over to the store host with its five tabs.
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
    }

    /** A store whose splash is a Lottie animation shows it playing, and the store opens when it ends. */
    @Test
    public void aLottieSplashPlaysThenTheStoreOpens() throws Exception {
        // Only splash_screen is posted, with type lottie. The change stays on the server until
        // seed resets it.
        CartJobsTest.call("POST", "/__test__/app-data", "{\"splash_screen\": {\"type\": \"lottie\", \"bg\": 4294967295, \"image\": \"{base}animations/splash.json\"}}", null);
        try {
            MainActivity activity = StoreStandIn.startApp();
            com.airbnb.lottie.LottieAnimationView animation = activity.findViewById(R.id.animation_view);
            // The composition is loaded after the view exists, so the view is polled until it has
            // one.
            assertTrue(StoreStandIn.waitFor(() -> animation.getComposition() != null));
            assertTrue(animation.getVisibility() == View.VISIBLE && animation.getWidth() > 0 && animation.getHeight() > 0);
            // Robolectric's windows stay GONE, which holds a drawable's animation back: the animation is shown as a window shows it.
            animation.getDrawable().setVisible(true, false);
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
            assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
        } finally {
            // The reset is in finally, so a failed assertion above still leaves the seed splash
            // for the next test.
            StoreStandIn.seed();
        }
    }

    /** A splash of a type the app does not know (neither image nor Lottie) still hands over to the store. */
    @Test
    public void aSplashOfAnUnknownTypeStillOpensTheStore() throws Exception {
        // The type video matches neither branch the test names (image, Lottie), so this exercises
        // the fallback.
        CartJobsTest.call("POST", "/__test__/app-data", "{\"splash_screen\": {\"type\": \"video\", \"bg\": 4294967295, \"image\": \"{base}images/splash.png\"}}", null);
        try {
            NavController nav = Navigation.findNavController(StoreStandIn.startApp(), R.id.nav_host_activity);
            // Nothing about the splash's look is checked here; the only requirement is that the
            // handover still happens.
            assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
        } finally {
            StoreStandIn.seed();
        }
    }
}
