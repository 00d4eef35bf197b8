package com.elmerio;

import static com.elmerio.CartJobsTest.call;
import static com.elmerio.CartJobsTest.shown;
import static com.elmerio.CartJobsTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.elmerio.features.store.orders.sections.PriceView;
import androidx.recyclerview.widget.RecyclerView;
import app.orders.OrderAction;
import app.orders.OrderActionBase;
import app.prefs.CartPreferences;
import com.app.cardial.R;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.store.orderDetails.OrderDetailsFragment;
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment;
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment;
import com.elmerio.features.store.orders.OrdersFragment;
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment;
import com.elmerio.features.store.rating.RatingFragment;
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment;
import com.elmerio.features.store.settings.SettingsFragment;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import adapters.RatingProductsAdapter;
import databinding.RatingDetailsBinding;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import vk.SettingsMenuHandler;

/** Order and rating jobs: the signed-in seed customer's orders, made at the stand-in's checkout. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @org.junit.BeforeClass
    public static void seed() throws Exception {
        StoreStandIn.seed();
    }

    /** The orders screen, opened from the settings menu, lists the customer's orders. */
    @Test
    public void ordersScreenListsTheOrders() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        placeOrder(CartJobsTest.signIn());
        RecyclerView list = ordersList(activity);
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter().getItemCount() >= 1));
        // The list has the room below its tabs, so its rows show and take a tap; the second tab is the pending orders'.
        assertTrue(StoreStandIn.waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0));
        com.google.android.material.tabs.TabLayout tabs = ((View) list.getParent().getParent()).findViewById(R.id.tabs);
        assertEquals("الطلبات المعلقة", ((android.widget.TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        list.getChildAt(0).performClick();
        shown(activity, OrderDetailsFragment.class);
    }

    /** A tap on an order opens its details with its reference number and products. */
    @Test
    public void orderRowOpensItsDetails() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        JsonObject order = placeOrder(token);
        OrderDetailsFragment details = openFirstOrder(activity);
        String ref = "#" + order.get("reference_id").getAsLong();
        assertTrue(StoreStandIn.waitFor(() -> ref.equals(details.getBinding().tvReferenceId.getTitle())));
        assertEquals(1, details.getBinding().rvProducts.getAdapter().getItemCount());
        // As it shows: the product's row has height, every price row its label, the address its place, and the
        // order's button sits below the details, not over the order number.
        assertTrue(StoreStandIn.waitFor(() -> details.getBinding().rvProducts.getHeight() > 0 && details.getBinding().btnOrderAction.getVisibility() == View.VISIBLE));
        for (PriceView row : new PriceView[] {details.getBinding().cashOnDeliveryView, details.getBinding().discountView, details.getBinding().taxView}) {
            assertFalse(row.getTvBillName().getText().toString().trim().isEmpty());
        }
        assertEquals("السعودية , الرياض", details.getBinding().tvAddressCity.getText().toString());
        int[] button = new int[2], number = new int[2];
        details.getBinding().btnOrderAction.getLocationOnScreen(button);
        details.getBinding().tvReferenceId.getLocationOnScreen(number);
        assertTrue(button[1] >= number[1] + details.getBinding().tvReferenceId.getHeight());
        // Copying the order number says so.
        details.getBinding().tvReferenceId.performClick();
        assertEquals("تم النسخ " + order.get("reference_id").getAsLong(), ShadowToast.getTextOfLatestToast());
    }

    /** Reorder, chosen in a paid order's options sheet, puts the order's products back into the customer's cart. */
    @Test
    public void reorderPutsTheProductsBackInTheCart() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        JsonObject order = placeOrder(token);
        call("POST", "/__test__/pay/" + order.get("order_id").getAsLong(), "{}", null);
        OrderDetailsFragment details = openFirstOrder(activity);
        chooseOption(activity, details, OrderAction.Reorder);
        assertTrue(StoreStandIn.waitFor(() -> "The products were added to the cart".equals(ShadowToast.getTextOfLatestToast())));
        long cartId = new CartPreferences(activity).getCartId().longValue();
        assertTrue(call("GET", "cart/" + cartId, null, token).contains("\"product_id\":107"));
        // The app goes on to the cart tab, which shows them, and its badge counts the cart's units.
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        assertTrue(StoreStandIn.waitFor(() -> tabs.getSelectedItemId() == R.id.nav_cart));
        CartJobsTest.oneRowList(shown(activity, com.elmerio.features.store.cart.CartFragment.class));
        int units = data(call("GET", "cart/" + cartId, null, token)).get("count").getAsInt();
        assertTrue(StoreStandIn.waitFor(() -> tabs.getBadge(R.id.nav_cart) != null && tabs.getBadge(R.id.nav_cart).getNumber() == units));
    }

    /** "complete payment", chosen in the options sheet of an order waiting for payment, opens the order's payment page in the payment sheet. */
    @Test
    public void pendingOrderOpensItsPaymentPage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        JsonObject order = placeOrder(CartJobsTest.signIn());
        OrderDetailsFragment details = openFirstOrder(activity);
        chooseOption(activity, details, OrderAction.CompletePayment);
        PaymentSheetFragment[] sheet = new PaymentSheetFragment[1];
        assertTrue(StoreStandIn.waitFor(() -> (sheet[0] = (PaymentSheetFragment) CartJobsTest.find(activity.getSupportFragmentManager(), PaymentSheetFragment.class)) != null
                && sheet[0].getView() != null));
        assertEquals(StoreStandIn.start() + "pay/" + order.get("order_id").getAsLong(), shadowOf(sheet[0].getBinding().webView).getLastLoadedUrl());
    }

    /** Cancel, chosen in the options sheet and confirmed in the cancel sheet, shows the store's answer and cancels the order. */
    @Test
    public void cancelThroughItsSheetCancelsTheOrder() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        long orderId = placeOrder(token).get("order_id").getAsLong();
        OrderDetailsFragment details = openFirstOrder(activity);
        chooseOption(activity, details, OrderAction.CancelOrder);
        CancelOrderSheetFragment sheet = cancelSheet(activity);
        assertEquals("إلغاء الطلب", sheet.getBinding().btPrimary.getText().toString());
        assertEquals("رجوع", sheet.getBinding().btnCancel.getText().toString());
        sheet.getBinding().btPrimary.performClick();
        assertTrue(StoreStandIn.waitFor(() -> "The order was canceled".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("canceled", data(call("GET", "orders/" + orderId, null, token)).getAsJsonObject("status").get("id").getAsString());
    }

    /** With several actions the order's button opens the options sheet, one row per action in the order the screen ranks them. */
    @Test
    public void orderButtonOpensTheOptionsSheet() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        placeOrder(CartJobsTest.signIn());
        OrderDetailsFragment details = openFirstOrder(activity);
        RecyclerView rows = openOptions(activity, details);
        assertEquals(4, rows.getAdapter().getItemCount());
        String[] expected = {"إكمال الدفع", "إعادة الطلب", "إلغاء الطلب", "الخيارات"};   // the first launch's language is Arabic
        for (int i = 0; i < expected.length; i++) {
            ElmerioTextWithIconView cell = row(rows, i).findViewById(R.id.action_view);
            assertEquals(expected[i], cell.getTitle());
        }
    }

    /** A paid order waits for its rating on the ratings screen (settings menu "rating"); a tap opens its rating steps. */
    @Test
    public void paidOrderWaitsForItsRating() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        // Once every order is rated, the list says so in the store's words.
        for (com.google.gson.JsonElement o : JsonParser.parseString(call("GET", "ratings", null, token)).getAsJsonObject().getAsJsonArray("data"))
            call("POST", "ratings/" + o.getAsJsonObject().get("id").getAsLong(), "{\"store\":{\"rating\":5},\"shipping\":{\"rating\":5},\"products\":[{\"id\":107,\"rating\":5}]}", token);
        new SettingsMenuHandler(openTab(activity, R.id.nav_settings, SettingsFragment.class)).invoke("rating");
        android.widget.TextView none = shown(activity, RatingFragment.class).requireView().findViewById(R.id.empty_view);
        assertTrue(StoreStandIn.waitFor(() -> none.isShown() && none.getHeight() > 0 && "لا توجد طلبات بانتظار تقييمك".equals(none.getText().toString())));
        androidx.navigation.Navigation.findNavController(none).popBackStack();
        JsonObject order = placeOrder(token);
        call("POST", "/__test__/pay/" + order.get("order_id").getAsLong(), "{}", null);
        SettingsFragment settings = openTab(activity, R.id.nav_settings, SettingsFragment.class);
        new SettingsMenuHandler(settings).invoke("rating");
        RatingFragment ratings = shown(activity, RatingFragment.class);
        RecyclerView list = ratings.requireView().findViewById(R.id.recycler_view);
        assertTrue(StoreStandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1));
        // The list has the screen's room: its row shows and a tap opens the order's rating.
        assertTrue(StoreStandIn.waitFor(() -> list.getHeight() > 0 && list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0));
        list.getChildAt(0).performClick();
        shown(activity, RatingDetailsFragment.class);
    }

    /** A paid order is rated step by step (store, shipping, products) from the ratings screen; the store keeps each step and the order stops waiting for a rating. */
    @Test
    public void orderIsRatedStepByStep() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        long orderId = placeOrder(token).get("order_id").getAsLong();
        call("POST", "/__test__/pay/" + orderId, "{}", null);
        SettingsFragment settings = openTab(activity, R.id.nav_settings, SettingsFragment.class);
        new SettingsMenuHandler(settings).invoke("rating");
        RecyclerView list = shown(activity, RatingFragment.class).requireView().findViewById(R.id.recycler_view);
        assertTrue(StoreStandIn.waitFor(() -> firstRow(list) != null));
        firstRow(list).performClick();
        RatingDetailsFragment screen = shown(activity, RatingDetailsFragment.class);
        RatingDetailsBinding steps = screen.getBinding();
        assertTrue(StoreStandIn.waitFor(() -> steps.getRating() != null && "1 / 3".contentEquals(steps.textRatingNumber.getText())));
        // The step's title reads the store's words, and the counter sits above the title and the store's stars.
        assertEquals("قيّم الشحن", steps.txtTitle.getText().toString());
        assertTrue(StoreStandIn.waitFor(() -> steps.txtTitle.getHeight() > 0 && steps.storeRatingView.getRoot().getHeight() > 0));
        assertTrue(steps.textRatingNumber.getBottom() <= steps.txtTitle.getTop() && steps.txtTitle.getBottom() <= steps.storeRatingView.getRoot().getTop());
        steps.storeRatingView.ratingBar.setRating(5f);
        steps.btnSend.performClick();
        assertTrue(StoreStandIn.waitFor(() -> "2 / 3".contentEquals(steps.textRatingNumber.getText())));
        steps.shippingRatingView.ratingBar.setRating(4f);
        steps.btnSend.performClick();
        assertTrue(StoreStandIn.waitFor(() -> "3 / 3".contentEquals(steps.textRatingNumber.getText())));
        row(steps.rvProducts, 0);
        ((RatingProductsAdapter.ProductHolder) steps.rvProducts.findViewHolderForAdapterPosition(0)).getRatingBar().setRating(3f);
        steps.btnSend.performClick();
        assertTrue(StoreStandIn.waitFor(() -> steps.btnSend.getVisibility() == View.INVISIBLE));
        long rated = screen.getPollInterval();
        assertTrue(data(call("GET", "ratings/" + rated, null, token)).get("is_rated").getAsBoolean());
        // The store keeps the product's rating with the order's.
        assertEquals(3, data(call("GET", "ratings/" + rated, null, token)).getAsJsonArray("products").get(0).getAsJsonObject().get("rating").getAsInt());
        assertFalse(call("GET", "ratings", null, token).contains("\"id\":" + rated + ","));
    }

    /** A single action (a canceled order can only be reordered) is the button itself: no options sheet, the tap runs it. */
    @Test
    public void singleActionRunsFromTheButton() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        call("POST", "orders/" + placeOrder(token).get("order_id").getAsLong() + "/cancel", "{}", token);
        OrderDetailsFragment details = openFirstOrder(activity);
        assertTrue(StoreStandIn.waitFor(() -> details.getBinding().btnOrderAction.getVisibility() == View.VISIBLE));
        assertEquals("إعادة الطلب", details.getBinding().btnOrderAction.getTitle());
        details.getBinding().btnOrderAction.performClick();
        assertTrue(StoreStandIn.waitFor(() -> "The products were added to the cart".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(CartJobsTest.find(activity.getSupportFragmentManager(), OrderOptionsSheetFragment.class));
    }

    /** Backing out of the cancel sheet keeps the order as it was. */
    @Test
    public void backingOutOfTheCancelSheetKeepsTheOrder() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        long orderId = placeOrder(token).get("order_id").getAsLong();
        OrderDetailsFragment details = openFirstOrder(activity);
        chooseOption(activity, details, OrderAction.CancelOrder);
        CancelOrderSheetFragment sheet = cancelSheet(activity);
        sheet.getBinding().btnCancel.performClick();
        assertTrue(StoreStandIn.waitFor(() -> CartJobsTest.find(activity.getSupportFragmentManager(), CancelOrderSheetFragment.class) == null));
        assertEquals("pending_payment", data(call("GET", "orders/" + orderId, null, token)).getAsJsonObject("status").get("id").getAsString());
        assertTrue(details.isResumed());
    }

    /** An order that can no longer be rated (canceled after the list showed it): the store's answer shows and the rating screen closes. */
    @Test
    public void ratingThatFailsToLoadClosesTheScreen() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        String token = CartJobsTest.signIn();
        long orderId = placeOrder(token).get("order_id").getAsLong();
        call("POST", "/__test__/pay/" + orderId, "{}", null);
        SettingsFragment settings = openTab(activity, R.id.nav_settings, SettingsFragment.class);
        new SettingsMenuHandler(settings).invoke("rating");
        RatingFragment ratings = shown(activity, RatingFragment.class);
        RecyclerView list = ratings.requireView().findViewById(R.id.recycler_view);
        assertTrue(StoreStandIn.waitFor(() -> firstRow(list) != null));
        long first = JsonParser.parseString(call("GET", "ratings", null, token)).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
        call("POST", "orders/" + first + "/cancel", "{}", token);
        firstRow(list).performClick();
        assertTrue(StoreStandIn.waitFor(() -> "Nothing to rate for this order".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(StoreStandIn.waitFor(() -> CartJobsTest.find(activity.getSupportFragmentManager(), RatingDetailsFragment.class) == null && ratings.isResumed()));
    }

    /** An order's option row that showed an uploaded file, bound again for a plain value, shows no download link. */
    @Test
    public void anOrderOptionRowBoundAgainShowsOnlyItsOwnControls() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        app.ui.adapters.MultiTypeAdapter adapter = new app.ui.adapters.MultiTypeAdapter(1);
        adapter.replaceItems(java.util.List.of(
                new com.elmerio.models.SelectedOption(1L, "uploads/1/scan.pdf", "Scan", null, false, false, true, false),
                new com.elmerio.models.SelectedOption(2L, "42", "Size", "42", false, false, false, false)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        View download = row.itemView.findViewById(R.id.tv_download_file);
        assertEquals(View.VISIBLE, download.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, download.getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    /** The customer's order of one product, placed at the stand-in's checkout as another client would. */
    static JsonObject placeOrder(String token) throws Exception {
        long cartId = data(call("POST", "cart", "{}", token)).get("cart_id").getAsLong();
        call("POST", "cart/" + cartId + "/items", "{\"product_id\":107,\"quantity\":1}", token);
        return data(call("POST", "cart/" + cartId + "/checkout", "{}", token));
    }

    static JsonObject data(String body) {
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** Opens the orders screen the way the settings menu's "orders" entry does and returns its list. */
    static RecyclerView ordersList(MainActivity activity) throws Exception {
        SettingsFragment settings = openTab(activity, R.id.nav_settings, SettingsFragment.class);
        new SettingsMenuHandler(settings).invoke("orders");
        OrdersFragment orders = shown(activity, OrdersFragment.class);
        return orders.requireView().findViewById(R.id.rv_content);
    }

    static OrderDetailsFragment openFirstOrder(MainActivity activity) throws Exception {
        RecyclerView list = ordersList(activity);
        assertTrue(StoreStandIn.waitFor(() -> firstRow(list) != null));
        firstRow(list).performClick();
        return shown(activity, OrderDetailsFragment.class);
    }

    /** Taps the order's button and returns the options sheet's list once it shows. */
    static RecyclerView openOptions(MainActivity activity, OrderDetailsFragment details) throws Exception {
        assertTrue(StoreStandIn.waitFor(() -> details.getBinding().btnOrderAction.getVisibility() == View.VISIBLE));
        details.getBinding().btnOrderAction.performClick();
        OrderOptionsSheetFragment[] sheet = new OrderOptionsSheetFragment[1];
        assertTrue(StoreStandIn.waitFor(() -> (sheet[0] = (OrderOptionsSheetFragment) CartJobsTest.find(activity.getSupportFragmentManager(), OrderOptionsSheetFragment.class)) != null
                && sheet[0].getBinding() != null && sheet[0].getBinding().rvContent.getAdapter() != null));
        return sheet[0].getBinding().rvContent;
    }

    /** Opens the options sheet and taps the row of [action], as a user picks it. */
    static void chooseOption(MainActivity activity, OrderDetailsFragment details, OrderAction action) throws Exception {
        RecyclerView rows = openOptions(activity, details);
        int at = -1;
        for (int i = 0; i < details.getViewModel().getOrderItems().size(); i++)
            if (((OrderActionBase) details.getViewModel().getOrderItems().get(i)).getAction() == action) at = i;
        assertTrue(action.name(), at >= 0);
        row(rows, at).performClick();
    }

    /** The list's row at [position] once the list is laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list's first row once the list is laid out on a phone-sized screen, so it exists to be tapped. */
    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }

    /** The cancel sheet once it shows its views. */
    private static CancelOrderSheetFragment cancelSheet(MainActivity activity) throws InterruptedException {
        CancelOrderSheetFragment[] sheet = new CancelOrderSheetFragment[1];
        assertTrue(StoreStandIn.waitFor(() -> (sheet[0] = (CancelOrderSheetFragment) CartJobsTest.find(activity.getSupportFragmentManager(), CancelOrderSheetFragment.class)) != null
                && sheet[0].getBinding() != null));
        return sheet[0];
    }

}
