/*
 * Robolectric tests that drive cart and checkout flows through the real MainActivity, then check
 * both the screens and the cart the server holds. Each test launches through
 * StoreStandIn.launchToStore, reads the kept cart id with cartOf, and often seeds items straight
 * over HTTP with call before opening the cart tab. Screens are reached with openTab and shown,
 * which wait on StoreStandIn.waitFor until the fragment is found and resumed, because loads and
 * taps finish asynchronously. Assertions compare server JSON (from cartJson or call) with what the
 * views show. The helpers are static so other job tests can reuse them.
 */
package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import androidx.navigation.Navigation;
import cart.CartAdapter;
import com.elmerio.features.authentication.login.LoginFragment;
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment;
import com.elmerio.features.store.homePage.HomePageFragment;
import com.elmerio.features.store.productDetails.ProductDetailsFragment;
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment;
import com.elmerio.models.Product;
import com.google.gson.Gson;
import databinding.SheetFragmentProductOptionsBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import android.widget.TextView;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import app.events.PostQuickAddToCart;
import app.prefs.CartPreferences;
import app.prefs.SessionStore;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.store.cart.CartFragment;
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment;
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment;
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment;
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment;
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment;
import com.elmerio.features.store.orderDetails.OrderDetailsFragment;
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment;
import com.elmerio.models.LoginModel;
import com.elmerio.views.CartTotalView;
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment;
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment;
import com.google.gson.JsonObject;
import web.JsBridge;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cart and checkout jobs, each from the app's start against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {

    /**
     * Runs once before any test in the class, so every test starts from the same seeded store
     * data.
     */
    @org.junit.BeforeClass
    public static void seed() throws Exception {
        StoreStandIn.seed();
    }

    /** The store host makes a cart on first launch and keeps its id; the stand-in holds that cart. */
    @Test
    public void firstLaunchMakesAndKeepsACart() throws Exception {
        // Each test launches its own activity, so the cart kept in CartPreferences is the one this
        // launch made or fetched.
        MainActivity activity = StoreStandIn.launchToStore();
        CartPreferences carts = new CartPreferences(activity);
        // A cart id of 0 means the host has not stored a cart yet. Waiting on it keeps the
        // following GET from asking for cart 0.
        assertTrue(StoreStandIn.waitFor(() -> carts.getCartId().longValue() != 0));
        // The cart's id is read again here rather than captured, so the GET uses the value the
        // wait just confirmed.
        assertTrue(call("GET", "cart/" + carts.getCartId(), null, null).contains("\"items\""));
    }

    /**
     * A quick add (as a product card's or page's add button hands it to the store host) puts the product in the kept cart;
     * "buy now" on a product page adds the product and goes on to the cart tab, where the customer checks out.
     */
    @Test
    public void quickAddPutsTheProductInTheCart() throws Exception {
        // The cart id is fixed before any add, so every later check reads the same server cart.
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        // The quick add goes through the cart fragment's parent, as a product card's button would
        // send it, rather than over HTTP.
        cart.sendActionToParent(new PostQuickAddToCart(102, false), false);
        // The lambda has to catch call's checked exception itself, because waitFor's condition
        // cannot throw one; it rethrows as an AssertionError so a network failure still fails the
        // test.
        assertTrue(StoreStandIn.waitFor(() -> {
            try {
                return call("GET", "cart/" + cartId, null, null).contains("\"product_id\":102");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));

        // The page is opened only after 102 is in the cart, so the two items can be told apart by
        // product id.
        ProductDetailsFragment page = productPage(activity, 107);
        // The quick-buy button stays hidden until the page has loaded the product, so tapping
        // earlier would do nothing.
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().btnQuickBuy.getVisibility() == View.VISIBLE));
        page.getBinding().btnQuickBuy.performClick();
        // cartJson wraps the checked exception, which lets this condition stay a one-line lambda.
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"product_id\":107")));
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // The cart variable still points at the fragment from the first openTab. Checking that it
        // is resumed again confirms that "buy now" brought back that same tab screen.
        assertTrue(StoreStandIn.waitFor(() -> tabs.getSelectedItemId() == R.id.nav_cart && cart.isResumed()));
        // Two rows mean both adds reached the adapter: 102 from the quick add and 107 from "buy
        // now".
        assertTrue(StoreStandIn.waitFor(() -> ((CartAdapter) ((RecyclerView) cart.requireView().findViewById(R.id.recycler_view_cart_items)).getAdapter()).getItems().size() == 2));
    }

    /** The cart tab shows the items the cart holds and their total. */
    @Test
    public void cartTabShowsTheItemsAndTotal() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        // The items are posted before the tab is opened, so the tab's first fetch already returns
        // them.
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":107,\"quantity\":2}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        // oneRowList waits for the adapter to hold exactly one item, so the row checks below never
        // run against an empty list.
        RecyclerView list = oneRowList(cart);
        TextView quantity = OrderJobsTest.firstRow(list).findViewById(R.id.et_count);
        // The server quantity of 2 shows up unchanged in the row's counter.
        assertEquals("2", quantity.getText().toString());
        CartTotalView total = cart.requireView().findViewById(R.id.cart_total);
        // The total is checked by substring, so any currency or number format around 270 still
        // passes. That is 2 units at 135.
        assertTrue(total.getBinding().getTotalTextView().getText().toString(), total.getBinding().getTotalTextView().getText().toString().contains("270"));
        // The row as it shows on the screen: the unit price with its currency, the line's total, the counter's and the remove icons.
        list.requestLayout();
        // Waiting on the add icon's width makes sure the layout pass has run before any row view
        // is measured.
        assertTrue(StoreStandIn.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.img_item_add).getWidth() > 0));
        View row = list.getChildAt(0);
        // The unit price is the total of 270 split over the 2 units.
        assertEquals("135.00 SAR", ((TextView) row.findViewById(R.id.price_view)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.total_view)).getText().toString().contains("270.00"));
        // Each icon must have a nonzero size both ways, which catches a view that is present but
        // collapsed or unmeasured.
        for (int icon : new int[] {R.id.img_item_add, R.id.img_item_remove, R.id.icons}) {
            assertTrue(row.findViewById(icon).getWidth() > 0 && row.findViewById(icon).getHeight() > 0);
        }
    }

    /** A wrong coupon shows the store's error; a good one lowers the total; removing it restores the total. */
    @Test
    public void couponIsAppliedAndRemoved() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":107,\"quantity\":2}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        CartTotalView total = cart.requireView().findViewById(R.id.cart_total);
        // The coupon steps wait for the first total, so the drop below is measured against 270.
        assertTrue(StoreStandIn.waitFor(() -> total.getBinding().getTotalTextView().getText().toString().contains("270")));
        CartTotalView.ExtrasBinding extras = total.getBinding2();

        // An unknown code comes first, so the store's error reaches the screen as a toast before
        // any discount is applied.
        extras.getCouponInput().setText("NOPE");
        extras.getBtnAddCoupon().performClick();
        // The wait ends as soon as any toast exists. The next line then checks its exact text.
        assertTrue(StoreStandIn.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("The coupon code is invalid", ShadowToast.getTextOfLatestToast());

        extras.getCouponInput().setText("SAVE10");
        extras.getBtnAddCoupon().performClick();
        // 243 is 27 below the 270 shown before the code was applied.
        assertTrue(StoreStandIn.waitFor(() -> total.getBinding().getTotalTextView().getText().toString().contains("243")));
        // The coupon message becomes visible once a code is accepted.
        assertEquals(View.VISIBLE, extras.getTvCouponMessage().getVisibility());

        extras.getBtnRemoveCoupon().performClick();
        assertTrue(StoreStandIn.waitFor(() -> total.getBinding().getTotalTextView().getText().toString().contains("270")));
        // The coupon must be gone from the server cart too, not only from the displayed total.
        assertFalse(call("GET", "cart/" + cartId, null, null).contains("SAVE10"));
        // The removed code leaves the field, and the label is the store's word in the app's language.
        assertEquals("", extras.getCouponInput().getText().toString());
        // After removal, the add button's label goes back to the store's text in the app's
        // language.
        assertEquals("لديك كوبون؟", extras.getBtnAddCoupon().getText().toString());
    }

    /** The cart's special-offer button opens the sheet of the store's offers for this cart. */
    @Test
    public void specialOffersSheetShowsTheOffers() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // A single unit of 107 is posted, so the offers sheet can leave out what the cart already
        // holds.
        call("POST", "cart/" + cartOf(activity) + "/items", "{\"product_id\":107,\"quantity\":1}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        CartTotalView total = cart.requireView().findViewById(R.id.cart_total);
        // The offers button appears only after the cart is loaded, so the wait comes before
        // reading its label.
        assertTrue(StoreStandIn.waitFor(() -> total.getBinding2().getBtnSpecialOffers().getVisibility() == View.VISIBLE));
        assertEquals("العروض الخاصة", total.getBinding2().getBtnSpecialOffers().getText().toString());
        total.getBinding2().getBtnSpecialOffers().performClick();
        // shown searches nested fragment managers too, so the sheet is found wherever it was
        // added.
        SpecialOfferSheetFragment sheet = shown(activity, SpecialOfferSheetFragment.class);
        RecyclerView offers = sheet.requireView().findViewById(R.id.rv_special_offers);
        // The products on sale that the cart doesn't hold: 101 and 104.
        assertEquals(2, offers.getAdapter().getItemCount());
        // A row shows its offer and the offer's product; a tap on the product opens its page.
        View offer = OrderJobsTest.firstRow(offers);
        // The first row is the offer for product 101, as the page opened below confirms.
        assertEquals("تيشيرت سادة", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView products = offer.findViewById(R.id.rv_products);
        assertEquals(1, products.getAdapter().getItemCount());
        OrderJobsTest.firstRow(products).performClick();
        ProductDetailsFragment page = shown(activity, ProductDetailsFragment.class);
        // The page opened from the offer's product row carries that product's id.
        assertEquals(101L, page.getProductDetails().getId());
        // Opening a product from the sheet also dismisses the sheet.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), SpecialOfferSheetFragment.class) == null));
    }

    /** A signed-in customer checks out; the payment sheet opens the stand-in's payment page of the new order. */
    @Test
    public void checkoutOpensThePaymentPage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":107,\"quantity\":1}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        RecyclerView list = oneRowList(cart);
        CartTotalView total = cart.requireView().findViewById(R.id.cart_total);
        // The checkout label is asserted first, so the tap below is known to be the checkout
        // action.
        assertEquals("إتمام الطلب", total.getBinding().getActionButton().getText().toString());
        // A guest's checkout asks for the login first.
        total.getBinding().getActionButton().performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), LoginFragment.class) != null));
        // Leaving the login through the activity's nav controller, as the back button would,
        // returns to the cart tab.
        Navigation.findNavController(activity, R.id.nav_host_activity).popBackStack();
        assertTrue(StoreStandIn.waitFor(cart::isResumed));
        // The token comes from the HTTP login, and the same login is saved into SessionStore so
        // the app also counts as signed in.
        String token = signIn();
        // The cart is assigned to the customer over HTTP with an empty body, so the app's next
        // checkout runs for a signed-in owner.
        call("POST", "cart/" + cartId + "/assign", "{}", token);
        total.getBinding().getActionButton().performClick();
        // A one-element array lets the lambda store the sheet it finds, since a lambda cannot
        // assign a local variable.
        PaymentSheetFragment[] sheet = new PaymentSheetFragment[1];
        // The payment sheet is searched in the cart's child fragment manager, not the activity's,
        // because that is where it is added.
        assertTrue(StoreStandIn.waitFor(() -> (sheet[0] = (PaymentSheetFragment) find(cart.getChildFragmentManager(), PaymentSheetFragment.class)) != null
                && sheet[0].getView() != null));
        WebView page = sheet[0].getBinding().webView;
        // The WebView shadow reports the URL the sheet loaded, which is checked against the
        // server's own base.
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StoreStandIn.start() + "pay/"));
        // The page is the new order's, and the order waits for its payment.
        String orderId = url.substring(url.lastIndexOf('/') + 1);
        // Asking for the payment status right after the order is made shows it unpaid before any
        // payment step.
        assertTrue(call("GET", "pay/" + orderId + "/status", null, null).contains("unpaid"));
        // The page's script cancels (window.Android.postMessage): the sheet closes on the cart screen.
        ((JsBridge) shadowOf(page).getJavascriptInterface("Android")).postMessage("{\"event\":\"cancel\"}");
        // The cancel message goes through the JsBridge that the sheet registered as "Android".
        // Once handled, the sheet is gone from the cart's child manager.
        assertTrue(StoreStandIn.waitFor(() -> find(cart.getChildFragmentManager(), PaymentSheetFragment.class) == null));
        assertTrue(cart.isResumed());
        // The cart became the order: the store no longer opens it, and the tab shows no rows of it but the empty cart.
        assertTrue(call("GET", "cart/" + cartId, null, token).contains("FORBIDDEN"));
        // The emptied tab hides the item list and shows the empty-cart container, nested_scroll.
        assertTrue(StoreStandIn.waitFor(() -> list.getVisibility() == View.GONE && cart.requireView().findViewById(R.id.nested_scroll).getVisibility() == View.VISIBLE));
        // The new, empty cart takes the tab's badge off.
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // A null badge means the badge was removed, not just set to zero.
        assertTrue(StoreStandIn.waitFor(() -> tabs.getBadge(R.id.nav_cart) == null));
    }

    /** A row's counter raises the quantity up to the stock, its remove icon asks in a sheet and removes the item; clearing empties the cart. */
    @Test
    public void cartRowsChangeQuantityRemoveAndClear() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        // Starting at 4 units leaves exactly one step before the stock of 5 is reached.
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":103,\"quantity\":4}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        RecyclerView list = oneRowList(cart);
        // One tap on the add icon sends quantity 5 to the server.
        OrderJobsTest.firstRow(list).findViewById(R.id.img_item_add).performClick();
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"quantity\":5")));
        // Five is the rain jacket's whole stock: the counter stays there and says so.
        assertTrue(StoreStandIn.waitFor(() -> "5".equals(((TextView) OrderJobsTest.firstRow(list).findViewById(R.id.et_count)).getText().toString())));
        // The cart tab's badge counts the units the cart holds now.
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // The badge counts units, not rows, so one row of 5 shows 5.
        assertTrue(StoreStandIn.waitFor(() -> tabs.getBadge(R.id.nav_cart) != null && tabs.getBadge(R.id.nav_cart).getNumber() == 5));
        // A tap past the stock must leave both the counter and the server quantity at 5.
        OrderJobsTest.firstRow(list).findViewById(R.id.img_item_add).performClick();
        // The toast is read without a wait, so the refused tap has to raise it straight away.
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertEquals("5", ((TextView) OrderJobsTest.firstRow(list).findViewById(R.id.et_count)).getText().toString());
        // Emptying the counter to type another number sends nothing until a number stands there.
        TextView count = OrderJobsTest.firstRow(list).findViewById(R.id.et_count);
        // The counter is cleared and the main looper idled for a second, so any send that an empty
        // value would trigger gets the chance to run first.
        count.setText("");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Only once a number is typed does the quantity go to the server, set to 3 here.
        count.setText("3");
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"quantity\":3")));

        // The icons view is the row's remove control, and it opens the confirmation sheet.
        OrderJobsTest.firstRow(list).findViewById(R.id.icons).performClick();
        DeleteCartProductSheetFragment sheet = shown(activity, DeleteCartProductSheetFragment.class);
        // The sheet asks in the store's words, above its two labelled buttons.
        assertTrue(StoreStandIn.waitFor(() -> textView(sheet.requireView(), "هل تريد حذف هذا المنتج من السلة؟") != null));
        assertEquals("نعم", ((TextView) sheet.requireView().findViewById(R.id.confirm_btn)).getText().toString());
        assertEquals("إلغاء", ((TextView) sheet.requireView().findViewById(R.id.btn_cancel)).getText().toString());
        // Only the confirm button removes the item. The sheet's cancel button is checked for its
        // label and not tapped.
        sheet.requireView().findViewById(R.id.confirm_btn).performClick();
        // Both conditions are needed: the server cart is empty and the list view is hidden.
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"items\":[]") && list.getVisibility() == View.GONE));

        // An item is posted straight to the server, and fetchCart reloads the tab because the tab
        // does not see that change by itself.
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":106,\"quantity\":1}", null);
        cart.getViewModel().fetchCart();
        TextView clear = cart.requireView().findViewById(R.id.btn_clear_cart);
        // The clear button must be visible and laid out before a tap on it counts.
        assertTrue(StoreStandIn.waitFor(() -> clear.getVisibility() == View.VISIBLE && clear.getWidth() > 0));
        assertEquals("إفراغ السلة", clear.getText().toString());
        clear.performClick();
        // Clearing empties the whole server cart with no confirmation step.
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"items\":[]")));
        ViewGroup empty = cart.requireView().findViewById(R.id.nested_scroll);
        // Once empty, the tab shows the empty container and hides the clear button.
        assertTrue(StoreStandIn.waitFor(() -> empty.getVisibility() == View.VISIBLE && clear.getVisibility() == View.GONE));
        // The empty container's first child is the text view holding the empty-cart message.
        assertEquals("السلة فارغة", ((TextView) empty.getChildAt(0)).getText().toString());
        // The emptied cart takes the tab's badge off.
        assertTrue(StoreStandIn.waitFor(() -> tabs.getBadge(R.id.nav_cart) == null));
    }

    /** After a quick add the store host's cart tab badge shows the units the cart holds. */
    @Test
    public void cartTabBadgeShowsTheCartCount() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        // Two units of 107 go in before the quick add, so the badge reads 2 + 1 = 3 after it.
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":107,\"quantity\":2}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        cart.sendActionToParent(new PostQuickAddToCart(102, false), false);
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // The badge must exist and show 3. Its visibility is checked on the next line.
        assertTrue(StoreStandIn.waitFor(() -> tabs.getBadge(R.id.nav_cart) != null && tabs.getBadge(R.id.nav_cart).getNumber() == 3));
        assertTrue(tabs.getBadge(R.id.nav_cart).isVisible());
        // An add through a product's options sheet counts too.
        ProductDetailsFragment page = productPage(activity, 104);
        // The add-to-cart container appears once product 104 is loaded. That tap opens the options
        // sheet rather than adding at once.
        assertTrue(StoreStandIn.waitFor(() -> page.getBinding().containerAddToCart.getVisibility() == View.VISIBLE));
        page.getBinding().btnAddToCart.performClick();
        ProductOptionSheetFragment[] sheet = new ProductOptionSheetFragment[1];
        // The options sheet is looked up by its tag in the page's child fragment manager.
        assertTrue(StoreStandIn.waitFor(() -> (sheet[0] = (ProductOptionSheetFragment) page.getChildFragmentManager().findFragmentByTag("ProductOptionSheetFragment")) != null
                && sheet[0].getView() != null));
        SheetFragmentProductOptionsBinding form = (SheetFragmentProductOptionsBinding) sheet[0].getBinding();
        // The size's row is scrolled into the sheet's list (the product's row comes first).
        assertTrue(StoreStandIn.waitFor(() -> ProductJobsTest.optionRow(form.optionsView, "42") != null));
        ProductJobsTest.optionRow(form.optionsView, "42").performClick();
        // The add is confirmed with the sheet's own cart-total button, not the page's.
        form.cartTotal.getBinding().getActionButton().performClick();
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"product_id\":104")));
        // One unit of 104 takes the badge from 3 to 4.
        assertTrue(StoreStandIn.waitFor(() -> tabs.getBadge(R.id.nav_cart).getNumber() == 4));
    }

    /** Signing in assigns the guest cart, with what it holds, to the customer (no further add needed). */
    @Test
    public void signedInCustomerGetsTheCartAssigned() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long guest = cartOf(activity);
        // The guest cart holds 106 before sign-in, so the check below shows the contents survived
        // the assignment.
        call("POST", "cart/" + guest + "/items", "{\"product_id\":106,\"quantity\":1}", null);
        // The app's own sign-in flow is used here, not the HTTP signIn helper, so the assignment
        // comes from the app.
        StoreStandIn.signIn(activity, "customer@example.com");
        String token = new SessionStore(activity).getToken();
        CartPreferences carts = new CartPreferences(activity);
        // getAssign turns true once the app has assigned the kept cart to the customer.
        assertTrue(StoreStandIn.waitFor(() -> carts.getCart().getAssign()));
        // The id is read after assignment rather than reusing the guest id, so the checks hold
        // whichever cart the store keeps.
        long kept = carts.getCartId().longValue();
        assertTrue(call("GET", "cart/" + kept, null, token).contains("\"product_id\":106"));
        // Without a token, the assigned cart is refused.
        assertTrue(call("GET", "cart/" + kept, null, null).contains("FORBIDDEN"));
    }

    /** A row's note opens the note sheet; the note sent is kept on the item and shown on its row. */
    @Test
    public void noteIsWrittenOnACartItem() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        // A quantity of 2 is posted so a later check can show that saving the note leaves the
        // quantity alone.
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":106,\"quantity\":2}", null);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        RecyclerView list = oneRowList(cart);
        // An empty note shows its hint, so the hint is read instead of the text.
        assertEquals("أضف ملاحظة", ((TextView) OrderJobsTest.firstRow(list).findViewById(R.id.subtitle_view)).getHint().toString());
        OrderJobsTest.firstRow(list).findViewById(R.id.subtitle_view).performClick();
        // Tapping the note view opens the note sheet in the activity's fragment manager.
        WriteNoteSheetFragment sheet = shown(activity, WriteNoteSheetFragment.class);
        assertEquals("اكتب ملاحظتك هنا", ((TextView) sheet.requireView().findViewById(R.id.et_note)).getHint().toString());
        assertEquals("حفظ", ((TextView) sheet.requireView().findViewById(R.id.btn_send_note)).getText().toString());
        ((TextView) sheet.requireView().findViewById(R.id.et_note)).setText("Grind it fine");
        sheet.requireView().findViewById(R.id.btn_send_note).performClick();
        // The note must reach the server item and also replace the row's text before the wait
        // ends.
        assertTrue(StoreStandIn.waitFor(() -> cartJson(cartId).contains("\"notes\":\"Grind it fine\"")
                && "Grind it fine".equals(((TextView) OrderJobsTest.firstRow(list).findViewById(R.id.subtitle_view)).getText().toString())));
        // The note update must not reset the item's quantity.
        assertTrue(cartJson(cartId).contains("\"quantity\":2"));
        // The note sheet closes itself after sending.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), WriteNoteSheetFragment.class) == null));
        // The row's attachments open the sheet for the item's images.
        TextView attachments = OrderJobsTest.firstRow(list).findViewById(R.id.auto_text_extra);
        // The row's extra text view is the attachments entry.
        assertEquals("المرفقات", attachments.getText().toString());
        attachments.performClick();
        UploadImagesSheetFragment upload = shown(activity, UploadImagesSheetFragment.class);
        assertEquals("تم", ((TextView) upload.requireView().findViewById(R.id.done_btn)).getText().toString());
        // Its image cell is a placeholder to tap; the photo taken from it shows in the cell.
        RecyclerView images = upload.requireView().findViewById(R.id.images_listing);
        View cell = OrderJobsTest.firstRow(images).findViewById(R.id.add_image_layout);
        // Before any photo, the cell is a sized placeholder with a background.
        assertTrue(cell.getWidth() > 0 && cell.getHeight() > 0 && cell.getBackground() != null);
        OrderJobsTest.firstRow(images).performClick();
        // The tap starts the camera for a result, and the shadow hands back that intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The photo's target file comes from the intent's EXTRA_OUTPUT URI.
        android.net.Uri photo = camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // Real PNG bytes fetched from the server are written to that file, so the app reads an
        // actual image when the result arrives.
        java.nio.file.Files.write(new java.io.File(photo.getPath()).toPath(), new URL(StoreStandIn.start() + "images/c1.png").openStream().readAllBytes());
        // RESULT_OK with no data intent is how a camera reports that it wrote to EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
        // The cell's image view gets a drawable once the app has loaded the written photo.
        assertTrue(StoreStandIn.waitFor(() -> ((android.widget.ImageView) OrderJobsTest.firstRow(images).findViewById(R.id.iv_attachment)).getDrawable() != null));
    }

    /**
     * The cart total's special-price request opens its sheet for a signed-in customer; confirming asks the store, which makes a
     * price-quote order of the cart and empties it; the success sheet says so and its browse button opens that order's details.
     */
    @Test
    public void specialPriceRequestOpensTheQuoteOrder() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        long cartId = cartOf(activity);
        // Signing in before the add, and posting with the token, means the item goes into a cart
        // the store links to the customer.
        String token = signIn();
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":107,\"quantity\":1}", token);
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        CartTotalView total = cart.requireView().findViewById(R.id.cart_total);
        // The single unit of 107 makes the total 135, and the wait confirms the cart is loaded.
        assertTrue(StoreStandIn.waitFor(() -> total.getBinding().getTotalTextView().getText().toString().contains("135")));
        assertEquals("اطلب سعراً خاصاً", total.getBinding2().getBtnSpecialPrice().getText().toString());
        total.getBinding2().getBtnSpecialPrice().performClick();
        SpecialPriceSheetFragment sheet = shown(activity, SpecialPriceSheetFragment.class);
        assertEquals("اطلب سعراً خاصاً", ((TextView) sheet.requireView().findViewById(R.id.confirm_btn)).getText().toString());
        // Confirming sends the special-price request to the store.
        sheet.requireView().findViewById(R.id.confirm_btn).performClick();
        SpecialPriceSuccessSheetFragment success = shown(activity, SpecialPriceSuccessSheetFragment.class);
        // When the success sheet is up, the request sheet is gone from the cart's child manager
        // and the support_constraint view is hidden.
        assertTrue(find(cart.getChildFragmentManager(), SpecialPriceSheetFragment.class) == null
                && cart.requireView().findViewById(R.id.support_constraint).getVisibility() == View.GONE);
        String message = ((TextView) success.requireView().findViewById(R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Your request #"));
        // The store empties the cart once the quote order is made.
        assertTrue(call("GET", "cart/" + cartId, null, token).contains("\"items\":[]"));
        success.requireView().findViewById(R.id.browse_btn).performClick();
        OrderDetailsFragment details = shown(activity, OrderDetailsFragment.class);
        // The details screen receives the order id as an int argument named "order_id".
        String quote = call("GET", "orders/" + details.requireArguments().getInt("order_id"), null, token);
        assertTrue(quote, quote.contains("\"is_price_quote\":true"));
        // The reference is built as "#" followed by the order's reference_id, read from the
        // response's data object.
        String ref = "#" + JsonParser.parseString(quote).getAsJsonObject().getAsJsonObject("data").get("reference_id").getAsLong();
        // The success message carries that same reference, so it names the order that was made.
        assertTrue(message.startsWith("Your request " + ref));
        assertTrue(StoreStandIn.waitFor(() -> ref.equals(details.getBinding().tvReferenceId.getTitle())));
        // A price-quote order hides the price details.
        assertEquals(View.GONE, details.getBinding().priceDetailsLayout.getVisibility());
        // The quote order holds the one product the cart held.
        assertEquals(1, details.getBinding().rvProducts.getAdapter().getItemCount());
    }

    /** A signed-in customer exchanges points for a prize from the cart: the cart shows the exchange, the store took the points off their balance and the prize off the total; cancelling gives both back. */
    @Test
    public void loyaltyPointsAreExchangedInTheCartAndCancelled() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The app signs in first, so the quick add below lands in a cart assigned to this
        // customer.
        StoreStandIn.signIn(activity, "points.collector@example.com");
        String token = new SessionStore(activity).getToken();
        CartFragment cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        // This quick add puts one unit of 107 in the cart, making the total 135.
        cart.sendActionToParent(new PostQuickAddToCart(107, false), false);
        CartPreferences carts = new CartPreferences(activity);
        assertTrue(StoreStandIn.waitFor(() -> carts.getCart() != null && carts.getCart().getAssign()));
        String cartPath = "cart/" + carts.getCartId();
        // Going to the settings tab and back makes the cart tab load again with the assigned cart.
        // cart is then reassigned to whichever fragment is resumed.
        activity.findViewById(R.id.nav_settings).performClick();
        cart = openTab(activity, R.id.nav_cart, CartFragment.class);
        CartTotalView total = cart.requireView().findViewById(R.id.cart_total);
        CartTotalView.ExtrasBinding extras = total.getBinding2();
        // The points row appears with a balance of 300 and the undiscounted total of 135.
        assertTrue(StoreStandIn.waitFor(() -> extras.getLayoutLoyaltyPoints().getVisibility() == View.VISIBLE && "300".equals(extras.getTvPointsValue().getTitle())
                && total.getBinding().getTotalTextView().getText().toString().contains("135")));
        assertEquals("نقاط الولاء:", extras.getTvPoints().getTitle());
        assertEquals("استبدل النقاط الآن", extras.getBtnExchangePoints().getText().toString());

        extras.getBtnExchangePoints().performClick();
        LoyaltyProgramSheetFragment sheet = shown(activity, LoyaltyProgramSheetFragment.class);
        RecyclerView prizes = sheet.requireView().findViewById(R.id.rv_prizes);
        assertEquals(2, prizes.getAdapter().getItemCount());
        OrderJobsTest.firstRow(prizes).findViewById(R.id.btn_exchange).performClick();   // 20 off for 100 points
        // The exchange is confirmed in the second sheet, which opens from the prize row.
        shown(activity, ExchangePointsSheetFragment.class).requireView().findViewById(R.id.btn_exchange).performClick();
        // After the exchange, the balance reads 300 − 100 = 200 and the total reads 135 − 20 =
        // 115.
        assertTrue(StoreStandIn.waitFor(() -> extras.getTvExchangeMessage().getVisibility() == View.VISIBLE && "200".equals(extras.getTvPointsValue().getTitle())
                && total.getBinding().getTotalTextView().getText().toString().contains("115")));
        // The server cart shows the same points balance as the screen.
        assertTrue(call("GET", cartPath, null, token).contains("\"points\":200"));
        assertEquals("لقد استبدلت 100 نقطة مقابل خصم", extras.getTvExchangeMessage().getText().toString());
        // The loyalty sheet closes once the exchange is done.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), LoyaltyProgramSheetFragment.class) == null));

        // With a prize applied, the same button cancels the exchange.
        extras.getBtnExchangePoints().performClick();
        // Cancelling restores the 300 points and the total of 135, and hides the exchange message.
        assertTrue(StoreStandIn.waitFor(() -> extras.getTvExchangeMessage().getVisibility() == View.GONE && "300".equals(extras.getTvPointsValue().getTitle())
                && total.getBinding().getTotalTextView().getText().toString().contains("135")));
        // The server cart no longer holds a prize.
        assertTrue(call("GET", cartPath, null, token).contains("\"prize\":null"));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens product [id] from the home tab as its product cards do, once its details arrived. */
    static ProductDetailsFragment productPage(MainActivity activity, long id) throws Exception {
        // The home tab is opened first, because only its fragment opens product pages here.
        activity.findViewById(R.id.nav_home_page).performClick();
        HomePageFragment home = shown(activity, HomePageFragment.class);
        // A Product holding only its id is enough. The page fetches everything else itself.
        home.openProductDetails(new Gson().fromJson("{\"id\":" + id + "}", Product.class));
        ProductDetailsFragment page = shown(activity, ProductDetailsFragment.class);
        // A non-null name shows the page's own fetch of the details has finished.
        assertTrue(StoreStandIn.waitFor(() -> page.getProductDetails().getName() != null));
        return page;
    }

    /** The text view showing exactly [text] under [root], depth first. */
    static TextView textView(View root, String text) {
        // contentEquals compares characters only, so styled text with the same characters still
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        // The loop runs only for view groups. A leaf that does not match ends the search down that
        // branch.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The cart tab's item list, once it shows the cart's one row. */
    static RecyclerView oneRowList(CartFragment cart) throws InterruptedException {
        // The list is read from the fragment's view, so the fragment must already have one.
        RecyclerView list = cart.requireView().findViewById(R.id.recycler_view_cart_items);
        // Exactly one item is required, so a cart with more rows fails the wait rather than
        // passing.
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter() != null && ((CartAdapter) list.getAdapter()).getItems().size() == 1));
        return list;
    }

    /** The cart as the stand-in holds it. */
    static String cartJson(long cartId) {
        // The checked exception is wrapped so this can be called inside waitFor conditions, which
        // cannot throw one.
        try {
            return call("GET", "cart/" + cartId, null, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The cart id the app keeps, once the store host has made or fetched it. */
    static long cartOf(MainActivity activity) throws Exception {
        // A fresh CartPreferences reads the value the app saved for this activity.
        CartPreferences carts = new CartPreferences(activity);
        // A cart id of 0 means no cart is stored yet.
        assertTrue(StoreStandIn.waitFor(() -> carts.getCartId().longValue() != 0));
        return carts.getCartId().longValue();
    }

    /**
     * Signs the seed customer in (after the launch: the first launch's language pick clears the session) as the app's login does: a code is sent (the stand-in logs it; read here from its
     * store of issued codes), verified for a token, and the login kept through SessionStore.saveLoginModel.
     */
    @SuppressWarnings("unchecked")
    static String signIn() throws Exception {
        // The JSON is left without its closing brace, so the same identity can be closed here or
        // extended with the code below.
        String who = "{\"type\":\"email\",\"email\":\"customer@example.com\"";
        call("POST", "auth/email/send-code", who + "}", null);
        // The code is read by reflection from the static "codes" map on the class named
        // StoreServer. Renaming that field or class breaks this lookup.
        Field codes = Class.forName("StoreServer").getDeclaredField("codes");
        codes.setAccessible(true);
        // Codes are keyed by "e:" followed by the email address.
        String code = ((Map<String, String>) codes.get(null)).get("e:customer@example.com");
        // The code is appended to the unclosed identity JSON before the brace that closes it.
        JsonObject login = JsonParser.parseString(call("POST", "auth/email/verify", who + ",\"code\":\"" + code + "\"}", null))
                .getAsJsonObject().getAsJsonObject("data");
        String token = login.get("token").getAsString();
        // The login is saved through the application context, so every screen's SessionStore sees
        // the same session.
        new SessionStore(RuntimeEnvironment.getApplication())
                .saveLoginModel(new LoginModel(token, login.get("refresh_token").getAsString(), LoginModel.Case.Authenticated));
        return token;
    }

    /** Taps a bottom tab as a user does and returns the tab's screen once it is resumed. */
    static <T extends Fragment> T openTab(MainActivity activity, int tabId, Class<T> screen) throws Exception {
        // The tap goes through the bottom navigation view as a user's would, so the tab's own
        // navigation runs.
        activity.findViewById(tabId).performClick();
        return shown(activity, screen);
    }

    /** The screen of that type once it is resumed. */
    static <T extends Fragment> T shown(MainActivity activity, Class<T> screen) throws Exception {
        // A one-element array lets the waiting lambda hand back the fragment it found.
        Fragment[] found = new Fragment[1];
        // The simple class name is the failure message, so a timeout names the screen that never
        // appeared.
        assertTrue(screen.getSimpleName(), StoreStandIn.waitFor(() ->
                (found[0] = find(activity.getSupportFragmentManager(), screen)) != null && found[0].isResumed()));
        return screen.cast(found[0]);
    }

    /**
     * Searches depth first, checking each added fragment before its children, and returns the
     * first fragment of the given type, or null.
     */
    static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            // Only added fragments match, so one that has been removed but not yet destroyed is
            // skipped.
            if (type.isInstance(f) && f.isAdded()) return f;
            // Children are searched only under added fragments, so sheets hosted inside a screen
            // are found as well.
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A request to the stand-in as another client of the store would make it; returns the body. */
    static String call(String method, String path, String json, String token) throws Exception {
        // start() returns the store API base, which contains "/store/v1/".
        String base = StoreStandIn.start();
        // A path from the root ("/__test__/...") is the stand-in's own test hook, outside the store API.
        URL url = new URL(path.startsWith("/") ? base.substring(0, base.indexOf("/store/v1/")) + path : base + path);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        // Accept-Language "en" asks the server to answer these requests in English, whatever
        // language the app uses.
        c.setRequestProperty("Accept-Language", "en");
        // Leaving the token out sends no Authorization header, which is how the tests make guest
        // requests.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            // Output is turned on only when there is a body, so GET requests send none.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Status codes of 400 and above are read from the error stream, so refusal bodies such as
        // "FORBIDDEN" come back as text instead of throwing.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        // The body is decoded as UTF-8, the same charset used to write request bodies.
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
