/*
 * Test helper shared by the app tests. start brings the server up once per JVM on a free port and,
 * on every call, points the app at it. waitFor is the polling loop that everything else uses.
 * startApp launches MainActivity, clears EventBus subscribers left by earlier tests, and answers
 * the first-launch language picker. launchToStore then waits for the store host and for the
 * preferences that the start-up refresh writes. signIn drives the login and verification screens
 * and reads the issued code from the server's static fields by reflection.
 */
package com.elmerio;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.core.AppThemeConfig;
import app.util.AppUtils;
import app.startup.LoginRequiredAction;
import com.app.cardial.R;
import com.elmerio.bases.BaseFragment;
import com.elmerio.features.authentication.login.LoginFragment;
import com.elmerio.features.authentication.verification.VerificationFragment;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import com.google.android.material.tabs.TabLayout;
import java.lang.reflect.Method;
import java.util.Map;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: the store server stand-in (stubs/server) in this JVM, and the app started against it. */
public final class StoreStandIn {

    /**
     * This stays null until the server's main has returned, so a start that throws is tried again
     * on the next call.
     */
    private static String baseUrl;

    private StoreStandIn() {}

    /** Starts the stand-in once on a free port and points the app's base URL at it. */
    public static synchronized String start() throws Exception {
        if (baseUrl == null) {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                // Port 0 lets the system pick a free port. The socket is closed before the server
                // binds to that port.
                port = socket.getLocalPort();
            }
            // StoreServer is in the default package, which a named package can only reach by reflection.
            Class.forName("StoreServer").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] {"--port", String.valueOf(port), "--data", "stubs/data/store.json"});
            baseUrl = "http://127.0.0.1:" + port + "/store/v1/";
        }
        // This runs on every call, also when the server is already up, so each test's app gets the
        // URL.
        AppThemeConfig.INSTANCE.setBaseUrl(baseUrl);
        return baseUrl;
    }

    /** Starts the stand-in and puts back its seed data, so that a test class does not see what the classes run before it changed. */
    public static void seed() throws Exception {
        CartJobsTest.call("POST", "/__test__/reset", "{}", null);
    }

    /** Runs the main looper, giving the background requests real time, until the condition holds or ten seconds pass. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, so a condition that already holds returns at
        // once without idling. At most 100 rounds run; each advances the main looper by 20 ms and
        // sleeps 100 ms of real time, about ten seconds in all, so background requests on other
        // threads can finish.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        // One last check after the final round. A timeout gives false rather than an exception,
        // and the callers decide whether to throw.
        return condition.getAsBoolean();
    }

    /** The splash's first-launch language picker, while it shows. */
    public static android.app.AlertDialog languagePicker() {
        // getLatestDialog can return a dialog that was already dismissed, hence the isShowing
        // check. Only an AlertDialog built with a list has a list view, which tells the picker
        // apart from plain alerts.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog instanceof android.app.AlertDialog && dialog.isShowing() && ((android.app.AlertDialog) dialog).getListView() != null
                ? (android.app.AlertDialog) dialog : null;
    }

    /**
     * Starts MainActivity as the launcher does; on a fresh install the splash asks for the language, and the
     * store's default (Arabic) is picked as a person would. Returns the activity shown after (the pick recreates it).
     */
    @SuppressWarnings("unchecked")
    public static MainActivity startApp() throws Exception {
        start();
        // Robolectric never stops the activities of earlier tests; they would stay on the EventBus and take its alerts
        // into views of a looper that has been reset since.
        java.lang.reflect.Field subscribers = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The keys are copied first, because unregister removes entries from the map being
        // iterated, which would throw ConcurrentModificationException.
        for (Object old : new java.util.ArrayList<>(((Map<Object, ?>) subscribers.get(org.greenrobot.eventbus.EventBus.getDefault())).keySet())) {
            // Each test has its own application, so an activity tied to another application
            // belongs to an earlier test.
            if (old instanceof android.app.Activity && ((android.app.Activity) old).getApplication() != org.robolectric.RuntimeEnvironment.getApplication()) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(old);
            }
        }
        // setup drives the activity through create, start, resume and visible, as a launch does.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        android.content.SharedPreferences prefs = controller.get().getSharedPreferences(AppUtils.getPreferencesName(controller.get()), 0);
        // Until the picker shows, or the splash took a language itself (the first launch used up).
        waitFor(() -> languagePicker() != null || !prefs.getBoolean("is_first_time_14206", true));
        android.app.AlertDialog picker = languagePicker();
        if (picker != null) {
            for (int i = 0; i < picker.getListView().getCount(); i++) {
                // Every item whose text equals this label is clicked, since the loop does not stop
                // at the first match.
                if ("\u0627\u0644\u0639\u0631\u0628\u064a\u0629".equals(String.valueOf(picker.getListView().getItemAtPosition(i)))) {
                    org.robolectric.Shadows.shadowOf(picker).clickOnItem(i);
                }
            }
            // This runs the work the click posted before the activity is returned.
            ShadowLooper.idleMainLooper();
        }
        return controller.get();
    }

    /** Starts MainActivity as the launcher does and waits until the splash hands over to the store host and the start-up refresh saved the store's words, ads and payment methods. */
    public static MainActivity launchToStore() throws Exception {
        MainActivity activity = startApp();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        // Unlike a bare waitFor, failing here throws, so callers can use the activity without
        // checking.
        if (!waitFor(() -> storeHostShown(nav, navHost))) {
            throw new AssertionError("the splash did not hand over to the store host");
        }
        // The start-up refresh (MainViewModel: ads, words, payment methods) runs beside the host; screens opened before
        // it saved them show none of the store's ads and payment methods, and the words that came with the schema.
        android.content.SharedPreferences prefs = activity.getSharedPreferences(AppUtils.getPreferencesName(activity), 0);
        // contains only checks that the keys exist, not what they hold.
        if (!waitFor(() -> prefs.contains("language_words_model") && prefs.contains("app_ads") && prefs.contains("payment_methods"))) {
            throw new AssertionError("the store's words, ads and payment methods were not saved");
        }
        return activity;
    }

    /** The store host shows: the nav controller names it before its fragment transaction has run, so the fragment is asked too. */
    private static boolean storeHostShown(NavController nav, Fragment navHost) {
        // In the nav host's child manager, the primary navigation fragment is the current
        // destination's fragment; a non-null view means its view has been created.
        Fragment host = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        return nav.getCurrentDestination().getId() == R.id.ralbeZaFragment && host instanceof RalbeZaFragment && host.getView() != null;
    }

    /**
     * Signs [username] (a mobile number or an e-mail) in as a customer does, from the store host: the login host, the
     * code the stand-in issues (it logs it; read here from its store of codes) typed on the verification screen; back
     * on the store host after.
     */
    @SuppressWarnings("unchecked")
    public static void signIn(MainActivity activity, String username) throws Exception {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        ((BaseFragment<?, ?>) navHost.getChildFragmentManager().getPrimaryNavigationFragment()).sendActionToActivity(LoginRequiredAction.INSTANCE);
        // A one-element array, because the lambda below cannot assign a local variable.
        Fragment[] screen = new Fragment[1];
        BooleanSupplier shown = () -> {
            Fragment host = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
            // The login screens sit one level down, inside the current host fragment's own
            // nav_host_login. A host with no view has not created that container yet.
            Fragment loginNav = host == null || host.getView() == null ? null : host.getChildFragmentManager().findFragmentById(R.id.nav_host_login);
            screen[0] = loginNav == null ? null : loginNav.getChildFragmentManager().getPrimaryNavigationFragment();
            return screen[0] != null && screen[0].getView() != null;
        };
        if (!waitFor(() -> shown.getAsBoolean() && screen[0] instanceof LoginFragment)) throw new AssertionError("the login screen did not open");
        LoginFragment login = (LoginFragment) screen[0];
        boolean email = username.contains("@");
        TabLayout tabs = login.getBinding().tabs;
        // Tabs are tagged with a Boolean that is true for the mobile tab: an address with @
        // selects the tab tagged false, and anything else selects the one tagged true.
        for (int i = 0; i < tabs.getTabCount(); i++) if (Boolean.valueOf(!email).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        // The mobile tab's number goes in its phone field (with the country), an e-mail in the e-mail field.
        if (email) login.getBinding().emailInput.setText(username);
        else ((android.widget.EditText) login.getBinding().phoneLayout.findViewById(R.id.et_phone_number)).setText(username);
        login.getBinding().submitButton.performClick();
        if (!waitFor(() -> shown.getAsBoolean() && screen[0] instanceof VerificationFragment)) throw new AssertionError("no verification screen");
        Class<?> server = Class.forName("StoreServer");
        Method identity = server.getDeclaredMethod("identity", String.class, String.class, String.class);
        identity.setAccessible(true);
        java.lang.reflect.Field codes = server.getDeclaredField("codes");
        codes.setAccessible(true);
        // identity receives null, then the address or null, then the username; for a mobile
        // number, for example, the call is identity(null, null, number). Its result is the key
        // into codes.
        String code = ((Map<String, String>) codes.get(null)).get((String) identity.invoke(null, null, email ? username : null, username));
        ((VerificationFragment) screen[0]).getBinding().pinView.setText(code);
        if (!waitFor(() -> storeHostShown(nav, navHost))) {
            throw new AssertionError("the sign-in did not return to the store");
        }
    }
}
