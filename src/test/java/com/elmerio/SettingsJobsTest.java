package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.webkit.WebView;
import com.elmerio.features.store.pageInfo.PageInfoFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.core.AppComponent;
import app.prefs.CartPreferences;
import app.prefs.CurrencyPreferences;
import app.prefs.LanguagePreferences;
import app.prefs.LanguageWordsPreferences;
import app.prefs.SchemaCache;
import com.elmerio.models.LanguageWords;
import dagger.hilt.EntryPoints;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.store.settings.SettingsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.elmerio.features.store.blogs.BlogsFragment;
import com.elmerio.features.store.homePage.HomePageFragment;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import app.ralbeza.SupportLauncher;
import com.elmerio.views.widgets.ElmerioIcons;
import org.robolectric.Robolectric;
import zendesk.support.request.RequestActivity;
import com.elmerio.features.store.notifications.NotificationsFragment;
import com.elmerio.features.store.orderDetails.OrderDetailsFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment;
import app.ui.storeviews.LoyaltyViewHolder;
import app.ui.storeviews.SocialMediaView;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import com.elmerio.features.store.blogArticle.BlogArticleFragment;
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment;
import blog.OnShareArticle;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.RobolectricTestRunner;

/** Settings and content: the settings tab, language, currency, about, pages, notifications, blogs, loyalty. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @org.junit.BeforeClass
    public static void seed() throws Exception {
        StoreStandIn.seed();
    }

    /** The store host's fragment (the activity graph's current screen). */
    private static Fragment storeHost(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The visible screen of the selected tab. */
    private static Fragment tabScreen(MainActivity activity) {
        Fragment tab = storeHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        if (tab == null) return null;
        return tab.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the settings tab in the bottom bar and waits for its screen. */
    private static SettingsFragment openSettings(MainActivity activity) throws Exception {
        BottomNavigationView bar = storeHost(activity).requireView().findViewById(R.id.bottom_navigation);
        bar.findViewById(R.id.nav_settings).performClick();
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof SettingsFragment && tabScreen(activity).isResumed()));
        return (SettingsFragment) tabScreen(activity);
    }

    /** Every text shown under [view], laid out first. */
    private static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first shown text view under [root] whose text is [text], or null. */
    private static TextView find(View root, String text) {
        texts(root);
        return findIn(root, text);
    }

    private static TextView findIn(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The words the app shows, as it saved them from the store. */
    private static LanguageWords words(MainActivity activity) {
        return new LanguageWordsPreferences(activity).getLanguageWords();
    }

    /** Settings tab with its rows drawn (the general settings list shown). */
    private static SettingsFragment settingsWithRows(MainActivity activity) throws Exception {
        SettingsFragment settings = openSettings(activity);
        String share = (String) words(activity).getCommon().getElements().get("share");
        View list = settings.requireView().findViewById(R.id.recycler_view);
        assertTrue("rows: " + texts(list), StoreStandIn.waitFor(() -> find(list, share) != null));
        return settings;
    }

    /** Taps the row of the settings list showing [text]. */
    private static void tapRow(SettingsFragment settings, String text) {
        TextView row = find(settings.requireView().findViewById(R.id.recycler_view), text);
        assertNotNull(text, row);
        row.performClick();
    }

    /** The row of the settings list that holds the view [id]. */
    private static View settingsRow(SettingsFragment settings, int id) {
        ViewGroup list = settings.requireView().findViewById(R.id.recycler_view);
        texts(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + id + ": " + texts(list));
    }

    /** Whether [activity] shows the store host (false while its navigation is not set up). */
    private static boolean atStore(Activity activity) {
        try {
            return Navigation.findNavController(activity, R.id.nav_host_activity).getCurrentDestination().getId() == R.id.ralbeZaFragment;
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** The settings tab lists the general settings (share, rate, contact, store pages), the language and currency rows and the app version. */
    @Test
    public void settingsTabShowsItsRows() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        SettingsFragment settings = settingsWithRows(activity);
        List<String> shown = texts(settings.requireView().findViewById(R.id.recycler_view));
        LanguageWords words = words(activity);
        assertTrue(shown.toString(), shown.contains(words.getMobileApp().getStrings().get("rate_us")));
        assertTrue(shown.toString(), shown.contains(words.getBlocks().getFooter().get("social")));
        assertTrue(shown.toString(), shown.contains(words.getCommon().getTitles().get("profile_pages")));
        assertTrue(shown.toString(), shown.contains(words.getCommon().getTitles().get("currency")));
        assertTrue(shown.toString(), shown.contains("Sample Store Version 4.0.12"));
        // The language and currency rows span the list under their titles; the currency shows its flag.
        View language = settingsRow(settings, R.id.language_name);
        assertEquals(1080, language.getWidth());
        assertEquals(words.getCommon().getTitles().get("language"), ((TextView) language.findViewById(R.id.language_title)).getText().toString());
        View currency = settingsRow(settings, R.id.currency_title);
        assertTrue(currency.findViewById(R.id.currency_title).getHeight() >= currency.findViewById(R.id.currency_name).getHeight());
        assertTrue(currency.findViewById(R.id.flag_image).getWidth() > 0 && currency.findViewById(R.id.flag_image).getHeight() > 0);
        // The store's social links show as icons, and its tax number after its label.
        ViewGroup list = settings.requireView().findViewById(R.id.recycler_view);
        SocialMediaView social = null;
        for (int i = 0; i < list.getChildCount(); i++) if (list.getChildAt(i) instanceof SocialMediaView) social = (SocialMediaView) list.getChildAt(i);
        assertNotNull(shown.toString(), social);
        RecyclerView links = (RecyclerView) social.getChildAt(0);
        assertEquals(2, links.getChildCount());
        assertTrue(links.getChildAt(0).getWidth() > 0 && links.getChildAt(0).getHeight() > 0);
        assertTrue(shown.toString(), shown.contains(words.getCommon().getElements().get("tax_number") + " 300000000000003"));
    }

    /** "share the app" hands the store's app link to a share chooser; "rate us" opens the store page of this package. */
    @Test
    public void shareAndRateTheAppOpenTheirIntents() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        SettingsFragment settings = settingsWithRows(activity);
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { }
        tapRow(settings, (String) words(activity).getCommon().getElements().get("share"));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(StoreStandIn.start() + "app", send.getStringExtra(Intent.EXTRA_TEXT));
        tapRow(settings, words(activity).getMobileApp().getStrings().get("rate_us"));
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    /** "contact us" opens the sheet of the store's contact links; a link opens its outside app. */
    @Test
    public void contactUsListsTheStoreContactsAndOpensOne() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        SettingsFragment settings = settingsWithRows(activity);
        tapRow(settings, words(activity).getBlocks().getFooter().get("social"));
        assertTrue(StoreStandIn.waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment") != null
                && settings.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment").getView() != null));
        View sheet = settings.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment").requireView();
        assertTrue(texts(sheet).toString(), StoreStandIn.waitFor(() -> find(sheet, "+966500000000") != null));
        assertNotNull(find(sheet, "shop@example.com"));
        // The sheet's title sits above its items.
        assertTrue(sheet.findViewById(R.id.tv_title).getBottom() <= sheet.findViewById(R.id.recycler_view).getTop());
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { }
        find(sheet, "+966500000000").performClick();
        Intent open = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://wa.me/966500000000", open.getDataString());
    }

    /** The language row, confirmed, opens the language sheet; a pick restarts the app from the splash in that language, keeping the cart. */
    @Test
    public void changingTheLanguageRestartsInIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Signed in, the pick is also sent to the store (customer/language) before the restart.
        StoreStandIn.signIn(activity, "customer@example.com");
        SettingsFragment settings = settingsWithRows(activity);
        Number cartId = new CartPreferences(activity).getCartId();
        String current = new LanguagePreferences(activity).getLanguage().getCode();
        String target = "en".equals(current) ? "ar" : "en";
        View row = settingsRow(settings, R.id.language_name);
        row.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(StoreStandIn.waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("SelectLanguageSheetFragment") != null
                && settings.getChildFragmentManager().findFragmentByTag("SelectLanguageSheetFragment").getView() != null));
        View sheet = settings.getChildFragmentManager().findFragmentByTag("SelectLanguageSheetFragment").requireView();
        String name = "en".equals(target) ? "English" : "العربية";
        assertTrue(texts(sheet).toString(), StoreStandIn.waitFor(() -> find(sheet, name) != null));
        assertNotNull(texts(sheet).toString(), find(sheet, words(activity).getCommon().getTitles().get("language")));
        // The splash applies the new language by recreating the activity: follow the newest one.
        Activity[] newest = {activity};
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { newest[0] = a; }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        find(sheet, name).performClick();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.splashFragment));
        assertTrue(StoreStandIn.waitFor(() -> atStore(newest[0])));
        // The home shows the store in the new language (not the one it was kept in before the change).
        String beans = "en".equals(target) ? "Espresso beans 1kg" : "حبوب إسبريسو 1 كجم";
        assertTrue(StoreStandIn.waitFor(() -> tabScreen((MainActivity) newest[0]) instanceof HomePageFragment && find(tabScreen((MainActivity) newest[0]).requireView(), beans) != null));
        assertEquals(target, new LanguagePreferences(activity).getLanguage().getCode());
        assertEquals(cartId, new CartPreferences(activity).getCartId());
        assertNotNull(new SchemaCache(activity).readAppData());
    }

    /** The currency row, confirmed, opens the currency sheet; the choice restarts the app, and the requests after it carry the new currency. */
    @Test
    public void changingTheCurrencyRestartsWithIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        SettingsFragment settings = settingsWithRows(activity);
        settingsRow(settings, R.id.currency_title).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(StoreStandIn.waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("SelectCurrencySheetFragment") != null
                && settings.getChildFragmentManager().findFragmentByTag("SelectCurrencySheetFragment").getView() != null));
        View sheet = settings.getChildFragmentManager().findFragmentByTag("SelectCurrencySheetFragment").requireView();
        String dollar = "en".equals(new LanguagePreferences(activity).getLanguage().getCode()) ? "US Dollar" : "دولار أمريكي";
        assertTrue(texts(sheet).toString(), StoreStandIn.waitFor(() -> find(sheet, dollar) != null));
        assertNotNull(texts(sheet).toString(), find(sheet, words(activity).getBlocks().getHeader().get("change_currency")));
        assertEquals(words(activity).getMobileApp().getSections().getDone(), ((TextView) sheet.findViewById(R.id.submit_button)).getText().toString());
        find(sheet, dollar).performClick();
        sheet.findViewById(R.id.submit_button).performClick();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.splashFragment));
        assertTrue(StoreStandIn.waitFor(() -> nav.getCurrentDestination().getId() == R.id.ralbeZaFragment));
        assertEquals("USD", new CurrencyPreferences(activity).getCurrencyCode());
        // The home's cards show dollars: the espresso beans' 135 SAR as 36.00 $.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof HomePageFragment && find(tabScreen(activity).requireView(), "36.00 $") != null));
        // A request through the app's own client now asks for dollars.
        AppComponent component = EntryPoints.get(activity.getApplicationContext(), AppComponent.class);
        OkHttpClient client = (OkHttpClient) component.provideRetrofit().callFactory();
        try (Response response = client.newCall(new Request.Builder().url(StoreStandIn.start() + "products/101").build()).execute()) {
            String body = response.body().string();
            assertTrue(body, body.contains("\"currency\":\"USD\""));
        }
    }

    /** The currency sheet's list, filled again, reports the old rows gone and the new ones in: its list shows the new currencies alone. */
    @Test
    public void aCurrencyListFilledAgainShowsTheNewListAlone() {
        app.ui.adapters.MultiTypeAdapter adapter = new app.ui.adapters.MultiTypeAdapter(3);
        int[] shown = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { shown[0] += count; }
            @Override public void onItemRangeRemoved(int start, int count) { shown[0] -= count; }
        });
        com.google.gson.Gson gson = new com.google.gson.Gson();
        List<Object> currencies = new ArrayList<>();
        for (String code : new String[] {"SAR", "USD", "EUR"}) {
            currencies.add(gson.fromJson("{\"code\":\"" + code + "\"}", com.elmerio.models.Currency.class));
        }
        adapter.addItemsNClearOld(currencies, "SAR");
        adapter.addItemsNClearOld(currencies.subList(0, 2), "SAR");
        assertEquals(2, shown[0]);
    }

    /** "store pages" lists the store's pages; a page opens in the tab with its content and its comments. */
    @Test
    public void aStorePageOpensWithItsContentAndComments() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        StoreStandIn.signIn(activity, "customer@example.com");
        SettingsFragment settings = settingsWithRows(activity);
        tapRow(settings, words(activity).getCommon().getTitles().get("profile_pages"));
        assertTrue(StoreStandIn.waitFor(() -> settings.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment") != null
                && settings.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment").getView() != null));
        View sheet = settings.getChildFragmentManager().findFragmentByTag("SettingsOptionsSheetFragment").requireView();
        String title = "en".equals(new LanguagePreferences(activity).getLanguage().getCode()) ? "Return policy" : "سياسة الاسترجاع";
        assertTrue(texts(sheet).toString(), StoreStandIn.waitFor(() -> find(sheet, title) != null));
        find(sheet, title).performClick();
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof PageInfoFragment && tabScreen(activity).getView() != null));
        PageInfoFragment page = (PageInfoFragment) tabScreen(activity);
        WebView web = page.requireView().findViewById(R.id.web_view);
        assertTrue(StoreStandIn.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("14")));
        // The page shows under its title, its text taking the room its comments and the comment field leave.
        assertEquals(title, ((TextView) storeHost(activity).requireView().findViewById(R.id.tv_tile)).getText().toString());
        // (Robolectric has no web engine to take the frame, so the room the layout gives is read from its measure.)
        assertTrue(web.getMeasuredHeight() > 0 && web.getMeasuredWidth() > 0);
        assertEquals(words(activity).getBlocks().getComments().get("login_to_be_updated"),
                ((TextView) page.requireView().findViewById(R.id.btn_login)).getText().toString());
        // The page's comments reach its comment list.
        RecyclerView comments = page.requireView().findViewById(R.id.content_rv);
        assertTrue(StoreStandIn.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() >= 1));
        assertTrue(comments.getHeight() > 0);
        // A comment sent from the page's field reaches the store and its list.
        int before = comments.getAdapter().getItemCount();
        View feedback = page.requireView().findViewById(R.id.feedback);
        ((TextView) feedback.findViewById(R.id.et_comment)).setText("Clear and fair");
        tap(feedback.findViewById(R.id.tv_send));
        assertTrue(StoreStandIn.waitFor(() -> comments.getAdapter().getItemCount() == before + 1 && find(comments, "Clear and fair") != null));
        // Back from the page, the settings tab shows again (the pages sheet closed when the page opened).
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof SettingsFragment && tabScreen(activity).isResumed()));
    }

    /** Whether the app's language is English now (the stand-in's names come in both languages). */
    private static boolean english(Activity activity) {
        return "en".equals(new LanguagePreferences(activity).getLanguage().getCode());
    }

    /** Taps [view] as a user does, a second after the last tap (the app's single-click listeners drop quicker repeats). */
    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /** The blogs screen, opened as the home page's blogs "view all" opens it (its handler's navigation). */
    private static BlogsFragment openBlogs(MainActivity activity) throws Exception {
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof HomePageFragment && tabScreen(activity).isResumed()));
        Bundle title = new Bundle();
        title.putString("arg_title", "Blogs");
        ((HomePageFragment) tabScreen(activity)).navigateTo(R.id.action_global_blogsFragment, title, null);
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof BlogsFragment && tabScreen(activity).getView() != null));
        return (BlogsFragment) tabScreen(activity);
    }

    /** The blogs screen shows the store's blog categories as tabs and the paged list of its articles. */
    @Test
    public void blogsShowCategoriesAndArticles() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        BlogsFragment blogs = openBlogs(activity);
        TabLayout tabs = blogs.requireView().findViewById(R.id.tab_layout);
        String category = english(activity) ? "Coffee guides" : "أدلة القهوة";
        assertTrue(StoreStandIn.waitFor(() -> find(tabs, category) != null));
        RecyclerView list = blogs.requireView().findViewById(R.id.rv_blogs);
        String article = english(activity) ? "Three ways to brew." : "ثلاث طرق للتحضير.";
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && find(list, article) != null));
        // Beside the categories an "all" tab; the list of cards takes the room under the tabs.
        assertNotNull(find(tabs, (String) words(activity).getCommon().getElements().get("all")));
        assertTrue(blogs.requireView().findViewById(R.id.content_view).getHeight() > 0);
    }

    /** Gives the active network internet access, as on a device online (the app's taps on articles check it). */
    private static void online(Activity activity) {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
    }

    /** The first article of the blogs list opened by tapping its card; waits for its name. */
    private static BlogArticleFragment openFirstArticle(MainActivity activity) throws Exception {
        online(activity);
        BlogsFragment blogs = openBlogs(activity);
        RecyclerView list = blogs.requireView().findViewById(R.id.rv_blogs);
        String summary = english(activity) ? "Three ways to brew." : "ثلاث طرق للتحضير.";
        TabLayout tabs = blogs.requireView().findViewById(R.id.tab_layout);
        String category = english(activity) ? "Coffee guides" : "أدلة القهوة";
        assertTrue(StoreStandIn.waitFor(() -> find(tabs, category) != null));
        boolean shown = StoreStandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && find(list, summary) != null);
        assertTrue("items " + list.getAdapter().getItemCount() + ", cards " + list.getChildCount(), shown);
        tap(list.getChildAt(0));
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof BlogArticleFragment && tabScreen(activity).getView() != null));
        BlogArticleFragment article = (BlogArticleFragment) tabScreen(activity);
        String name = english(activity) ? "Brewing at home" : "التحضير في المنزل";
        assertTrue(StoreStandIn.waitFor(() -> name.contentEquals(((TextView) article.requireView().findViewById(R.id.tv_article_name)).getText())));
        return article;
    }

    /** An article opens from the list with its text, its tags and its related article; the host's share hands its link to a chooser. */
    @Test
    public void aBlogArticleShowsRelatedTagsAndShares() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        BlogArticleFragment article = openFirstArticle(activity);
        WebView web = article.requireView().findViewById(R.id.web_view_description);
        assertTrue(StoreStandIn.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains("V60")));
        // Its name, author, date, image, tags and related articles are drawn, under the related section's title.
        View screen = article.requireView();
        int[] shown = {R.id.tv_article_name, R.id.tv_author_name, R.id.tv_article_date, R.id.iv_article_image, R.id.rv_tags, R.id.rv_related};
        assertTrue(StoreStandIn.waitFor(() -> java.util.Arrays.stream(shown).allMatch(id -> screen.findViewById(id).getWidth() > 0 && screen.findViewById(id).getHeight() > 0)));
        assertEquals(words(activity).getPages().getBlogArticles().get("related"), ((TextView) screen.findViewById(R.id.tv_section_title)).getText().toString());
        RecyclerView tags = article.requireView().findViewById(R.id.rv_tags);
        assertNotNull(texts(tags).toString(), find(tags, english(activity) ? "brewing" : "تحضير"));
        RecyclerView related = article.requireView().findViewById(R.id.rv_related);
        assertEquals(1, related.getAdapter().getItemCount());
        assertNotNull(find(related, english(activity) ? "Grind just before brewing." : "اطحن قبل التحضير مباشرة."));
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { }
        ((RalbeZaFragment) storeHost(activity)).sendChildAction(new OnShareArticle(""));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(StoreStandIn.start() + "blogs/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A tag of an article opens the articles carrying that tag, and only them. */
    @Test
    public void aBlogTagListsItsArticles() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        BlogArticleFragment article = openFirstArticle(activity);
        RecyclerView tags = article.requireView().findViewById(R.id.rv_tags);
        assertTrue(StoreStandIn.waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 1));
        texts(tags);
        tap(tags.getChildAt(0));
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof BlogsByTagFragment && tabScreen(activity).getView() != null));
        RecyclerView list = tabScreen(activity).requireView().findViewById(R.id.recycler_view);
        // The list has the room under the bar: its card is drawn.
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1 && list.getChildAt(0).getHeight() > 0));
        String summary = english(activity) ? "Three ways to brew." : "ثلاث طرق للتحضير.";
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && find(list, summary) != null));
    }

    /** A signed-in customer's "notifications" row opens the paged inbox with the notice of the order placed; tapping it opens that order. */
    @Test
    public void notificationsListTheOrderNoticeAndOpenIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        JsonObject order = OrderJobsTest.placeOrder(token);
        // The sandals the customer asked to be told about come back in stock: the store adds a product notice.
        CartJobsTest.call("POST", "products/availability-notify", "{\"products_ids\":[105],\"email\":\"customer@example.com\"}", token);
        CartJobsTest.call("POST", "/__test__/restock/105", "{\"quantity\":5}", null);
        CartJobsTest.call("POST", "/__test__/restock/105", "{\"quantity\":0}", null);
        SettingsFragment settings = settingsWithRows(activity);
        String title = words(activity).getCommon().getTitles().get("notifications");
        assertTrue(StoreStandIn.waitFor(() -> find(settings.requireView().findViewById(R.id.recycler_view), title) != null));
        tapRow(settings, title);
        NotificationsFragment inbox = CartJobsTest.shown(activity, NotificationsFragment.class);
        RecyclerView list = inbox.requireView().findViewById(R.id.rv);
        String ref = "#" + order.get("reference_id").getAsLong();
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter().getItemCount() > 0));
        assertTrue(StoreStandIn.waitFor(() -> texts(list).stream().anyMatch(t -> t.endsWith(ref))));
        assertTrue(texts(list).toString(), texts(list).contains(words(activity).getPages().getNotifications().get("your_qus_answered")));
        // The list is the pull-to-refresh's own, and has the room under it.
        View refresh = inbox.requireView().findViewById(R.id.swipe_refresh);
        assertTrue(list.getParent() == refresh && refresh.getHeight() > 0);
        View orderRow = null;
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.endsWith(ref))) orderRow = list.getChildAt(i);
        tap(orderRow);
        OrderDetailsFragment details = CartJobsTest.shown(activity, OrderDetailsFragment.class);
        assertTrue(StoreStandIn.waitFor(() -> ref.equals(details.getBinding().tvReferenceId.getTitle())));
    }

    /** The store host's support launcher opens the help desk's request screen (its stand-in in stubs/). */
    @Test
    public void customerSupportOpensTheHelpDeskScreen() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivity() != null) { }
        new SupportLauncher(new ElmerioIcons(activity), (RalbeZaFragment) storeHost(activity)).invoke(null);
        Intent open = shadow.getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), open.getComponent().getClassName());
        RequestActivity screen = Robolectric.buildActivity(RequestActivity.class, open).setup().get();
        assertTrue(texts(screen.findViewById(android.R.id.content)).contains("Customer support (help-desk stand-in)"));
    }

    /** The signed-in customer's loyalty row on the settings tab opens the loyalty program with their points and the prizes. */
    @Test
    public void loyaltyRowOpensTheProgramWithThePointsAndPrizes() throws Exception {
        // The seed customer as the store holds it (another class's test renames the customer on the shared stand-in).
        CartJobsTest.call("POST", "/__test__/reset", "{}", null);
        MainActivity activity = StoreStandIn.launchToStore();
        // The tab is open as a guest when the customer signs in: its header follows the sign-in.
        openSettings(activity);
        StoreStandIn.signIn(activity, "customer@example.com");
        // The program as the store holds it, asked through the app's own client (its language and the customer's bearer).
        OkHttpClient client = (OkHttpClient) EntryPoints.get(activity.getApplicationContext(), AppComponent.class).provideRetrofit().callFactory();
        JsonObject program;
        try (Response response = client.newCall(new Request.Builder().url(StoreStandIn.start() + "loyalty-program").build()).execute()) {
            program = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        RecyclerView list = openSettings(activity).requireView().findViewById(R.id.recycler_view);
        assertTrue(StoreStandIn.waitFor(() -> !texts(list).isEmpty() && list.findViewHolderForAdapterPosition(0) instanceof LoyaltyViewHolder));
        LoyaltyViewHolder header = (LoyaltyViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Test Customer", header.getBinding().tvUserName.getText().toString());
        assertTrue(header.getBinding().loyaltyButton.getWidth() > 0 && header.getBinding().loyaltyButton.getHeight() > 0);
        header.getBinding().loyaltyButton.performClick();
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity) instanceof LoyaltyProgramFragment && tabScreen(activity).isResumed()));
        View screen = tabScreen(activity).requireView();
        String points = words(activity).getPages().getLoyaltyProgram().get("loyalty_points") + ": " + program.get("points").getAsLong();
        assertTrue(texts(screen).toString(), StoreStandIn.waitFor(() -> find(screen, points) != null));
        // The app bar shows the screen's title.
        assertEquals(words(activity).getPages().getLoyaltyProgram().get("loyalty_points"), ((TextView) storeHost(activity).requireView().findViewById(R.id.tv_tile)).getText().toString());
        for (JsonElement prize : program.getAsJsonArray("prizes")) {
            assertNotNull(texts(screen).toString(), find(screen, prize.getAsJsonObject().get("title").getAsString()));
        }
        // Each way to earn points is a button showing its name (and its icon as a glyph, not its code).
        RecyclerView ways = screen.findViewById(R.id.rv_points);
        View way = ways.getChildAt(0);
        assertTrue(way.findViewById(R.id.btn_redeem).getWidth() > 0 && way.findViewById(R.id.btn_redeem).getHeight() > 0);
        assertTrue(texts(ways).toString(), texts(ways).stream().noneMatch(t -> t.matches("[0-9a-f]{4}")));
    }
}
