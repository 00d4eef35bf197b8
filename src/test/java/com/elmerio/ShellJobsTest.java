/*
 * Robolectric tests drive MainActivity against a local store server reached through StoreStandIn,
 * covering the store host's tabs and app bar, the first-launch language pick, session expiry,
 * maintenance mode, ads, intro slides, cart takeover, notification channels, links and the forced
 * mobile-number sheet. All tests share that server's state. Tests that change it through the
 * test-only paths post "reset" or reseed in a finally block, so a failed assertion still leaves
 * seeded data for the next test. Helpers find the RalbeZaFragment inside the activity's nav host,
 * the tab NavHostFragment shown in it, and shown views by their text. callStore and postToStandIn
 * speak plain HTTP to the base URL that start() returns.
 */
package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.TextView;
import app.actions.ApplicationErrorState;
import app.prefs.CartPreferences;
import app.prefs.IntroPreferences;
import app.prefs.LanguagePreferences;
import app.prefs.SchemaCache;
import app.prefs.SessionStore;
import app.startup.LoginSuccessAction;
import app.translation.TranslationHelper;
import app.binding.FragmentHostStoreBinding;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import com.elmerio.domain.responseHandler.ApplicationError;
import com.elmerio.domain.responseHandler.ErrorType;
import com.elmerio.models.ErrorData;
import com.elmerio.models.GenerateCart;
import com.elmerio.models.appArchitecture.AppData;
import com.elmerio.models.LoginModel;
import com.elmerio.views.MaintenanceView;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start-up and the store shell: tabs, app bar, global messages and errors. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * Runs once before any test in the class, so every test begins from the same seeded server
     * data; the blogs-tab test calls seed again to get back to it.
     */
    @org.junit.BeforeClass
    public static void seed() throws Exception {
        StoreStandIn.seed();
    }

    /**
     * The cast assumes the activity's nav host is a NavHostFragment. Throwing AssertionError
     * instead of returning null makes a test fail right at the lookup when the store host is not
     * among the destinations.
     */
    private static RalbeZaFragment storeHost(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        // Destinations live in the nav host's child fragment manager, not the activity's; the
        // first RalbeZaFragment found is returned.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof RalbeZaFragment) return (RalbeZaFragment) f;
        }
        throw new AssertionError("no store host");
    }

    /** The tab NavHostFragment now shown in the store host. */
    private static NavHostFragment shownTab(RalbeZaFragment store) {
        // Tabs are kept as sibling NavHostFragments and hidden ones are detached, so the one both
        // added and not detached is the visible tab. Null comes back while no tab is attached yet,
        // which is why callers test for null before they use the result.
        for (Fragment f : store.getChildFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment && !f.isDetached() && f.isAdded()) return (NavHostFragment) f;
        }
        return null;
    }

    /** The bottom tabs come from the schema's tab bar, the first is shown, a tap opens the tapped tab's graph and its title shows in the app bar. */
    @Test
    public void storeHostBuildsTheSchemasTabsAndOpensTheTappedOne() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = storeHost(activity);
        BottomNavigationView tabs = store.getBinding().bottomNavigation;
        // The seeded schema's tab bar has five tabs, and each becomes one menu item.
        assertEquals(5, tabs.getMenu().size());
        // The first tab is attached after launch, so the check is waited on; the null test runs
        // first so the graph lookup never touches a missing tab.
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store) != null
                && shownTab(store).getNavController().getGraph().getId() == R.id.nav_home_page));
        // The home page's app bar: the store's logo in the title's place, the menu and cart icons, the search
        // with its hint in the store's words, its search and QR buttons.
        FragmentHostStoreBinding bar = store.getBinding();
        // The logo's drawable arrives after layout, hence the wait; the size check after it proves
        // the image was laid out and not only made visible.
        assertTrue(StoreStandIn.waitFor(() -> bar.ivLogo.getVisibility() == View.VISIBLE && bar.ivLogo.getDrawable() != null));
        assertTrue(bar.ivLogo.getWidth() > 0 && bar.ivLogo.getHeight() > 0);
        // With the logo standing in the title's place on the home page, the text title must be
        // fully gone, not merely invisible.
        assertEquals(View.GONE, bar.tvTile.getVisibility());
        // Both icons are TextViews that draw a glyph as text, so non-empty text and a non-zero
        // width show that the glyph actually rendered.
        for (TextView icon : new TextView[] {bar.btnMenu, bar.cartText}) {
            assertEquals(View.VISIBLE, icon.getVisibility());
            assertTrue(icon.getText().length() > 0 && icon.getWidth() > 0);
        }
        android.widget.EditText search = bar.categoriesAndSearchView.findViewById(R.id.et_search);
        // The hint must equal the escaped Arabic string exactly, which shows it comes from the
        // store's words rather than from bundled resources.
        assertEquals("\u0627\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0645\u062a\u062c\u0631", String.valueOf(search.getHint()));
        // isShown needs every ancestor to be visible, so this also proves the search bar itself is
        // showing, and the size checks prove the buttons were laid out.
        for (int button : new int[] {R.id.iv_search, R.id.btn_qr_code}) {
            View view = bar.categoriesAndSearchView.findViewById(button);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        }

        // performClick on the item's view goes through the same listener a user's tap would.
        tabs.findViewById(R.id.nav_categories).performClick();
        // Once the click lands, the visible NavHostFragment changes, and its graph id names the
        // tab that is now open.
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store).getNavController().getGraph().getId() == R.id.nav_categories));
        assertEquals(R.id.nav_categories, tabs.getSelectedItemId());
        // The tab's screen shows (its kept view is not left transparent).
        assertEquals(1f, shownTab(store).getChildFragmentManager().getPrimaryNavigationFragment().requireView().getAlpha(), 0f);
        // The opened tab names itself in the app bar's title.
        TextView title = store.getBinding().tvTile;
        // The title is set after the tab's screen reports itself, so it is waited on; the expected
        // value is an escaped Arabic string.
        assertTrue(StoreStandIn.waitFor(() -> "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a".equals(title.getText().toString())));
        assertEquals(View.VISIBLE, title.getVisibility());
        // Every tab keeps its icon after the switch: the switch redraws each tab's glyph from the tab the host's
        // words name (legacy graphics draw no glyph to look at), which is the schema's tab's icon.
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            // Each menu item's condensed title holds a tab type's enum name, and that name picks
            // the matching tab in languageWords. A null type is skipped, and no match gives null,
            // which fails the next assertion.
            android.view.MenuItem item = tabs.getMenu().getItem(i);
            com.elmerio.models.appArchitecture.TabBar.Tab redrawn = store.languageWords.getMobileApp().getTabs().stream()
                    .filter(tab -> tab.getType() != null && tab.getType().name().contentEquals(item.getTitleCondensed())).findFirst().orElse(null);
            assertTrue(redrawn != null && redrawn.getIcon() != null);
            // Index i pairs the i-th menu item with the i-th tab of appData's tab bar, so the menu
            // order must follow the schema's tab order for this to hold.
            assertEquals(store.appData.getTabBar().getTabs().get(i).getIcon(), redrawn.getIcon());
        }
    }

    /**
     * On a fresh install the splash asks for one of the schema's languages (the device speaks another); the
     * picked one (Arabic, right to left) is saved as the schema's entry and the store's tabs use its words.
     */
    @Test
    public void firstLaunchTakesTheSchemasLanguage() throws Exception {
        // The server is started first, and the activity is built directly instead of through
        // launchToStore, so the splash's fresh-install flow runs.
        StoreStandIn.start();
        org.robolectric.android.controller.ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // The picker's list must hold exactly the schema's two languages, English at position 0
        // and the escaped Arabic name at position 1.
        assertTrue(StoreStandIn.waitFor(() -> StoreStandIn.languagePicker() != null));
        android.widget.ListView names = StoreStandIn.languagePicker().getListView();
        assertEquals(2, names.getCount());
        assertEquals("English", names.getItemAtPosition(0));
        assertEquals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", names.getItemAtPosition(1));
        // clickOnItem(1) picks the second entry, and idling the main looper runs the work the
        // click posts before anything is checked.
        org.robolectric.Shadows.shadowOf(StoreStandIn.languagePicker()).clickOnItem(1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        MainActivity activity = app.get();
        // Reaching ralbeZaFragment from the splash is the sign that the pick was accepted.
        assertTrue(StoreStandIn.waitFor(() -> Navigation.findNavController(activity, R.id.nav_host_activity).getCurrentDestination().getId() == R.id.ralbeZaFragment));
        // The saved language must carry the schema's own iso code, id 2 and name, not values taken
        // from the device.
        assertEquals("ar", new LanguagePreferences(activity).getLanguage().getIsoCode());
        assertEquals(Long.valueOf(2), new LanguagePreferences(activity).getLanguage().getId());
        assertEquals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", new LanguagePreferences(activity).getLanguage().getName());
        // Picking Arabic must turn the activity's configuration to a right-to-left layout
        // direction.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getResources().getConfiguration().getLayoutDirection());
        BottomNavigationView tabs = storeHost(activity).getBinding().bottomNavigation;
        // The home tab's title must already use the picked language's words.
        assertEquals("\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629", tabs.getMenu().findItem(R.id.nav_home_page).getTitle().toString());
    }

    /** A request answered 401 (the session expired) logs the user out, says so, and goes back to the splash. */
    @Test
    public void unauthorizedAnswerLogsOutToTheSplash() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The session store shares the activity's preferences, so saving a model with an unknown
        // token makes the next authorized request come back 401.
        SessionStore session = new SessionStore(activity);
        session.saveLoginModel(new LoginModel("expired-token", null, null));
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        // The wishlist tab asks the store for the customer's wishlist, which the expired token can't open.
        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_wishlist).performClick();
        // Landing on splashFragment is the visible end of the logout flow, and the session must
        // then report no login.
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.splashFragment));
        assertFalse(session.isLoggedIn());
        // The message in the store's words (Arabic), not the bundled English ones.
        assertEquals("\u062a\u0645 \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c", ShadowToast.getTextOfLatestToast());
    }

    /** Posts a JSON body to one of the stand-in's test-only paths (outside the store API). */
    private static void postToStandIn(String path, String json) throws Exception {
        // The control URL is made by swapping the "store/v1/" segment of the base URL for
        // "__test__/" plus the path, so the base must contain that segment.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(StoreStandIn.start().replace("store/v1/", "__test__/" + path)).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The body goes out as UTF-8. getResponseCode sends the request, and asserting 200 makes a
        // rejected setup fail right where it is posted.
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
    }

    /** The shown view under [root] reading [text], or null. */
    private static View withText(View root, String text) {
        // Depth-first search in child order. A TextView matches only when it is shown and its text
        // equals the given text character for character; the first match wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** When the schema says the store is closed, the store host shows the maintenance notice instead of the tabs. */
    @Test
    public void closedStoreShowsTheMaintenanceNotice() throws Exception {
        // The settings override puts the store into Maintenance with a title and a message. The
        // finally block posts reset, so later tests see an open store even if an assertion here
        // fails.
        postToStandIn("settings", "{\"store_status\": \"Maintenance\", \"maintenance\": {\"title\": \"Back soon\", \"message\": \"We are updating the store\"}}");
        try {
            MainActivity activity = StoreStandIn.launchToStore();
            RalbeZaFragment store = storeHost(activity);
            MaintenanceView notice = store.getBinding().getRoot().findViewById(R.id.maintenance_view);
            // The notice's root must be visible and show the posted title and message word for
            // word.
            assertEquals(View.VISIBLE, notice.getBinding().getRoot().getVisibility());
            assertEquals("Back soon", notice.getBinding().getTitleText().getText().toString());
            assertEquals("We are updating the store", notice.getBinding().getMessageText().getText().toString());
            // Its button reads the store's "contact us" and lists the store's contact links; a tap on one opens it.
            assertEquals("\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627", notice.getBinding().getButton().getText().toString());
            // The tap adds a child fragment tagged SettingsOptionsSheetFragment. Its view is
            // created after the fragment is added, so both are waited on before requireView is
            // called.
            notice.getBinding().getButton().performClick();
            assertTrue(StoreStandIn.waitFor(() -> store.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment") != null
                    && store.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment").getView() != null));
            View sheet = store.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment").requireView();
            // The contact entries fill in after the sheet opens, so the phone entry is waited for
            // before the email entry is checked.
            assertTrue(StoreStandIn.waitFor(() -> withText(sheet, "+966500000000") != null));
            assertTrue(withText(sheet, "shop@example.com") != null);
            withText(sheet, "+966500000000").performClick();
            // The shadow application records the activity that the tap starts; its data must be
            // the messaging link built from the phone number's digits, without the plus sign.
            android.content.Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("https://wa.me/966500000000", opened.getDataString());
            // While in maintenance, the toolbar is hidden and the bottom menu has no items at all.
            assertEquals(View.GONE, store.getBinding().toolbar.getVisibility());
            assertEquals(0, store.getBinding().bottomNavigation.getMenu().size());
        } finally {
            postToStandIn("reset", "{}");
        }
    }

    /** An ad shows on a page its pages name unless closeIn names it, goes when the page does, and a tap opens the link it points to. */
    @Test
    public void adShowsOnItsPagesAndItsTapOpensItsLink() throws Exception {
        // The three ads: the first is for the category page and opens an external link; the second
        // is for all pages but is closed on the category page; the third is for product pages
        // only. On the categories tab only the first one may show.
        postToStandIn("ads", "{\"ads\": ["
                + "{\"description\": \"Our return policy\", \"pages\": [\"category\"], \"type\": {\"name\": \"external_link\", \"url\": \"https://shop.example/returns\"}},"
                + "{\"description\": \"Closed on categories\", \"pages\": [\"all\"], \"close_in\": [\"category\"], \"type\": {\"id\": 4, \"name\": \"category\"}},"
                + "{\"description\": \"Product pages only\", \"pages\": [\"product\"], \"type\": {\"id\": 1, \"name\": \"category\"}}]}");
        try {
            MainActivity activity = StoreStandIn.launchToStore();
            RalbeZaFragment store = storeHost(activity);
            store.getBinding().bottomNavigation.findViewById(R.id.nav_categories).performClick();
            // The ad view lives in a ViewStub that is inflated on first need, so findViewById
            // would find nothing until isInflated is true.
            assertTrue(StoreStandIn.waitFor(() -> store.getBinding().adsViewStub.isInflated()));
            AppAdsView ad = store.getBinding().getRoot().findViewById(R.id.app_ads_view);
            assertTrue(StoreStandIn.waitFor(() -> ad.findViewById(R.id.container_ad).getVisibility() == View.VISIBLE));
            assertEquals("Our return policy", ((TextView) ad.findViewById(R.id.tv_ad_title)).getText().toString());

            ad.findViewById(R.id.container_ad).performClick();
            // The tap must start an ACTION_VIEW intent carrying the ad's url.
            android.content.Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://shop.example/returns", opened.getDataString());

            // The categories page stops when the cart tab opens: its ad goes.
            store.getBinding().bottomNavigation.findViewById(R.id.nav_cart).performClick();
            // The same ad view stays in place; leaving the page only sets its container to GONE.
            assertTrue(StoreStandIn.waitFor(() -> ad.findViewById(R.id.container_ad).getVisibility() == View.GONE));

            // The checkout's payment page shows the ad its pages allow there ("all"); a tap opens its category in the
            // tab under the sheet.
            store.handleAction(new app.events.NavigateToCheckout(false, StoreStandIn.start() + "pay/1"));
            assertTrue(StoreStandIn.waitFor(() -> store.getChildFragmentManager().findFragmentByTag("PaymentSheetFragment") != null
                    && store.getChildFragmentManager().findFragmentByTag("PaymentSheetFragment").getView() != null));
            View payment = store.getChildFragmentManager().findFragmentByTag("PaymentSheetFragment").requireView();
            // The payment sheet has its own ads_view. The category-only and product-only ads don't
            // apply there, so the "all" ad with category id 4 is the one shown.
            View paymentAd = payment.findViewById(R.id.ads_view).findViewById(R.id.container_ad);
            assertTrue(StoreStandIn.waitFor(() -> paymentAd.getVisibility() == View.VISIBLE));
            assertEquals("Closed on categories", ((TextView) payment.findViewById(R.id.ads_view).findViewById(R.id.tv_ad_title)).getText().toString());
            paymentAd.performClick();
            // Tapping a category-type ad moves the shown tab to productsCategoryFragment and
            // passes the ad type's id as the string argument item_id, "4" here.
            assertTrue(StoreStandIn.waitFor(() -> shownTab(store).getNavController().getCurrentDestination().getId() == R.id.productsCategoryFragment));
            assertEquals("4", shownTab(store).getNavController().getCurrentBackStackEntry().getArguments().getString("item_id"));
        } finally {
            postToStandIn("reset", "{}");
        }
    }

    /** The schema's intro slides show once, the button steps through them to the store, and the next start skips them. */
    @Test
    public void introSlidesShowOnceThenTheStore() throws Exception {
        // With two slides, the first tap only moves to the second slide and leaves introFragment
        // current; the second tap goes on to the store.
        postToStandIn("app-data", "{\"intro_images\": [\"{base}images/splash.png\", \"{base}images/logo.png\"]}");
        try {
            MainActivity activity = StoreStandIn.startApp();
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
            assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.introFragment));
            View next = activity.findViewById(R.id.btn_action);
            next.performClick();
            // Idling the main looper lets the first tap's work settle, so asserting that
            // introFragment is still current means something.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            assertEquals(R.id.introFragment, nav.getCurrentDestination().getId());
            next.performClick();
            assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
            // IntroPreferences records that the slides were seen, so the next launch lands
            // straight on ralbeZaFragment.
            assertTrue(new IntroPreferences(activity).isIntroImagesOpen());

            MainActivity again = StoreStandIn.launchToStore();
            assertEquals(R.id.ralbeZaFragment, Navigation.findNavController(again, R.id.nav_host_activity).getCurrentDestination().getId());
        } finally {
            postToStandIn("reset", "{}");
        }
    }

    /** Calls the store API as another client would (the customer on another device); returns the answer's data. */
    private static com.google.gson.JsonObject callStore(String method, String path, String json, String token) throws Exception {
        // The path is added after the base URL, a non-null token becomes a Bearer header, and a
        // GET sends no body.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(StoreStandIn.start() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) http.setRequestProperty("Authorization", "Bearer " + token);
        if (!method.equals("GET")) {
            http.setDoOutput(true);
            http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        // Any status other than 200 fails first; the body is read as UTF-8 JSON, and only its
        // "data" object is returned.
        String body = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** The customer signs in on another device: the code the stand-in issued (it logs it) is read from its state. */
    @SuppressWarnings("unchecked")
    private static String signInElsewhere(String email) throws Exception {
        // check-user makes the server issue a code for the email. Reflection reads it from
        // StoreServer's static codes map under "e:" plus the email, and verifying with that code
        // returns the token.
        callStore("POST", "auth/check-user", "{\"username\": \"" + email + "\"}", null);
        java.lang.reflect.Field codes = Class.forName("StoreServer").getDeclaredField("codes");
        codes.setAccessible(true);
        String code = ((java.util.Map<String, String>) codes.get(null)).get("e:" + email);
        return callStore("POST", "auth/email/verify", "{\"type\": \"email\", \"email\": \"" + email + "\", \"code\": \"" + code + "\"}", null)
                .get("token").getAsString();
    }

    /** A cart the store now refuses (403 FORBIDDEN: the customer's account took it on another device) is dropped and a new one made. */
    @Test
    public void forbiddenCartIsDroppedForANewOne() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // A guest cart is created and then assigned to a customer signed in elsewhere, so the id
        // saved here points to a cart the store now refuses.
        long taken = callStore("POST", "cart", "{}", null).get("cart_id").getAsLong();
        callStore("POST", "cart/" + taken + "/assign", "{}", signInElsewhere("customer@example.com"));
        CartPreferences carts = new CartPreferences(activity);
        carts.saveCart(new GenerateCart(taken, 0, false));

        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_cart).performClick();
        // Opening the cart tab sends a cart request. The test passes once the saved id is anything
        // other than the taken one, and the null checks keep the wait safe while the cart is being
        // replaced.
        assertTrue(StoreStandIn.waitFor(() -> carts.getCart() != null && carts.getCart().getCartId() != null
                && carts.getCart().getCartId().longValue() != taken));
        // The new cart is one the store opens for this guest.
        callStore("GET", "cart/" + carts.getCart().getCartId(), "", null);
    }

    /** A menu-theme (restaurant) store opens in the same store host, with its tabs. */
    @Test
    public void menuThemeStoreOpensInTheStoreHost() throws Exception {
        // Only theme_type is overridden; reading it back from SchemaCache proves the override
        // reached the app, and the tab count matches the default store's five.
        postToStandIn("app-data", "{\"theme_type\": \"menu\"}");
        try {
            MainActivity activity = StoreStandIn.launchToStore();
            assertEquals(AppData.ThemeType.menu, new SchemaCache(activity).getAppData().getThemeType());
            assertEquals(5, storeHost(activity).getBinding().bottomNavigation.getMenu().size());
        } finally {
            postToStandIn("reset", "{}");
        }
    }

    /** The store answer rules: a 303 carrying a new cart id switches the saved cart silently; a 303 without one shows the server's message and keeps the cart. */
    @Test
    public void seeOtherSwitchesTheCartOnlyWhenItNamesOne() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = storeHost(activity);
        CartPreferences carts = new CartPreferences(activity);
        // Resetting clears earlier toasts, so the null check below sees only what this test
        // produced.
        ShadowToast.reset();
        // A 303 whose ErrorData names cart id 77 must save 77 as the cart, with getAssign true and
        // no toast.
        store.sendActionToActivity(new ApplicationErrorState(
                new ApplicationError("Cart moved", 303, ErrorType.UnexpectedErrorType.INSTANCE, new ErrorData(false, 77L))));
        assertTrue(StoreStandIn.waitFor(() -> carts.getCart() != null && Long.valueOf(77).equals(carts.getCart().getCartId())));
        assertTrue(carts.getCart().getAssign());
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // The same 303 with a null cart id must show the error's message and leave the saved cart
        // at 77.
        store.sendActionToActivity(new ApplicationErrorState(
                new ApplicationError("Cart moved", 303, ErrorType.UnexpectedErrorType.INSTANCE, new ErrorData(false, null))));
        assertTrue(StoreStandIn.waitFor(() -> "Cart moved".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Long.valueOf(77), carts.getCart().getCartId());
    }

    /** After launch the notification permission is asked, and each of the schema's sounds has its channel, a custom one playing its raw sound. */
    @Test
    public void launchAsksForNotificationsAndMakesTheSoundsChannels() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The last permission request after launch must include POST_NOTIFICATIONS.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission();
        assertTrue(asked != null && java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.POST_NOTIFICATIONS));
        android.app.NotificationManager notifications = activity.getSystemService(android.app.NotificationManager.class);
        // The new_order channel's sound is a resource URI for raw/new_order in the app's package;
        // getIdentifier returning non-zero proves that raw resource exists.
        assertEquals(android.net.Uri.parse("android.resource://com.app.cardial/raw/new_order"), notifications.getNotificationChannel("new_order").getSound());
        assertTrue(activity.getResources().getIdentifier("new_order", "raw", activity.getPackageName()) != 0);
        // The offers channel plays the system's default notification sound.
        assertEquals(android.provider.Settings.System.DEFAULT_NOTIFICATION_URI, notifications.getNotificationChannel("offers").getSound());
    }

    /** A tab the app has no screen for (the schema's blogs tab) is left out, and the other tabs still build and open. */
    @Test
    public void aTabWithoutAScreenIsLeftOutAndTheOthersWork() throws Exception {
        // Replaces the tab bar with three tabs, home, blogs and cart, posted through
        // CartJobsTest.call to the test-only app-data path.
        CartJobsTest.call("POST", "/__test__/app-data", "{\"tab_bar\": {\"bg\": 4294967295, \"selected_tab_color\": 4280391411, \"unselected_tab_color\": 4288716960,"
                + " \"element_design\": \"Default\", \"tabs\": [{\"type\": \"home\", \"text\": {\"en\": \"Home\", \"ar\": \"الرئيسية\"}, \"icon\": \"8962\", \"order\": 1},"
                + " {\"type\": \"blogs\", \"text\": {\"en\": \"Blogs\", \"ar\": \"المدونة\"}, \"icon\": \"9776\", \"order\": 2},"
                + " {\"type\": \"cart\", \"text\": {\"en\": \"Cart\", \"ar\": \"السلة\"}, \"icon\": \"9636\", \"order\": 3}]}}", null);
        try {
            RalbeZaFragment store = storeHost(StoreStandIn.launchToStore());
            BottomNavigationView tabs = store.getBinding().bottomNavigation;
            // The blogs tab has no screen, so only two menu items are built.
            assertEquals(2, tabs.getMenu().size());
            assertTrue(StoreStandIn.waitFor(() -> shownTab(store) != null
                    && shownTab(store).getNavController().getGraph().getId() == R.id.nav_home_page));
            tabs.findViewById(R.id.nav_cart).performClick();
            assertTrue(StoreStandIn.waitFor(() -> shownTab(store).getNavController().getGraph().getId() == R.id.nav_cart));
        } finally {
            // Reseeding, instead of posting reset, restores the tab bar for later tests.
            StoreStandIn.seed();
        }
    }

    /** A store link opens its screen in the store host: a product link that starts the app, then a page link and a paid order's rating link a notification carries. */
    @Test
    public void storeLinksOpenTheirScreens() throws Exception {
        StoreStandIn.launchToStore();
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://shop.example/products/101"));
        // The manifest gives the store's links to the app.
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Starting with the link as its intent, the app passes the splash and then opens
        // productDetails in the shown tab, with a parcelable product whose id is 101.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
        RalbeZaFragment store = storeHost(activity);
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store) != null
                && shownTab(store).getNavController().getCurrentDestination().getId() == R.id.productDetails));
        com.elmerio.models.ProductDetails product = shownTab(store).getNavController().getCurrentBackStackEntry().getArguments().getParcelable("product");
        // The cast makes assertEquals compare as Objects, so the boxed result of getId is compared
        // with Long 101.
        assertEquals(Long.valueOf(101), (Object) product.getId());

        // Notification alerts go out on the default EventBus with a link in AdditionalData; a
        // pages link opens pageInfoFragment with page_id "1".
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.elmerio.models.NotificationAlert("Returns", "Our policy",
                new com.elmerio.models.NotificationAlert.AdditionalData("https://shop.example/pages/1")));
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store).getNavController().getCurrentDestination().getId() == R.id.pageInfoFragment));
        assertEquals("1", shownTab(store).getNavController().getCurrentBackStackEntry().getArguments().getString("page_id"));
        // The page's title shows in the app bar, as the other screens' titles do.
        assertTrue(StoreStandIn.waitFor(() -> "سياسة الاسترجاع".contentEquals(store.getBinding().tvTile.getText())));
        // A home link brings back the home tab from another tab.
        store.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_categories);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.elmerio.models.NotificationAlert("Home", "Our store",
                new com.elmerio.models.NotificationAlert.AdditionalData("https://shop.example/home")));
        assertTrue(StoreStandIn.waitFor(() -> store.getBinding().bottomNavigation.getSelectedItemId() == R.id.nav_home_page));
        // A paid order's rating link opens that order's rating, its first step.
        long order = OrderJobsTest.placeOrder(CartJobsTest.signIn()).get("order_id").getAsLong();
        CartJobsTest.call("POST", "/__test__/pay/" + order, "{}", null);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.elmerio.models.NotificationAlert("Rate", "Your order",
                new com.elmerio.models.NotificationAlert.AdditionalData("https://shop.example/rating/" + order)));
        assertTrue(StoreStandIn.waitFor(() -> shownTab(store).getNavController().getCurrentDestination().getId() == R.id.ratingDetailsFragment));
        com.elmerio.features.store.ratingDetails.RatingDetailsFragment rating = CartJobsTest.shown(activity, com.elmerio.features.store.ratingDetails.RatingDetailsFragment.class);
        // getPollInterval must equal the order id taken from the link.
        assertEquals(order, rating.getPollInterval());
        // "1 / 3" means the first of three steps, and a non-zero title height proves the screen
        // was laid out.
        assertTrue(StoreStandIn.waitFor(() -> "1 / 3".contentEquals(rating.getBinding().textRatingNumber.getText()) && rating.getBinding().txtTitle.getHeight() > 0));
        // The app bar names the order to rate.
        assertTrue(StoreStandIn.waitFor(() -> ("قيّم طلبك #" + order).contentEquals(store.getBinding().tvTile.getText())));
    }

    /** The store host refreshes a signed-in customer as it starts; one whose profile has no mobile number gets the forced mobile-number sheet. */
    @Test
    public void aCustomerWithoutAMobileNumberGetsTheForcedSheetWhenTheStoreStarts() throws Exception {
        StoreStandIn.start();
        // Reflection calls StoreServer's static createUser with five strings, passing null for the
        // second and fourth, to make an account without a mobile number.
        java.lang.reflect.Method create = Class.forName("StoreServer").getDeclaredMethod("createUser", String.class, String.class, String.class, String.class, String.class);
        create.setAccessible(true);
        create.invoke(null, "Own", null, "no.mobile@example.com", null, "966");
        // The customer signs in through the app, then startApp begins a new start, during which
        // the store host refreshes the profile.
        StoreStandIn.signIn(StoreStandIn.launchToStore(), "no.mobile@example.com");

        MainActivity again = StoreStandIn.startApp();
        Fragment host = again.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        // The sheet is added among the nav host's child fragments, and its view comes later, so
        // both are waited on.
        assertTrue(StoreStandIn.waitFor(() -> host.getChildFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment && f.getView() != null)));
    }
}
