/*
 * Robolectric tests that drive the app's product page end to end against a store server running in
 * the same JVM. A class-level hook seeds that server once. Each test launches MainActivity on the
 * store and opens a product through HomePageFragment, as a product card would. It then finds
 * screens by walking from the activity's nav host to the store host (RalbeZaFragment), then to the
 * tab NavHostFragments, then to the screen on top of a tab. The test taps real views and checks
 * two things: what the screen shows, and what the server now holds. The server is read either over
 * HTTP through call(), as the app would read it, or directly through reflection on its static
 * fields in standIn(). Server state is shared by all tests in the class. The two tests that change
 * the store's schema put the old value back in a finally block.
 */
package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import app.binding.ProductDetailsBinding;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.store.homePage.HomePageFragment;
import com.elmerio.features.store.productDetails.ProductDetailsFragment;
import com.elmerio.models.Product;
import com.google.gson.Gson;
import app.binding.FragmentWishListBinding;
import databinding.FragmentAllCommentsBinding;
import com.elmerio.features.store.allComments.AllCommentsFragment;
import app.binding.SheetFragmentNotifyMeBinding;
import app.prefs.SessionStore;
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment;
import com.elmerio.features.store.wishList.WishListFragment;
import com.elmerio.models.LoginModel;
import com.google.gson.JsonObject;
import com.like.LikeButton;
import android.view.ViewGroup;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import app.productdetails.ProductDetailsViewHolder2;
import android.widget.TextView;
import app.prefs.CartPreferences;
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment;
import app.binding.SheetFragmentMoreDetailsBinding;
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment;
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment;
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity;
import com.elmerio.models.ProductDetails;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import androidx.navigation.Navigation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;
import app.binding.QuickOrderSheetBinding;
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment;
import org.junit.Test;
import app.binding.GiftingSystemSheetBinding;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment;
import app.viewholders.ProductGroupViewHolder;
import app.binding.SheetFragmentProductGroupBinding;
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment;
import android.webkit.WebView;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragment;
import databinding.SheetFragmentProductOptionsBinding;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import com.elmerio.models.User;
import org.robolectric.Shadows;
import org.junit.runner.RunWith;
import app.binding.ProductDetailsBinding2;
import app.binding.CommentsSectionBinding;
import app.binding.DigitalCardsInfoBinding;
import app.productdetails.ProductDetailsHolder;
import app.productgroup.ProductGroupCellView;
import com.elmerio.features.store.brandDetails.BrandDetailsFragment;
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment;
import com.elmerio.models.LanguageWords;
import databinding.SheetFragmentReportCommentBinding;
import org.robolectric.RobolectricTestRunner;

/** The product page, reached as a product card reaches it (the global action to productDetails). */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /**
     * JUnit runs a static BeforeClass method once, before the first test of the class. Seeding
     * therefore happens a single time, not before every test.
     */
    @org.junit.BeforeClass
    public static void seed() throws Exception {
        // Any failure while seeding propagates through the throws clause, and JUnit then fails
        // every test in the class.
        StoreStandIn.seed();
    }

    /** The screen on top of the store host's tab at [index]. */
    private static Fragment tabScreen(MainActivity activity, int index) {
        // Walks two levels down: the activity's nav host, then its primary navigation fragment,
        // which is the store host that owns the bottom-navigation tabs.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Each tab's NavHostFragment is tagged "bottomNavigation#" plus its index, so index 0 asks
        // for "bottomNavigation#0", the home tab that openProduct uses. Before that tab is added,
        // the lookup gives null and the next line throws NullPointerException rather than
        // returning null.
        NavHostFragment tab = (NavHostFragment) host.getChildFragmentManager().findFragmentByTag("bottomNavigation#" + index);
        // The tab's primary navigation fragment is whatever its own graph shows now, so after a
        // navigation the same index can return a new fragment instance.
        return tab.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The store host (the tabs' parent). */
    private static RalbeZaFragment storeHost(MainActivity activity) {
        // Uses the same path as tabScreen's first step. The cast succeeds only while the
        // activity's nav host has the store host as its primary fragment.
        return (RalbeZaFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen of [type] on top of one of the store host's tabs, or null. */
    private static <T extends Fragment> T tabShowing(MainActivity activity, Class<T> type) {
        // Visits every child of the store host, not only the current tab, so a screen can be found
        // on a tab without knowing that tab's index.
        for (Fragment f : storeHost(activity).getChildFragmentManager().getFragments()) {
            // Only NavHostFragment children have a top screen. Any other child yields null here.
            Fragment top = f instanceof NavHostFragment ? f.getChildFragmentManager().getPrimaryNavigationFragment() : null;
            // Class.isInstance(null) is false, so children that are not tab hosts drop out without
            // a separate null check. The first tab whose top matches wins.
            if (type.isInstance(top)) return type.cast(top);
        }
        // Null until some tab shows the type, which is why callers poll this through
        // StoreStandIn.waitFor.
        return null;
    }

    /** The product ids in the stand-in's wishlist of the customer holding [token]. */
    private static String wishlistOf(String token) {
        // Reads the wishlist exactly as a signed-in app would, with the customer's bearer token.
        // The result is the raw JSON text of the "data" array.
        try {
            // Tests match on this text. An empty wishlist reads "[]". After a like, the text
            // contains "\"id\":102" somewhere inside.
            return call("GET", "wishlist", token).getAsJsonArray("data").toString();
        } catch (Exception e) {
            // Any failure (no connection, no "data" key, a non-array value) becomes an empty
            // string. That matches neither "[]" nor an id, so a polling waitFor keeps waiting
            // instead of throwing mid-poll.
            return "";
        }
    }

    /** A request to the stand-in as the app makes it (bearer token when given); the reply's JSON. */
    private static JsonObject call(String method, String path, String token) throws Exception {
        // Paths here carry no leading slash and are appended straight onto the base that
        // StoreStandIn.start() returns. For example, "cart/5" lands under that base.
        HttpURLConnection c = (HttpURLConnection) new URL(StoreStandIn.start() + path).openConnection();
        c.setRequestMethod(method);
        // Both headers are fixed for every call from the tests, whatever language the app itself
        // is using.
        c.setRequestProperty("Accept", "application/json");
        c.setRequestProperty("Accept-Language", "en");
        // Without a token the request goes out anonymous. The sign-in calls and cart reads use it
        // that way, since the cart is addressed by its id.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // HttpURLConnection throws from getInputStream on 4xx and 5xx replies, so those switch to
        // the error stream. A refusal's JSON body can then be parsed like a success.
        // Try-with-resources closes whichever stream was read.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // Reads the whole body, decodes it as UTF-8, and parses it into a JsonObject. A reply
            // that is a JSON array or plain text makes Gson throw, and the error reaches the
            // caller.
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** A field of the stand-in's state (the server runs in this JVM, in the default package). */
    private static Object standIn(String field) throws Exception {
        // Looks the server class up by name at run time. Field.get(null) only works for static
        // fields, so every name passed here must be a static field of that class.
        java.lang.reflect.Field f = Class.forName("StoreServer").getDeclaredField(field);
        // Makes the read succeed even when the field is not public.
        f.setAccessible(true);
        // For an object field, Field.get returns the field's own object. Tests therefore see later
        // changes in the returned lists and maps, and a put into a returned map changes the
        // server's data.
        return f.get(null);
    }

    /** The product page's style in the stand-in's schema (a test sets a key and puts it back). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> productDetailsStyle() throws Exception {
        // Digs through seed, then schema, then app_data, then components_style, then
        // product_details, casting each level unchecked. A missing key gives null, and the next
        // get throws NullPointerException. The map returned is the live one, so a test's put
        // changes what the server serves until the old value is put back.
        return (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>)
                ((Map<String, Object>) standIn("seed")).get("schema")).get("app_data")).get("components_style")).get("product_details");
    }

    /** The names product [id] has in the stand-in's data, one per language. */
    @SuppressWarnings("unchecked")
    private static java.util.Collection<Object> names(long id) throws Exception {
        // Product ids may come back as any Number subtype, so they are compared through
        // longValue(). This way 101 matches whether it is stored as a Long or a Double.
        for (Map<String, Object> p : (List<Map<String, Object>>) standIn("products")) {
            // A product's name is a map from language to text. Returning all its values lets a
            // test accept whichever language the page shows, for example any of product 101's
            // names.
            if (((Number) p.get("id")).longValue() == id) return ((Map<String, Object>) p.get("name")).values();
        }
        // An unknown id gives an empty collection, so any contains check on it fails.
        return List.of();
    }

    /** Signs the seed customer in by the stand-in's e-mail code and keeps the token where the app keeps it. */
    private static String signIn(MainActivity activity) throws Exception {
        // Asks the server to issue a sign-in code for the seeded customer's address. The reply is
        // ignored, because the code is read straight from server memory next.
        call("POST", "auth/email/send-code?type=email&email=customer@example.com", null);
        @SuppressWarnings("unchecked")
        Map<String, String> codes = (Map<String, String>) standIn("codes");
        // Codes are keyed by "e:" plus the address. If no code was stored, get returns null and
        // the literal text "null" is sent as the code.
        JsonObject reply = call("POST", "auth/email/verify?type=email&email=customer@example.com&code="
                + codes.get("e:customer@example.com"), null);
        // The "data" object of the verify reply maps onto LoginModel, which carries the token.
        LoginModel login = new Gson().fromJson(reply.getAsJsonObject("data"), LoginModel.class);
        // Storing the login where the app reads it makes later screens and requests act as the
        // signed-in customer. This is why tests call signIn before the tap that needs an account.
        new SessionStore(activity).saveLoginModel(login);
        // The token is handed back for calls the test makes itself, such as wishlistOf and the
        // profile read.
        return login.getToken();
    }

    /** The text view showing exactly [text] under [root], depth first. */
    private static TextView findText(View root, String text) {
        // contentEquals compares against the CharSequence as shown, which may be styled rather
        // than a String. The match is exact: no trimming and no case folding.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Pre-order, depth first, children in index order. Only views currently in the tree
            // are searched, so rows a RecyclerView has not bound are invisible here, which is why
            // callers scroll first.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                // The first match ends the search, so with duplicate texts the one earliest in
                // tree order is returned.
                if (found != null) return found;
            }
        }
        // Null when nothing matches. Callers either poll until non-null or assert null to prove a
        // text is gone.
        return null;
    }

    /** The first view of [type] under [root], depth first. */
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is tested first, so asking for the root's own type returns the root.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Same traversal order as findText, so the first view of the type in pre-order
                // wins. The heart helpers rely on this to pick the first icon view.
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        // Null when no view of the type is under root.
        return null;
    }

    /** Opens product [id] from the home tab as its product cards do, and waits for its details from the stand-in. */
    private static ProductDetailsFragment openProduct(MainActivity activity, long id) throws Exception {
        // The home page must be on top of tab 0 before its openProductDetails can be called.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof HomePageFragment));
        ((HomePageFragment) tabScreen(activity, 0)).openProductDetails(new Gson().fromJson("{\"id\":" + id + "}", Product.class));
        // A Product parsed from JSON holding only the id is enough to navigate. The wait then
        // holds until the pushed page has fetched details with a non-null name, so tests start on
        // a loaded page.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof ProductDetailsFragment
                && ((ProductDetailsFragment) tabScreen(activity, 0)).getProductDetails().getName() != null));
        // Read again from the tab, because the screen on top is the newly pushed
        // ProductDetailsFragment.
        return (ProductDetailsFragment) tabScreen(activity, 0);
    }

    /** The heart on the home page's card of the product named [name], once the home page shows it. */
    private static TextView homeHeart(MainActivity activity, String name) {
        // Yields null unless the home page is on top and its view exists. Otherwise finds the view
        // showing the product's name; callers poll until the card is laid out.
        View card = tabScreen(activity, 0) instanceof HomePageFragment && tabScreen(activity, 0).getView() != null
                ? findText(tabScreen(activity, 0).getView(), name) : null;
        while (card != null && !(card instanceof talbebex.ProductItemView)) card = (View) card.getParent();
        // Climbs from the name text up to its enclosing talbebex.ProductItemView card, then takes
        // the first ElmerioIcons view inside it as the card's heart.
        return card == null ? null : find(card, com.elmerio.views.widgets.ElmerioIcons.class);
    }

    /** The top ([1]) or bottom ([1] + height) of [view] on the screen. */
    private static int top(View view) {
        // getLocationOnScreen fills the array as x then y, so index 1 is the vertical position.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        // For example, a view at top 300 with height 120 ends at 420. Checks of the form bottom(a)
        // <= top(b) assert that a ends at or above where b starts, with no vertical overlap.
        return top(view) + view.getHeight();
    }

    /** The store's words as the app holds them. */
    private static LanguageWords words(MainActivity activity) {
        // Tests compare views against these stored words instead of fixed strings, so the checks
        // follow whatever wording the store sent.
        return new app.prefs.LanguageWordsPreferences(activity).getLanguageWords();
    }

    /** The sheet [host] shows under [tag], once its view is made. */
    private static Fragment sheetOf(Fragment host, String tag) throws Exception {
        // Both conditions are needed. A sheet can be registered under its tag before its view
        // exists, and callers read the binding or view right away.
        assertTrue(StoreStandIn.waitFor(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && host.getChildFragmentManager().findFragmentByTag(tag).getView() != null));
        // Read again after the wait, because the lambda's result is only a boolean.
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Checks the loaded page's data, its layout against the add-to-cart bar, the related-products
     * row, and the brand link.
     */
    @Test
    public void productPageShowsTheProductFromTheStore() throws Exception {
        // Each test launches its own activity already on the store screen.
        MainActivity activity = StoreStandIn.launchToStore();
        ProductDetailsFragment page = openProduct(activity, 101);
        // The id on the page is the one requested from the home page.
        assertEquals(101L, page.getProductDetails().getId());
        // The name must be one of the product's server-side names in some language.
        assertTrue(names(101).contains(page.getProductDetails().getName()));
        // The page and its adapter must hold the same details. Otherwise rows would draw stale
        // data.
        assertEquals(page.getProductDetails().getName(), page.getProductAdapter().getProductDetails().getName());
        ProductDetailsBinding binding = page.getBinding();
        // For an in-stock product the add-to-cart bar is shown.
        assertEquals(View.VISIBLE, binding.containerAddToCart.getVisibility());
        // The comments preview and the "maybe you like" products arrive from their own requests.
        assertTrue(StoreStandIn.waitFor(() -> page.getProductAdapter().getShowRelatedProducts()));
        // What a person sees: the product's image fills the image area, the stock line reads its count, the
        // share button is there, the list stops above the add-to-cart bar (the sale badge is not under it) and the
        // bar's buttons are drawn with the store's words.
        RecyclerView rows = binding.recyclerView;
        // Row 0 of the page's list is the product info row, bound as ProductDetailsViewHolder2
        // once the details arrive.
        assertTrue(StoreStandIn.waitFor(() -> rows.findViewHolderForAdapterPosition(0) instanceof ProductDetailsViewHolder2));
        ProductDetailsBinding2 info = ((ProductDetailsViewHolder2) rows.findViewHolderForAdapterPosition(0)).getBinding();
        // The image slider must hold exactly one laid-out image, since a child with height 0 would
        // mean nothing is drawn.
        assertTrue(StoreStandIn.waitFor(() -> info.productImages.getChildCount() == 1 && info.productImages.getChildAt(0).getHeight() > 0));
        assertEquals(info.productImages.getWidth(), info.productImages.getChildAt(0).getWidth());
        // The stock line is built from the stored word, a space and the count. For product 101 the
        // expected text ends in " 50".
        assertEquals(words(activity).getMobileApp().getStrings().get("remaining_quantity") + " 50", info.remainingQuantityText.getText().toString());
        // Guards against a format template being shown with its placeholder still in it.
        assertFalse(info.remainingQuantityText.getText().toString().contains("%s"));
        assertTrue(info.btnShare.getWidth() > 0 && info.btnShare.getHeight() > 0);
        // The list's bottom must not pass the bar's top, so no row can sit hidden under the bar.
        assertTrue(bottom(rows) <= top(binding.containerAddToCart));
        assertNotNull(binding.btnAddToCart.getBackground());
        // The quick-buy button must be visible, laid out with width, and labelled with the store's
        // word.
        assertEquals(View.VISIBLE, binding.btnQuickBuy.getVisibility());
        assertTrue(binding.btnQuickBuy.getWidth() > 0);
        assertEquals(words(activity).getPages().getProducts().get("quick_buy"), binding.btnQuickBuy.getText().toString());
        // The "maybe you like" row shows its product cards.
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 7 is the "maybe you like" row. It is scrolled into view on every poll, because
            // findViewHolderForAdapterPosition only finds rows that are laid out.
            rows.scrollToPosition(7);
            RecyclerView.ViewHolder similar = rows.findViewHolderForAdapterPosition(7);
            // The similar-products row holds its own inner list under R.id.recycler_view. A
            // laid-out first card proves the cards are drawn, not merely counted.
            RecyclerView cards = similar == null ? null : similar.itemView.findViewById(R.id.recycler_view);
            return cards != null && cards.getChildCount() > 0 && cards.getChildAt(0).getHeight() > 0;
        }));
        // Scrolls back so the info row, and the brand logo in it, are attached again before they
        // are checked.
        rows.scrollToPosition(0);
        // isShown needs the logo and every ancestor to be visible and attached, not just the
        // logo's own visibility.
        assertTrue(StoreStandIn.waitFor(() -> info.brandLogo.isShown()));
        // The brand's logo opens the brand's page.
        info.brandLogo.performClick();
        // The brand page replaces the product page on top of the home tab.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof BrandDetailsFragment));
    }

    /**
     * Covers the comments preview, the full comments screen, and reporting a comment, which
     * removes it from the list.
     */
    @Test
    public void allCommentsOfAProductOpenFromItsPage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The customer signs in before the page opens, so everything below runs as a signed-in
        // customer.
        signIn(activity);
        ProductDetailsFragment page = openProduct(activity, 101);
        // The comments section shows the first three comments and a "view all" (the product has three).
        RecyclerView rows = page.getBinding().recyclerView;
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 3 of product 101's page is the comments section. The wait needs both the "view
            // all" link and three bound comment rows.
            rows.scrollToPosition(3);
            return rows.findViewHolderForAdapterPosition(3) != null && rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_show_all) != null
                    && ((RecyclerView) rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rv_comments)).getChildCount() == 3;
        }));
        // Taken after the wait, so the row is known to be bound with its three comments.
        View section = rows.findViewHolderForAdapterPosition(3).itemView;
        // A positive height shows the preview list actually takes room on screen.
        assertTrue(section.findViewById(R.id.rv_comments).getHeight() > 0);
        assertEquals(View.VISIBLE, section.findViewById(R.id.tv_show_all).getVisibility());
        // Its "view all" opens the full comments screen of this product.
        section.findViewById(R.id.tv_show_all).performClick();
        // "View all" navigates within the home tab, so the comments screen becomes that tab's top
        // screen.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof AllCommentsFragment));
        AllCommentsFragment comments = (AllCommentsFragment) tabScreen(activity, 0);
        RecyclerView list = comments.getBinding().rvComments;
        // All three comments must be listed, and the first must be laid out.
        assertTrue(StoreStandIn.waitFor(() -> list.getChildCount() == 3 && list.getChildAt(0).getHeight() > 0));
        // A comment's report link asks the store to take it off; the list comes back without it.
        String reported = ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString();
        // The report link is found by the store's word inside the first comment row. The comment's
        // text was captured just before, from that row's second child, to check its removal later.
        findText(list.getChildAt(0), words(activity).getBlocks().getComments().get("report")).performClick();
        // The confirm sheet is a child of the comments screen. Its binding exists only once its
        // view is made.
        assertTrue(StoreStandIn.waitFor(() -> comments.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ReportCommentSheetFragment && ((ReportCommentSheetFragment) f).getBinding() != null)));
        ReportCommentSheetFragment sheet = (ReportCommentSheetFragment) comments.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReportCommentSheetFragment).findFirst().get();
        // getBinding's static type is cast to the report sheet's own binding to reach the confirm
        // button.
        SheetFragmentReportCommentBinding confirm = (SheetFragmentReportCommentBinding) sheet.getBinding();
        // The confirm button is labelled with the same "report" word as the link that opened the
        // sheet.
        assertEquals(words(activity).getBlocks().getComments().get("report"), confirm.btnReport.getText().toString());
        confirm.btnReport.performClick();
        // Both the adapter count and the laid-out rows must drop from 3 to 2. This means the list
        // was reloaded, not just hidden.
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        // A null search proves the reported comment's text no longer appears anywhere in the list.
        assertEquals(null, findText(list, reported));
    }

    /**
     * Covers a signed-in customer posting a comment from the product page's send row.
     */
    @Test
    public void signedInCustomerCommentsFromTheProductPage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        signIn(activity);
        ProductDetailsFragment page = openProduct(activity, 106);
        // Product 106 starts with one comment. The count and order checked below rest on that.
        assertTrue(StoreStandIn.waitFor(() -> page.getProductDetails().getComments() != null && page.getProductDetails().getComments().size() == 1));
        // The send-comment row (its field and its send button, drawn) sends it; the preview reloads with it first.
        RecyclerView rows = page.getBinding().recyclerView;
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 4 is the send-comment row, scrolled in on every poll until it is bound.
            rows.scrollToPosition(4);
            return rows.findViewHolderForAdapterPosition(4) != null && rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_send) != null;
        }));
        View cell = rows.findViewHolderForAdapterPosition(4).itemView;
        // Density converts dp to pixels. At density 2.0, the 24 dp minimum below means at least 48
        // px.
        float dp = activity.getResources().getDisplayMetrics().density;
        // The send button must be a tap target of at least 24 dp in each direction.
        assertTrue(cell.findViewById(R.id.tv_send).getWidth() >= 24 * dp && cell.findViewById(R.id.tv_send).getHeight() >= 24 * dp);
        // The comment field's hint is the store's placeholder word.
        assertEquals(words(activity).getBlocks().getComments().get("placeholder"), ((TextView) cell.findViewById(R.id.et_comment)).getHint().toString());
        ((TextView) cell.findViewById(R.id.et_comment)).setText("Smells like home");
        // Sending posts the typed text. The page's comment list is then expected to be fetched
        // again.
        cell.findViewById(R.id.tv_send).performClick();
        // The count going from 1 to 2, with the new text at index 0, shows the reloaded list puts
        // the newest comment first.
        assertTrue(StoreStandIn.waitFor(() -> page.getProductDetails().getComments().size() == 2
                && "Smells like home".equals(page.getProductDetails().getComments().get(0).getComment())));
    }

    /**
     * Covers the share button, which must hand the product's link to Android's chooser.
     */
    @Test
    public void shareOffersTheProductLinkToAndroidsShareSheet() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        ProductDetailsFragment page = openProduct(activity, 101);
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().recyclerView.findViewHolderForAdapterPosition(0) instanceof ProductDetailsViewHolder2));
        ((ProductDetailsViewHolder2) page.getBinding().recyclerView.findViewHolderForAdapterPosition(0)).getBinding().btnShare.performClick();
        // Robolectric records the activities started rather than running them. The next one
        // recorded is the chooser.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is exactly the product's URL from its details.
        assertEquals(page.getProductDetails().getUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
        // For product 101 that URL ends in "products/101".
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("products/101"));
    }

    /**
     * Covers the description row's "read more" link and the sheet it opens, which shows the
     * description as HTML.
     */
    @Test
    public void showMoreOpensTheMoreDetailsSheetWithTheDescription() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        ProductDetailsFragment page = openProduct(activity, 101);
        // The description row's "read more" (its title and the link read the store's words) opens the more-details sheet.
        RecyclerView rows = page.getBinding().recyclerView;
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 1 is the description row. It is scrolled in until its "read more" link is bound.
            rows.scrollToPosition(1);
            return rows.findViewHolderForAdapterPosition(1) != null && rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_show_more) != null;
        }));
        // The link is read from the bound row. Both it and the row title are checked against the
        // store's words.
        TextView readMore = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_show_more);
        assertEquals(words(activity).getMobileApp().getStrings().get("read_more"), readMore.getText().toString());
        assertEquals(words(activity).getMobileApp().getStrings().get("product_details"),
                ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_details)).getText().toString());
        readMore.performClick();
        // The sheet is shown from the page under its class name as tag. The wait also requires its
        // binding.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("MoreProductDetailsSheetFragment") instanceof MoreProductDetailsSheetFragment
                && ((MoreProductDetailsSheetFragment) page.getChildFragmentManager().findFragmentByTag("MoreProductDetailsSheetFragment")).getBinding() != null));
        MoreProductDetailsSheetFragment sheet = (MoreProductDetailsSheetFragment) page.getChildFragmentManager().findFragmentByTag("MoreProductDetailsSheetFragment");
        SheetFragmentMoreDetailsBinding binding = sheet.getBinding();
        String description = page.getProductDetails().getDescription();
        // The description carries HTML markup, so it must go through the web view instead of a
        // plain text view.
        assertTrue(description.contains("<p>"));
        // Robolectric records the last loadDataWithBaseURL. The data only needs to contain the
        // description, so extra markup around it is allowed.
        assertTrue(Shadows.shadowOf(binding.webView).getLastLoadDataWithBaseURL().data.contains(description));
        // The sheet gives the description its room (Robolectric's web view keeps a 0x0 frame: its measured size is what the layout gave).
        assertTrue(StoreStandIn.waitFor(() -> binding.getRoot().getHeight() > 0));
        // Converts the 240 dp minimum to pixels. At density 2.0 the web view must be measured at
        // least 480 px tall.
        float dp = activity.getResources().getDisplayMetrics().density;
        assertTrue(binding.webView.getMeasuredHeight() >= 240 * dp);
        // The pull-to-refresh container is hidden in this sheet.
        assertEquals(View.GONE, binding.swipeRefresh.getVisibility());
    }

    /**
     * Covers the DigitalCards product page style, where the product opens inside a sheet instead
     * of a pushed page.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void digitalCardsStyleShowsTheProductInASheet() throws Exception {
        // The server is started before its schema is read and changed below.
        StoreStandIn.start();
        // The store's schema asks for the digital-cards product page.
        Map<String, Object> style = productDetailsStyle();
        // put returns the previous value, possibly null, which is kept so the finally block can
        // put it back for later tests.
        Object before = style.put("type", "DigitalCards");
        try {
            // The activity is launched only after the style is changed, so this run gets the
            // DigitalCards type.
            MainActivity activity = StoreStandIn.launchToStore();
            assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof HomePageFragment));
            ((HomePageFragment) tabScreen(activity, 0)).openProductDetails(new Gson().fromJson("{\"id\":101}", Product.class));
            // The sheet is a dialog destination of the home tab's graph.
            assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0).getParentFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof ProductDetailsDigitalCardsSheetFragment)));
            // The sheet is looked up among the fragments of the home tab screen's parent manager,
            // where a dialog destination of that tab's graph lives.
            Fragment sheet = tabScreen(activity, 0).getParentFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProductDetailsDigitalCardsSheetFragment).findFirst().get();
            // The sheet hosts a ProductDetailsFragment in R.id.product_details_container. The wait
            // also needs its details loaded.
            assertTrue(StoreStandIn.waitFor(() -> sheet.getChildFragmentManager().findFragmentById(R.id.product_details_container) instanceof ProductDetailsFragment
                    && ((ProductDetailsFragment) sheet.getChildFragmentManager().findFragmentById(R.id.product_details_container)).getProductDetails().getName() != null));
            ProductDetailsFragment details = (ProductDetailsFragment) sheet.getChildFragmentManager().findFragmentById(R.id.product_details_container);
            assertTrue(names(101).contains(details.getProductDetails().getName()));
            // The card's image keeps its size above the product's name, and the add-to-cart bar covers neither.
            RecyclerView rows = details.getBinding().recyclerView;
            // In this style row 0 is a ProductDetailsHolder with the card layout. Its image must
            // be laid out with height before sizes are compared.
            assertTrue(StoreStandIn.waitFor(() -> rows.findViewHolderForAdapterPosition(0) instanceof ProductDetailsHolder
                    && ((ProductDetailsHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().ivProduct.getHeight() > 0));
            DigitalCardsInfoBinding card = ((ProductDetailsHolder) rows.findViewHolderForAdapterPosition(0)).getBinding();
            // The card image must stay under half the list's height, for example below 600 px in a
            // 1200 px list.
            assertTrue(card.ivProduct.getHeight() < rows.getHeight() / 2);
            // The image must end at or above both the product name and the add-to-cart bar, so
            // neither covers it.
            assertTrue(bottom(card.ivProduct) <= top(card.tvName));
            assertTrue(bottom(card.ivProduct) <= top(details.getBinding().containerAddToCart));
            // Another unit on the card's "+": its price line still reads a price, not the price object.
            card.quantityView.getChildAt(2).performClick();
            // formatPrice with three nulls gives the price text the line must equal, proving it
            // shows formatted text and not the price object's own string.
            assertEquals(details.getProductDetails().getPrice().formatPrice(null, null, null), card.tvPrice.getText().toString());
            // The seeded price of product 101 reads "60.00" at the start.
            assertTrue(card.tvPrice.getText().toString().startsWith("60.00"));
        } finally {
            // Runs even when an assertion fails. If "type" had no entry before, the key is left
            // mapped to null rather than removed.
            style.put("type", before);
        }
    }

    /** With the store's options in their own window, the description row's labelled link opens the options sheet. */
    @Test
    @SuppressWarnings("unchecked")
    public void optionsInTheirOwnWindowOpenFromTheDescriptionRowsLink() throws Exception {
        // The server must exist before productDetailsStyle reads its seed.
        StoreStandIn.start();
        Map<String, Object> style = productDetailsStyle();
        Object before = style.put("show_in_separate_window", true);
        try {
            MainActivity activity = StoreStandIn.launchToStore();
            ProductDetailsFragment page = openProduct(activity, 104);
            RecyclerView rows = page.getBinding().recyclerView;
            // A lambda can capture only effectively final locals, so the found row is kept in a
            // one-slot array that the lambda writes.
            app.description.DefaultDescriptionHolder[] row = new app.description.DefaultDescriptionHolder[1];
            assertTrue(StoreStandIn.waitFor(() -> {
                // Scans every adapter position until the description holder appears. Each scroll
                // is followed by idling the main looper, so the layout binds the row before it is
                // looked up.
                for (int i = 0; i < rows.getAdapter().getItemCount() && row[0] == null; i++) {
                    rows.scrollToPosition(i);
                    ShadowLooper.idleMainLooper();
                    if (rows.findViewHolderForAdapterPosition(i) instanceof app.description.DefaultDescriptionHolder) {
                        row[0] = (app.description.DefaultDescriptionHolder) rows.findViewHolderForAdapterPosition(i);
                    }
                }
                return row[0] != null;
            }));
            // The link is the description holder's tvEditOptions.
            TextView link = row[0].getBinding().tvEditOptions;
            // The label must equal this exact escaped literal.
            assertEquals("\u062a\u0639\u062f\u064a\u0644", link.getText().toString());
            // The link must be shown with a real size, not merely present in the tree.
            assertTrue(link.isShown() && link.getWidth() > 0 && link.getHeight() > 0);
            link.performClick();
            // sheetOf waits for the options sheet's view. isAdded confirms it is attached to the
            // page.
            assertTrue(sheetOf(page, "ProductOptionSheetFragment").isAdded());
        } finally {
            style.put("show_in_separate_window", before);
        }
    }

    /**
     * Covers a tap on the product's image opening the zoomable gallery, and that gallery's close
     * button.
     */
    @Test
    public void tappingAnImageOpensTheZoomableGallery() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        ProductDetailsFragment page = openProduct(activity, 101);
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().recyclerView.findViewHolderForAdapterPosition(0) instanceof ProductDetailsViewHolder2));
        // The slider is the productImages list inside row 0 of product 101's page.
        RecyclerView images = ((ProductDetailsViewHolder2) page.getBinding().recyclerView.findViewHolderForAdapterPosition(0)).getBinding().productImages;
        // The product's image fills the slider's width, and a tap on it opens the gallery.
        assertTrue(StoreStandIn.waitFor(() -> images.getChildCount() == 1 && images.getChildAt(0).getHeight() > 0));
        assertEquals(images.getWidth(), images.getChildAt(0).getWidth());
        images.getChildAt(0).performClick();
        // The tap starts an activity. Robolectric only records it, so the recorded intent is what
        // is checked.
        Intent gallery = Shadows.shadowOf(activity).getNextStartedActivity();
        // The intent targets ImageSliderZoomActivity by class name.
        assertEquals(ImageSliderZoomActivity.class.getName(), gallery.getComponent().getClassName());
        // The recorded intent is used to build and run the gallery, so it opens with exactly the
        // extras the page sent.
        ImageSliderZoomActivity zoom = Robolectric.buildActivity(ImageSliderZoomActivity.class, gallery).setup().get();
        RecyclerView pages = zoom.findViewById(R.id.recycler_view);
        // Product 101 has one image, so the gallery has one page.
        assertEquals(1, pages.getAdapter().getItemCount());
        // The image fills the gallery's screen, and its close button is drawn and closes it.
        assertTrue(StoreStandIn.waitFor(() -> pages.getChildCount() == 1 && pages.getChildAt(0).getWidth() == pages.getWidth()
                && pages.getChildAt(0).getHeight() == pages.getHeight() && pages.getHeight() > 0));
        // A background shows the close button is drawn.
        assertNotNull(zoom.findViewById(R.id.btn_close).getBackground());
        zoom.findViewById(R.id.btn_close).performClick();
        // Clicking close calls finish, which Robolectric reports through isFinishing.
        assertTrue(zoom.isFinishing());
    }

    /**
     * Product 109 is booked rather than bought. A guest is sent to sign in, and a signed-in
     * customer gets the booking times.
     */
    @Test
    public void bookingAProductAsksGuestsToSignInAndFetchesItsTimesForCustomers() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        ProductDetailsFragment page = openProduct(activity, 109);
        // The button is checked only after the bar is visible.
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().containerAddToCart.getVisibility() == View.VISIBLE));
        // Its button reads the store's "book now".
        assertEquals(words(activity).getPages().getCart().get("book_now"), page.getBinding().btnAddToCart.getText().toString());
        // A guest is sent to sign in.
        page.getBinding().btnAddToCart.performClick();
        // A guest's tap navigates the activity-level graph to its login sheet destination, not
        // within the tab.
        assertTrue(StoreStandIn.waitFor(() -> Navigation.findNavController(activity, R.id.nav_host_activity)
                .getCurrentDestination().getId() == R.id.hostLoginSheetFragment));
        // Popping the login sheet returns to the same product page, so the button can be tapped
        // again after signing in.
        Navigation.findNavController(activity, R.id.nav_host_activity).popBackStack();
        // A signed-in customer gets the booking times from the store.
        signIn(activity);
        // Same button, now with a saved session, so the booking times are requested instead of the
        // login sheet.
        page.getBinding().btnAddToCart.performClick();
        // The latest toast shows the text the server's reply gives for this product's free times.
        assertTrue(StoreStandIn.waitFor(() -> "2 times free to book".equals(ShadowToast.getTextOfLatestToast())));
    }
    /**
     * Covers liking and unliking from the product page, the wishlist tab, and the home card's
     * heart, with the server checked after each change.
     */
    @Test
    public void signedInCustomerLikesAndUnlikesFromTheProductPageAndTheWishlistTabListsIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The token is kept to read the server's wishlist directly through wishlistOf.
        String token = signIn(activity);
        ProductDetailsFragment page = openProduct(activity, 102);
        // The page's heart is the first LikeButton found depth first in the list.
        assertTrue(StoreStandIn.waitFor(() -> find(page.getBinding().recyclerView, LikeButton.class) != null));
        LikeButton like = find(page.getBinding().recyclerView, LikeButton.class);
        // The heart adds the product to the customer's wishlist in the store, and a second tap takes it out.
        like.performClick();
        // The first tap adds product 102 on the server.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).contains("\"id\":102")));
        like.performClick();
        // Equality with "[]" needs the customer's wishlist to hold nothing else, so the second tap
        // must have removed 102.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).equals("[]")));
        like.performClick();
        // A third tap adds it again, so the wishlist tab has one product to list.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).contains("\"id\":102")));
        // The wishlist tab lists it.
        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_wishlist).performClick();
        // tabShowing searches every tab, so the wishlist tab is found without depending on its
        // index.
        assertTrue(StoreStandIn.waitFor(() -> tabShowing(activity, WishListFragment.class) != null));
        WishListFragment wishList = tabShowing(activity, WishListFragment.class);
        // getBinding is cast to the wishlist binding. The wait holds until its list has exactly
        // one product.
        assertTrue(StoreStandIn.waitFor(() -> wishList.getBinding() != null
                && ((FragmentWishListBinding) wishList.getBinding()).rvProducts.getAdapter().getItemCount() == 1));
        // The adapter's item id is the product id, so position 0 must be 102.
        assertEquals(102L, ((FragmentWishListBinding) wishList.getBinding()).rvProducts.getAdapter().getItemId(0));
        // It shows in the room the tab leaves; its heart takes it out, and the tab lists the emptied wishlist.
        FragmentWishListBinding tab = (FragmentWishListBinding) wishList.getBinding();
        // The row at position 0 must be bound, and the list must have height, before its heart can
        // be tapped.
        assertTrue(StoreStandIn.waitFor(() -> tab.rvProducts.getHeight() > 0 && tab.rvProducts.findViewHolderForAdapterPosition(0) != null));
        // In the wishlist row the heart is the first ElmerioIcons view.
        find(tab.rvProducts.findViewHolderForAdapterPosition(0).itemView, com.elmerio.views.widgets.ElmerioIcons.class).performClick();
        // Both must hold: the server's list is empty, and the tab's adapter has dropped to 0.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).equals("[]") && tab.rvProducts.getAdapter().getItemCount() == 0));
        // The empty view must be on screen with its empty-wishlist literal.
        assertTrue(StoreStandIn.waitFor(() -> findText(tab.favoriteEmptyView, "قائمة المفضلة فارغة") != null && tab.favoriteEmptyView.isShown()));
        // Liked from its home card and taken out in the tab, the card's heart is empty again, and a tap adds it back.
        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_home_page).performClick();
        // Going back to home shows the product page opened earlier, which is still on top of tab
        // 0.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof ProductDetailsFragment));
        // Back pops that page, so the home page and its cards are on top.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // homeHeart returns null until the home page is on top and the card with this name is laid
        // out, hence the poll.
        assertTrue(StoreStandIn.waitFor(() -> homeHeart(activity, "تيشيرت مخطط") != null));
        homeHeart(activity, "تيشيرت مخطط").performClick();
        // The card's heart adds the product on the server, like the page's heart did.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).contains("\"id\":102")));
        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_wishlist).performClick();
        // Back on the wishlist tab, the same binding lists the re-added product.
        assertTrue(StoreStandIn.waitFor(() -> tab.rvProducts.getAdapter().getItemCount() == 1 && tab.rvProducts.findViewHolderForAdapterPosition(0) != null));
        find(tab.rvProducts.findViewHolderForAdapterPosition(0).itemView, com.elmerio.views.widgets.ElmerioIcons.class).performClick();
        // Removed again through the tab, the server's list is empty.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).equals("[]")));
        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_home_page).performClick();
        // The card's heart must show this escaped glyph again, proving the card picked up a
        // removal made in another tab.
        assertTrue(StoreStandIn.waitFor(() -> homeHeart(activity, "تيشيرت مخطط") != null && "\u2661".contentEquals(homeHeart(activity, "تيشيرت مخطط").getText())));
        homeHeart(activity, "تيشيرت مخطط").performClick();
        // A tap on that emptied heart adds the product to the server's list once more.
        assertTrue(StoreStandIn.waitFor(() -> wishlistOf(token).contains("\"id\":102")));
    }

    /**
     * Covers a sold-out product for a guest: the notify-me button and its contact sheet, and the
     * request the server stores.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void guestAsksInTheSheetToBeToldWhenASoldOutProductIsBack() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 105 is the sold-out product.
        ProductDetailsFragment page = openProduct(activity, 105);
        // Sold out: the notify-me button stands where add-to-cart was.
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().notifyMeStub.isInflated()
                && page.getBinding().notifyMeStub.getRoot().findViewById(R.id.btn_notify_me).getVisibility() == View.VISIBLE));
        // With the notify-me button in place, the add-to-cart bar is gone.
        assertEquals(View.GONE, page.getBinding().containerAddToCart.getVisibility());
        // The button lives in the inflated stub's root, so it is found there.
        page.getBinding().notifyMeStub.getRoot().findViewById(R.id.btn_notify_me).performClick();
        // A guest gets the sheet for contact details.
        assertTrue(StoreStandIn.waitFor(() -> storeHost(activity).getChildFragmentManager().findFragmentByTag("NotifyMeSheetFragment") != null
                && ((NotifyMeSheetFragment) storeHost(activity).getChildFragmentManager().findFragmentByTag("NotifyMeSheetFragment")).getBinding() != null));
        // This sheet is a child of the store host, not of the product page, so it is looked up
        // there.
        NotifyMeSheetFragment sheet = (NotifyMeSheetFragment) storeHost(activity).getChildFragmentManager().findFragmentByTag("NotifyMeSheetFragment");
        SheetFragmentNotifyMeBinding form = (SheetFragmentNotifyMeBinding) sheet.getBinding();
        // The fields and buttons read the store's words.
        LanguageWords words = words(activity);
        // Each hint and label is compared with the store's words, as the app stored them.
        assertEquals(words.getCommon().getElements().get("email"), form.etEmail.getHint().toString());
        assertEquals(words.getCommon().getElements().get("mobile"), form.etPhoneNumber.getHint().toString());
        assertEquals(words.getPages().getProducts().get("notify_availability"), form.btnNotifyMe.getText().toString());
        assertEquals(words.getCommon().getElements().get("cancel"), form.btnCancel.getText().toString());
        form.etEmail.setText("guest@example.com");
        // Only the email field is filled before sending.
        form.btnNotifyMe.performClick();
        // The stand-in keeps the request and the sheet closes.
        List<Map<String, Object>> requests = (List<Map<String, Object>>) standIn("notifyRequests");
        // The server's notifyRequests list is read live. The product check is a substring test on
        // the list's text, so any id containing "105" passes.
        assertTrue(StoreStandIn.waitFor(() -> requests.stream().anyMatch(r -> "guest@example.com".equals(r.get("email"))
                && r.get("products_ids").toString().contains("105"))));
        // The sheet detaches after sending.
        assertTrue(StoreStandIn.waitFor(() -> !sheet.isAdded()));
    }

    /**
     * Covers a signed-in customer, whose notify-me request is sent straight from the button
     * without the sheet.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void signedInCustomerIsToldWhenASoldOutProductIsBackWithoutTheSheet() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Signs in and keeps the token, which the profile read below needs.
        String token = signIn(activity);
        // The customer's details as the app keeps them once signed in.
        new SessionStore(activity).saveUser(new Gson().fromJson(call("GET", "customer/profile", token).getAsJsonObject("data"), User.class));
        // Opening comes after the session and the user are saved, so the page sees a signed-in
        // customer with contact details.
        ProductDetailsFragment page = openProduct(activity, 105);
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().notifyMeStub.isInflated()
                && page.getBinding().notifyMeStub.getRoot().findViewById(R.id.btn_notify_me).getVisibility() == View.VISIBLE));
        // The tap should send the request at once rather than open a form.
        page.getBinding().notifyMeStub.getRoot().findViewById(R.id.btn_notify_me).performClick();
        List<Map<String, Object>> requests = (List<Map<String, Object>>) standIn("notifyRequests");
        // The request carries the signed-in customer's address, taken from the saved user.
        assertTrue(StoreStandIn.waitFor(() -> requests.stream().anyMatch(r -> "customer@example.com".equals(r.get("email")))));
        // A null lookup proves the contact sheet never opened.
        assertEquals(null, storeHost(activity).getChildFragmentManager().findFragmentByTag("NotifyMeSheetFragment"));
    }
    /** The row of [options] showing exactly [text], scrolled into the sheet's list. */
    static TextView optionRow(View options, String text) {
        // The options view's first child must be its RecyclerView, or the cast throws.
        RecyclerView rows = (RecyclerView) ((ViewGroup) options).getChildAt(0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Scrolls to each position and idles the main looper so that row is bound, then
            // searches the whole options view. Scrolling may bring the wanted row in before index
            // i reaches it.
            rows.scrollToPosition(i);
            // Idling runs the layout that scrolling posted. Without it, the new row would not be a
            // child yet.
            ShadowLooper.idleMainLooper();
            TextView found = findText(options, text);
            if (found != null) return found;
        }
        // Null when no row shows the text. Callers here dereference the result directly.
        return null;
    }

    /** The text field under the row titled [title] (an option's own field). */
    private static android.widget.EditText fieldOf(View options, String title) {
        // The title's parent row is expected to hold the option's own text field. The first
        // EditText under that parent is returned.
        return find((View) optionRow(options, title).getParent(), android.widget.EditText.class);
    }

    /**
     * Covers the options sheet opened from add-to-cart: the refusal without a size, choices
     * carried over from the page, each kind of option, uploads, and the cart item that results.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void optionsSheetSendsTheChosenSizeWithTheCartCallWhichTheStoreRequires() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        ProductDetailsFragment page = openProduct(activity, 104);
        // Product 104 has a required size, so add-to-cart opens the options sheet instead of
        // adding directly.
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().containerAddToCart.getVisibility() == View.VISIBLE));
        // The product has a required size: add-to-cart opens the options sheet.
        page.getBinding().btnAddToCart.performClick();
        // The first sheet instance is kept, to tell it apart from the sheet opened later.
        ProductOptionSheetFragment first = (ProductOptionSheetFragment) sheetOf(page, "ProductOptionSheetFragment");
        SheetFragmentProductOptionsBinding empty = (SheetFragmentProductOptionsBinding) first.getBinding();
        // The sheet's buy button is on the screen, below the options.
        View buy = empty.cartTotal.getBinding().getActionButton();
        // Gets the buy button's on-screen position, x then y.
        int[] at = new int[2];
        buy.getLocationOnScreen(at);
        // The button's bottom must be within the root view's height, so the button is fully on
        // screen.
        assertTrue(at[1] + buy.getHeight() <= buy.getRootView().getHeight());
        // Without a size the store refuses the item; its message is shown and the sheet stays.
        buy.performClick();
        // With no size chosen, the server refuses the item, and the latest toast must mention
        // "required".
        assertTrue(StoreStandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("required")));
        // After the refusal the sheet is still attached.
        assertTrue(first.isAdded());
        // The sheet is dismissed so the next tap opens a fresh one.
        first.dismiss();
        // Size 42 chosen on the page is already chosen in the sheet the button opens.
        page.getBinding().recyclerView.scrollToPosition(1);
        // Row 1 holds the page's own options. The size value "42" appears once that row is bound.
        assertTrue(StoreStandIn.waitFor(() -> findText(page.getView(), "42") != null));
        // Clicking the page's "42" chooses the size before the sheet opens.
        findText(page.getView(), "42").performClick();
        page.getBinding().btnAddToCart.performClick();
        // Waits until the tag points to a fragment other than the dismissed first. Otherwise
        // sheetOf could return the old one.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ProductOptionSheetFragment") != first));
        ProductOptionSheetFragment sheet = (ProductOptionSheetFragment) sheetOf(page, "ProductOptionSheetFragment");
        SheetFragmentProductOptionsBinding form = (SheetFragmentProductOptionsBinding) sheet.getBinding();
        // The new sheet's "42" row is a RadioButton, already checked from the page's choice.
        assertTrue(((android.widget.RadioButton) optionRow(form.optionsView, "42")).isChecked());
        // Two pairs typed in the quantity field; a name, a number and a date entered in their options' fields.
        android.widget.EditText count = find(form.optionsView, com.elmerio.views.QuantityItemView.class).findViewById(R.id.et_count);
        // The quantity is typed, not stepped with buttons.
        count.setText("2");
        // Advancing the main looper by one second lets delayed main-thread work from the text
        // change run before the next step.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Text option fields are found by their option's title in the sheet.
        fieldOf(form.optionsView, "الاسم على اللسان").setText("SAMI");
        fieldOf(form.optionsView, "أربطة إضافية").setText("3");
        // The date option is a DateView under its titled row, and clicking it opens a
        // DatePickerDialog.
        find((View) optionRow(form.optionsView, "تاريخ التوصيل").getParent(), com.elmerio.views.timeInputView.DateView.class).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The month argument of updateDate is zero-based, so 0 is the first month. The cart check
        // below expects it as "01".
        date.updateDate(2025, 0, 15);
        // The positive button confirms the picked day into the option.
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The foot scan picked in the file picker is uploaded to the store.
        optionRow(form.optionsView, "مسح القدم");
        // The optionRow call before this line is used only for its scroll, which binds the scan
        // row so its select-file view can be found.
        form.optionsView.findViewById(R.id.tv_select_file).performClick();
        // The picker is recorded as started for a result, so its reply can be fed back below.
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The file picker is the system document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        java.io.File scan = new java.io.File(activity.getCacheDir(), "scan.pdf");
        // Writes a small file into the app's cache dir to act as the picked document.
        java.nio.file.Files.write(scan.toPath(), "%PDF-1.4 foot scan".getBytes(StandardCharsets.UTF_8));
        // Delivers RESULT_OK with the file's Uri, as the document picker would, to the activity
        // that asked.
        Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(scan)));
        // The server's uploads map is keyed by upload id. Each value holds the file's name.
        Map<Long, Map<String, Object>> uploads = (Map<Long, Map<String, Object>>) standIn("uploads");
        // The sheet uploads the picked file, recorded on the server under its file name.
        assertTrue(StoreStandIn.waitFor(() -> uploads.values().stream().anyMatch(u -> "scan.pdf".equals(u.get("name")))));
        // The location option opens the map pick.
        optionRow(form.optionsView, "حدد الموقع").performClick();
        // The location option shows a MapFragment as a child of the page. The test only checks
        // that it opens, then dismisses it.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("MapFragment") != null));
        ((androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("MapFragment")).dismiss();
        // The cart holds two pairs with the chosen size, the entries and the uploaded scan, and the sheet closes.
        assertTrue(StoreStandIn.waitFor(() -> String.valueOf(((com.elmerio.features.store.productOptions.views.OptionsView) form.optionsView).getSelectedOptionsList()).contains("uploads/")));
        // Pressing buy again, now with every choice, adds the item to the cart.
        form.cartTotal.getBinding().getActionButton().performClick();
        // The cart id comes from the app's cart preferences. longValue throws if no cart id has
        // been stored.
        long cartId = new CartPreferences(activity).getCartId().longValue();
        // The sheet detaches once the server accepts the item.
        assertTrue(StoreStandIn.waitFor(() -> !sheet.isAdded()));
        // Reads the cart back from the server. This product is expected as its first item.
        JsonObject item = call("GET", "cart/" + cartId, null).getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject();
        // The item is product 104 with the typed quantity of 2.
        assertEquals(104L, item.get("product_id").getAsLong());
        assertEquals(2L, item.get("quantity").getAsLong());
        Map<Long, JsonObject> chosen = new java.util.HashMap<>();
        // Indexes the item's selected options by option id, so each can be checked by id.
        item.getAsJsonArray("selected_options").forEach(o -> chosen.put(o.getAsJsonObject().get("id").getAsLong(), o.getAsJsonObject()));
        // Option 4 is the size. Its first value's id is 42, as chosen.
        assertEquals(42L, chosen.get(4L).getAsJsonArray("values").get(0).getAsJsonObject().get("id").getAsLong());
        // Options 6 and 7 carry the typed texts in inputField.
        assertEquals("SAMI", chosen.get(6L).get("inputField").getAsString());
        assertEquals("3", chosen.get(7L).get("inputField").getAsString());
        // Option 8 is the date, stored as year-month-day text of the picked day.
        assertEquals("2025-01-15", chosen.get(8L).get("inputField").getAsString());
        // Option 10 is the scan, stored as a path under "uploads/".
        assertTrue(chosen.get(10L).get("inputField").getAsString().contains("uploads/"));
        // A foot scan picked on the page itself is uploaded from there: its row shows the upload done.
        com.elmerio.features.store.productOptions.views.OptionsView pageOptions = find(page.getView(), com.elmerio.features.store.productOptions.views.OptionsView.class);
        // Scrolls the page's own options until the scan row is bound.
        optionRow(pageOptions, "مسح القدم");
        // The page's select-file view must be visible before it is used.
        assertEquals(View.VISIBLE, pageOptions.findViewById(R.id.tv_select_file).getVisibility());
        pageOptions.findViewById(R.id.tv_select_file).performClick();
        // As in the sheet, the page's picker is recorded for a result, and a file Uri is fed back.
        org.robolectric.shadows.ShadowActivity.IntentForResult pagePicker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        java.io.File pageScan = new java.io.File(activity.getCacheDir(), "page-scan.pdf");
        java.nio.file.Files.write(pageScan.toPath(), "%PDF-1.4 foot scan".getBytes(StandardCharsets.UTF_8));
        Shadows.shadowOf(activity).receiveResult(pagePicker.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pageScan)));
        // The page uploads the file itself, recorded on the server under its file name.
        assertTrue(StoreStandIn.waitFor(() -> uploads.values().stream().anyMatch(u -> "page-scan.pdf".equals(u.get("name")))));
        // The row's progress text reaches "100%" once the upload finishes.
        assertTrue(StoreStandIn.waitFor(() -> "100%".contentEquals(((TextView) pageOptions.findViewById(R.id.progress)).getText())));
        // That scan goes with the product to the sheet the button opens, and from it to the cart line.
        long pageScanId = uploads.entrySet().stream().filter(u -> "page-scan.pdf".equals(u.getValue().get("name"))).findFirst().get().getKey();
        // Opens another sheet from the page, which should start with the page's uploaded scan.
        page.getBinding().btnAddToCart.performClick();
        // Waits for a sheet instance other than the previous one, so the buy press below goes to
        // the new sheet.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ProductOptionSheetFragment") != sheet));
        ((SheetFragmentProductOptionsBinding) ((ProductOptionSheetFragment) sheetOf(page, "ProductOptionSheetFragment")).getBinding()).cartTotal.getBinding().getActionButton().performClick();
        // The JSON text of the cart must contain the page scan's path.
        assertTrue(StoreStandIn.waitFor(() -> {
            // The closing quote after the id stops a longer id from matching: id 3 would not match
            // "uploads/31". Failures return false, so the poll keeps waiting.
            try { return call("GET", "cart/" + cartId, null).toString().contains("uploads/" + pageScanId + "\""); } catch (Exception e) { return false; }
        }));
    }
    /** Option rows bound again (recycled, or redrawn) answer for the option they show now; the product's row for the quantity typed in it. */
    @Test
    public void optionRowsBoundAgainAnswerForTheirNewOptionAlone() throws Exception {
        // The activity is launched to serve as a context for the rows created below.
        MainActivity activity = StoreStandIn.launchToStore();
        Gson gson = new Gson();
        // Options are parsed from JSON with only the fields the adapter needs.
        com.elmerio.models.ProductOption name = gson.fromJson("{\"id\":1,\"type\":\"text\",\"name\":\"Name\"}", com.elmerio.models.ProductOption.class);
        com.elmerio.models.ProductOption note = gson.fromJson("{\"id\":2,\"type\":\"text\",\"name\":\"Note\"}", com.elmerio.models.ProductOption.class);
        com.elmerio.models.ProductOption laces = gson.fromJson("{\"id\":3,\"type\":\"checkbox\",\"name\":\"Laces\",\"values\":[{\"id\":31,\"name\":\"Red\"},{\"id\":32,\"name\":\"Blue\"}]}", com.elmerio.models.ProductOption.class);
        // The options are given in the order name, note, laces. Position 0 is the product's row,
        // so positions 1, 2 and 3 map to the three options.
        app.product.options.ProductOptionAdapter adapter = new app.product.options.ProductOptionAdapter(new java.util.ArrayList<>(List.of(name, note, laces)), new java.util.ArrayList<>());
        // The product has hide_quantity false, so its row shows a quantity field.
        adapter.setProduct(gson.fromJson("{\"id\":104,\"name\":\"Shoe\",\"hide_quantity\":false}", ProductDetails.class));
        List<Object> reported = new java.util.ArrayList<>();
        // Kotlin function types called from Java must return kotlin.Unit.INSTANCE. Each report is
        // recorded in order.
        adapter.setOnValueChanged((option, extra) -> { reported.add(option); return kotlin.Unit.INSTANCE; });
        // The FrameLayout serves only as the parent passed to onCreateViewHolder.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(activity);
        // A text row that showed the name, bound again for the note: typing fills the note alone, reported once.
        productoptions.InputFieldViewHolder field = (productoptions.InputFieldViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        // Binds the row for position 1, the name, then again for position 2, the note, as a
        // recycled row would be.
        adapter.onBindViewHolder(field, 1);
        adapter.onBindViewHolder(field, 2);
        // Setting the text runs the field's watcher, which must now write to the note.
        field.getBinding().etInputField.setText("SAMI");
        // The name's inputField stays at its default, the empty string, so nothing from the old
        // binding writes to it.
        assertEquals("", name.getInputField());
        assertEquals("SAMI", note.getInputField());
        // Exactly one report, for the note. A watcher left from the first binding would add a
        // second report.
        assertEquals(List.of(note), reported);
        // A check-box row bound twice holds its option's two values, once each.
        productoptions.CheckboxViewHolder boxes = (productoptions.CheckboxViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        // Binds the same position twice. Values must not be appended again on the rebind.
        adapter.onBindViewHolder(boxes, 3);
        adapter.onBindViewHolder(boxes, 3);
        // Laces has two values, so two must be held, not four.
        assertEquals(2, boxes.getSelectedValues().size());
        // The quantity typed in the product's row is the product's quantity when the row reports it.
        List<Integer> quantities = new java.util.ArrayList<>();
        // Records the product's selected quantity at each report.
        adapter.setOnProductInfoChanged(product -> { quantities.add(product.getSelectedProductQuantity()); return kotlin.Unit.INSTANCE; });
        productoptions.ProductInfoViewHolder info = (productoptions.ProductInfoViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // Position 0 is the product's info row with the quantity field.
        adapter.onBindViewHolder(info, 0);
        ((TextView) info.getBinding().quantityView.findViewById(R.id.et_count)).setText("3");
        // Advancing the looper by one second lets delayed handling of the typed quantity run
        // before the report is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The last report must carry the typed 3.
        assertEquals(Integer.valueOf(3), quantities.get(quantities.size() - 1));
    }

    /** A photo picked for an upload, stored sideways with an orientation tag, is sent upright (the JPEG sent keeps no tag). */
    @Test
    public void aPhotoPickedForUploadIsSentUpright() throws Exception {
        // Uses the application context alone. No activity or server is needed.
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        java.io.File photo = new java.io.File(context.getCacheDir(), "photo.jpg");
        // javax.imageio writes a real JPEG 40 px wide and 20 px tall from the JVM.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo);
        android.media.ExifInterface exif = new android.media.ExifInterface(photo.getAbsolutePath());
        // The EXIF tag marks the image as needing a 90-degree turn to appear upright.
        exif.setAttribute(android.media.ExifInterface.TAG_ORIENTATION, String.valueOf(android.media.ExifInterface.ORIENTATION_ROTATE_90));
        // saveAttributes writes the tag back into the file on disk.
        exif.saveAttributes();
        // runBlocking calls the suspend function copyFileAsync from Java. The lambda receives the
        // coroutine's continuation and passes it on.
        java.io.File sent = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.util.AppUtils.copyFileAsync(context, photo, continuation));
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        // Reading bounds only gives the decoded size without loading pixels.
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(sent.getAbsolutePath(), bounds);
        // A 90-degree turn swaps the sides, so 40x20 must come out as "20x40". An unturned copy
        // would read "40x20".
        assertEquals("20x40", bounds.outWidth + "x" + bounds.outHeight);
    }

    /** An offer's countdown row bound again for an offer that has ended shows a zero count, not the earlier offer's days. */
    @Test
    public void anOfferCountdownBoundAgainForAnEndedOfferShowsNoEarlierCount() throws Exception {
        // The activity supplies the LayoutInflater that the countdown row is inflated with.
        MainActivity activity = StoreStandIn.launchToStore();
        app.viewholders.CountdownViewHolder row = new app.viewholders.CountdownViewHolder(app.binding.DiscountsTableBinding.inflate(android.view.LayoutInflater.from(activity)));
        // Three days are 3 × 86,400,000 ms = 259,200,000 ms. The L suffix keeps the product in
        // long arithmetic. The English locale keeps the digits in the pattern the offer's end date
        // uses.
        String inThreeDays = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).format(new java.util.Date(System.currentTimeMillis() + 3 * 86_400_000L));
        // First binding: an offer ending in about three days, so the days field is visible.
        row.bind(false, new Gson().fromJson("{\"end_date\":\"" + inThreeDays + "\"}", com.elmerio.models.SpecialOffer.class));
        // Idling lets the countdown's posted main-thread work run before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, row.getBinding().tvDays.getVisibility());
        // The same row bound again for an offer whose end has long passed.
        row.bind(false, new Gson().fromJson("{\"end_date\":\"2020-01-01 00:00:00\"}", com.elmerio.models.SpecialOffer.class));
        ShadowLooper.idleMainLooper();
        // For an ended offer the days field is hidden, so no count from the earlier offer remains.
        assertEquals(View.GONE, row.getBinding().tvDays.getVisibility());
        // The seconds text is a count, a line break, then a label. It must start with 0.
        assertTrue(row.getBinding().tvSecond.getText().toString().startsWith("0\n"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void quickOrderSheetSendsTheCartWithTheGivenEmail() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 102 goes into the cart straight from add-to-cart. Product 104, by contrast,
        // opens the options sheet.
        ProductDetailsFragment page = openProduct(activity, 102);
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().containerAddToCart.getVisibility() == View.VISIBLE));
        page.getBinding().btnAddToCart.performClick();
        // The cart id is read right after the tap. longValue throws if none has been stored yet.
        long cartId = new CartPreferences(activity).getCartId().longValue();
        assertTrue(StoreStandIn.waitFor(() -> {
            try {
                // Polls the cart's JSON text until product 102 is in it. Errors count as false.
                return call("GET", "cart/" + cartId, null).toString().contains("\"product_id\":102");
            } catch (Exception e) {
                return false;
            }
        }));
        // The store's quick-order row (its button shows the store's alert placeholder) opens the sheet.
        RecyclerView rows = page.getBinding().recyclerView;
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 5 holds the quick-order button. Its label literal appears once the row is bound.
            rows.scrollToPosition(5);
            return findText(rows, "اطلب بسرعة") != null;
        }));
        findText(rows, "اطلب بسرعة").performClick();
        // The sheet is shown from the page. Its binding appears only once its view is made.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("QuickOrderSheetFragment") != null
                && ((QuickOrderSheetFragment) page.getChildFragmentManager().findFragmentByTag("QuickOrderSheetFragment")).getBinding() != null));
        QuickOrderSheetFragment sheet = (QuickOrderSheetFragment) page.getChildFragmentManager().findFragmentByTag("QuickOrderSheetFragment");
        QuickOrderSheetBinding form = (QuickOrderSheetBinding) sheet.getBinding();
        // The sheet reads the store's quick-order setting: its title, its policy line and its button's label.
        assertEquals("طلب سريع", form.quickCheckoutTitle.getText().toString());
        assertEquals("يتواصل معك المتجر لإتمام الطلب", form.txtSubTitlePolicy.getText().toString());
        assertEquals("أرسل الطلب", form.btnRequest.getText().toString());
        // Only the email field is filled before sending.
        form.edtEmail.setText("buyer@example.com");
        form.btnRequest.performClick();
        // The store keeps the request for this cart and the sheet closes.
        List<Map<String, Object>> orders = (List<Map<String, Object>>) standIn("quickOrders");
        // A stored order must carry both the typed email and this cart's id. The id is compared
        // through longValue, whatever number type holds it.
        assertTrue(StoreStandIn.waitFor(() -> orders.stream().anyMatch(o -> "buyer@example.com".equals(o.get("email"))
                && ((Number) o.get("cart_id")).longValue() == cartId)));
        // The sheet detaches once the order is sent.
        assertTrue(StoreStandIn.waitFor(() -> !sheet.isAdded()));
    }

    @Test
    public void sizeRowOpensTheSizeGuideSheetWithOnePagePerGuide() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 102 has size guides, so its size row is shown.
        ProductDetailsFragment page = openProduct(activity, 102);
        RecyclerView rows = page.getBinding().recyclerView;
        // The description's weight-and-size table shows the size row for a product with size guides.
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 1 is scrolled in on every poll. The table is found depth first, and its size
            // title must be visible.
            rows.scrollToPosition(1);
            WeightAndSizeTableView table = find(rows, WeightAndSizeTableView.class);
            return table != null && table.findViewById(R.id.size_title).getVisibility() == View.VISIBLE;
        }));
        // The size row is the table's size_title, labelled with the store's "show size guide"
        // word.
        TextView sizeRow = find(rows, WeightAndSizeTableView.class).findViewById(R.id.size_title);
        assertEquals(words(activity).getPages().getProducts().get("show_size_guide"), sizeRow.getText().toString());
        sizeRow.performClick();
        // The guides come from the store; the sheet shows a page per guide, the first with its table.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("SizeGuideSheetFragment") != null
                && page.getChildFragmentManager().findFragmentByTag("SizeGuideSheetFragment").getView() != null));
        // The guides sheet is a child of the page, tagged SizeGuideSheetFragment.
        Fragment sheet = page.getChildFragmentManager().findFragmentByTag("SizeGuideSheetFragment");
        ViewPager2 pages = sheet.getView().findViewById(R.id.view_pager);
        // Two guides give two pager pages.
        assertEquals(2, pages.getAdapter().getItemCount());
        // The pages have the sheet's room under the tabs.
        assertTrue(StoreStandIn.waitFor(() -> pages.getHeight() > 0 && pages.getWidth() > 0));
        // FragmentStateAdapter tags each page's fragment "f" plus its item id. By default the item
        // id is the position, so "f0" is the first guide.
        assertTrue(StoreStandIn.waitFor(() -> sheet.getChildFragmentManager().findFragmentByTag("f0") instanceof SizeGuideDetailsFragment
                && sheet.getChildFragmentManager().findFragmentByTag("f0").getView() != null));
        // The first guide's table is drawn in a web view.
        WebView web = sheet.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.web);
        // The loaded HTML must contain the first guide's table data, such as "96 cm".
        assertTrue(StoreStandIn.waitFor(() -> Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null
                && Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains("96 cm")));
    }
    @Test
    public void instalmentPlanRowOpensTheProvidersPageInASheet() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 103 offers an instalment plan. The first plan's title is used to find its row.
        ProductDetailsFragment page = openProduct(activity, 103);
        // The first plan in the details' service blocks gives the title to look for.
        ProductDetails.ServicesBlocks.Installment plan = page.getProductDetails().getServicesBlocks().getInstallments().get(0);
        RecyclerView rows = page.getBinding().recyclerView;
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 1 is the description row, which holds the plans list.
            rows.scrollToPosition(1);
            return findText(rows, plan.getTitle()) != null;
        }));
        // The plan's row (the row of the description's plans list) opens the plan's sheet.
        View row = findText(rows, plan.getTitle());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The click goes to the row found by climbing from the title to the child directly under a
        // RecyclerView, the plans list's item view.
        row.performClick();
        // The plan sheet is a child of the page, tagged InstallmentsBottomSheetFragment.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("InstallmentsBottomSheetFragment") != null
                && page.getChildFragmentManager().findFragmentByTag("InstallmentsBottomSheetFragment").getView() != null));
        // The sheet's wv_descr web view shows the provider's page.
        WebView web = page.getChildFragmentManager().findFragmentByTag("InstallmentsBottomSheetFragment").getView().findViewById(R.id.wv_descr);
        // The sheet loads the provider's page, which the stand-in serves.
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        // The last loaded URL ends with "/installments/103".
        assertTrue(url.endsWith("/installments/103"));
        // Fetches that URL directly to confirm the server serves a page containing "4 payments
        // of".
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("4 payments of"));
        }
    }
    @Test
    public void groupsShowAllOpensTheProductGroupSheetWithEveryProductOfTheGroup() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 107 is a group made of other products.
        ProductDetailsFragment page = openProduct(activity, 107);
        // Its details list 11 consisted products.
        assertEquals(11, page.getProductDetails().getConsistedProducts().size());
        RecyclerView rows = page.getBinding().recyclerView;
        // Its calories read their count over the store's word.
        assertTrue(StoreStandIn.waitFor(() -> rows.findViewHolderForAdapterPosition(0) instanceof ProductDetailsViewHolder2));
        // The calories line is the count, a line break, then the store's word. This product shows
        // 2.
        assertEquals("2\nسعرة حرارية", ((ProductDetailsViewHolder2) rows.findViewHolderForAdapterPosition(0)).getBinding().caloriesText.getText().toString());
        // The group row shows ten of its eleven products and a "show all".
        assertTrue(StoreStandIn.waitFor(() -> {
            // Row 2 is the group row, scrolled in until it is bound as ProductGroupViewHolder.
            rows.scrollToPosition(2);
            return rows.findViewHolderForAdapterPosition(2) instanceof ProductGroupViewHolder;
        }));
        ProductGroupViewHolder group = (ProductGroupViewHolder) rows.findViewHolderForAdapterPosition(2);
        // With separators between items, n products give 2n − 1 entries. For 10 products that is
        // 19.
        assertEquals(19, group.getAdapter().getItemCount()); // ten products and the nine separators between them
        // "Show all" is visible because the group has more products than the row shows.
        assertEquals(View.VISIBLE, group.getBinding().tvShowAll.getVisibility());
        group.getBinding().tvShowAll.performClick();
        // The group sheet is a child of the page. The wait requires its binding.
        assertTrue(StoreStandIn.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("ProductGroupSheetFragment") != null
                && ((ProductGroupSheetFragment) page.getChildFragmentManager().findFragmentByTag("ProductGroupSheetFragment")).getBinding() != null));
        ProductGroupSheetFragment sheet = (ProductGroupSheetFragment) page.getChildFragmentManager().findFragmentByTag("ProductGroupSheetFragment");
        RecyclerView cells = ((SheetFragmentProductGroupBinding) sheet.getBinding()).rvMoreProducts;
        // The sheet lists all 11 products, with no separators counted.
        assertEquals(11, cells.getAdapter().getItemCount());
        // A cell shows the product's name above its price, and a tap opens that product's page.
        assertTrue(StoreStandIn.waitFor(() -> cells.getChildCount() > 0 && cells.getChildAt(0).getHeight() > 0));
        // The sheet's cells are ProductGroupCellView items.
        ProductGroupCellView cell = (ProductGroupCellView) cells.getChildAt(0);
        // The name must end at or above where the price starts.
        assertTrue(bottom(cell.getBinding().tvName) <= top(cell.getBinding().tvPrice));
        Product first = page.getProductDetails().getConsistedProducts().get(0);
        // The first cell shows the first consisted product's name.
        assertEquals(first.getName(), cell.getBinding().tvName.getText().toString());
        // Clicking the cell's root opens that product's page on the home tab.
        cell.getBinding().getRoot().performClick();
        // The home tab's top must be a product page whose id is the first product's.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) instanceof ProductDetailsFragment
                && ((ProductDetailsFragment) tabScreen(activity, 0)).getProductDetails().getId() == first.getId()));
        // Back returns to the group's page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The identity check with == proves back returns to the same group page instance, shown
        // again.
        assertTrue(StoreStandIn.waitFor(() -> tabScreen(activity, 0) == page && page.getView() != null && page.getView().isShown()));
    }
    @Test
    public void guestsHeartAsksThemToSignInAndLeavesTheStoreUntouched() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 102 again, this time without signing in.
        ProductDetailsFragment page = openProduct(activity, 102);
        assertTrue(StoreStandIn.waitFor(() -> find(page.getBinding().recyclerView, LikeButton.class) != null));
        // Takes a text snapshot of the server's wishlists before the guest's tap.
        String before = standIn("wishlists").toString();
        find(page.getBinding().recyclerView, LikeButton.class).performClick();
        // The guest's heart goes to the activity-level login sheet.
        assertTrue(StoreStandIn.waitFor(() -> Navigation.findNavController(activity, R.id.nav_host_activity)
                .getCurrentDestination().getId() == R.id.hostLoginSheetFragment));
        // The wishlists text is unchanged, so nothing was written on the server.
        assertEquals(before, standIn("wishlists").toString());
        // The wishlist tab tells a guest, in the store's words, to sign in, on a labelled button.
        Navigation.findNavController(activity, R.id.nav_host_activity).popBackStack();
        // After the pop, waits until the store host is back with its view before tapping the tab
        // bar.
        assertTrue(StoreStandIn.waitFor(() -> storeHost(activity) != null && storeHost(activity).getView() != null));
        // The wishlist tab item is tapped in the store host's bottom navigation.
        storeHost(activity).getBinding().bottomNavigation.findViewById(R.id.nav_wishlist).performClick();
        assertTrue(StoreStandIn.waitFor(() -> tabShowing(activity, WishListFragment.class) != null
                && tabShowing(activity, WishListFragment.class).getBinding() != null));
        // getBinding is cast to the wishlist binding.
        FragmentWishListBinding tab = (FragmentWishListBinding) tabShowing(activity, WishListFragment.class).getBinding();
        // For a guest, the empty view shows the sign-in message literal.
        assertTrue(findText(tab.favoriteEmptyView, "سجّل الدخول لرؤية المفضلة") != null);
        // The button's text is the failure message. The label is polled because it may be set
        // after the view first shows.
        assertTrue(tab.btnLogin.getText().toString(), StoreStandIn.waitFor(() -> "تسجيل الدخول".contentEquals(tab.btnLogin.getText())));
    }

    @Test
    public void giftSheetSendsTheProductToTheCartWithTheMessageAndImage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Product 103 can be bought as a gift.
        ProductDetailsFragment page = openProduct(activity, 103);
        // The store lets this product go as a gift: its button (the store's word) asks a guest to sign in.
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().btnBuyAsGift.getVisibility() == View.VISIBLE));
        // The gift button's label is the store's gift title word.
        assertEquals(words(activity).getBlocks().getBuyAsGift().get("title"), page.getBinding().btnBuyAsGift.getText().toString());
        // A guest's tap opens the activity-level login sheet instead of the gift sheet.
        page.getBinding().btnBuyAsGift.performClick();
        assertTrue(StoreStandIn.waitFor(() -> Navigation.findNavController(activity, R.id.nav_host_activity)
                .getCurrentDestination().getId() == R.id.hostLoginSheetFragment));
        // Popping the login sheet returns to the product page.
        Navigation.findNavController(activity, R.id.nav_host_activity).popBackStack();
        // Signed in, a tap a moment later fetches the gift texts and images and opens the sheet.
        signIn(activity);
        // Advancing the main looper by one second before the tap gives the pending main-thread
        // work after sign-in time to run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The tap, now signed in, fetches the gift texts and images before the sheet opens.
        page.getBinding().btnBuyAsGift.performClick();
        // sheetOf waits until the gift sheet, a child of the page, has its view.
        GiftingSystemSheetFragment sheet = (GiftingSystemSheetFragment) sheetOf(page, "GiftingSystemSheetFragment");
        GiftingSystemSheetBinding form = sheet.getBinding();
        // The sheet's buttons and switch read the store's gift words; the price reads as on the page, beside the image.
        LanguageWords.ElmerioHashMap giftWords = words(activity).getBlocks().getBuyAsGift();
        // Each label is compared with the store's gift words.
        assertEquals(giftWords.get("confirm"), form.btnConfirm.getText().toString());
        assertEquals(giftWords.get("next_step"), form.nextStepButton.getText().toString());
        assertEquals(giftWords.get("add_message"), form.layoutTabTextInit.textSwitch.getText().toString());
        // The price text ends with the currency symbol the app stored.
        assertTrue(form.productPrice.getText().toString().endsWith(new app.prefs.CurrencyPreferences(activity).getCurrencySymbol()));
        // The price must lie wholly right or wholly left of the image, so the check holds in
        // either layout direction.
        assertTrue(form.productPrice.getLeft() >= form.ivProduct.getRight() || form.productPrice.getRight() <= form.ivProduct.getLeft());
        // The message picker row must take room on screen.
        assertTrue(form.containerGiftInformation.containerSelectGiftMessage.getHeight() > 0);
        // The first of the store's texts is filled in; the customer picks the second in the texts sheet, and the second image.
        assertTrue(List.of("Happy birthday!", "عيد ميلاد سعيد!").contains(form.containerGiftInformation.etMessage.getText().toString()));
        // The message switch is turned on before a text is picked.
        form.layoutTabTextInit.textSwitch.setChecked(true);
        // Tapping the message row opens the texts sheet.
        form.containerGiftInformation.containerSelectGiftMessage.performClick();
        // The texts sheet is a child of the gift sheet, not of the page. Its radio_group holds one
        // option per text.
        android.widget.RadioGroup texts = sheetOf(sheet, "SelectGiftMessagesBottomSheetFragment").getView().findViewById(R.id.radio_group);
        // Child 1 of the group is the second text. Its label is kept to compare against the cart
        // later.
        String message = ((TextView) texts.getChildAt(1)).getText().toString();
        assertTrue(List.of("With love", "مع حبي").contains(message));
        // Picking the second text copies it into the message field.
        texts.getChildAt(1).performClick();
        assertEquals(message, form.containerGiftInformation.etMessage.getText().toString());
        RecyclerView images = form.containerGiftInformation.rvImages;
        // The images list must hold the store's two gift images.
        assertTrue(StoreStandIn.waitFor(() -> images.getChildCount() == 2));
        // The second image is chosen.
        images.getChildAt(1).performClick();
        // The remove icon appears once an image is chosen.
        assertEquals(View.VISIBLE, form.containerGiftInformation.ivRemoveImage.getVisibility());
        // Confirming adds the product to the cart as a gift.
        form.btnConfirm.performClick();
        // The cart at the store holds the product with the gift's message and image.
        long cartId = new CartPreferences(activity).getCartId().longValue();
        assertTrue(StoreStandIn.waitFor(() -> {
            try {
                // Scans the cart's items for product 103 with a gift object. Errors count as
                // false, so the poll keeps waiting.
                for (com.google.gson.JsonElement e : call("GET", "cart/" + cartId, null).getAsJsonObject("data").getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    // Only an item whose gift is a JSON object counts. Items without a gift are
                    // skipped.
                    if (item.get("product_id").getAsLong() == 103 && item.get("gift").isJsonObject()) {
                        JsonObject gift = item.getAsJsonObject("gift");
                        // The first matching item decides: its message must equal the picked text,
                        // and its image path must end with the second image's file.
                        return message.equals(gift.get("message").getAsString()) && gift.get("image").getAsString().endsWith("images/gift2.png");
                    }
                }
            } catch (Exception ignored) {
            }
            // False when no gift item for product 103 is in the cart yet.
            return false;
        }));
        // The gift sheet detaches after confirming.
        assertTrue(StoreStandIn.waitFor(() -> !sheet.isAdded()));
    }
}
