package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FragmentHostStoreBinding;
import com.app.cardial.R;
import com.elmerio.bases.BaseFragment;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing: home page, categories tab, sub-categories, product lists and sorting, header search, brands, QR scan. */
@RunWith(RobolectricTestRunner.class)
public class BrowsingJobsTest {

    @org.junit.BeforeClass
    public static void seed() throws Exception {
        StoreStandIn.seed();
    }

    private static RalbeZaFragment store(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        return (RalbeZaFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static FragmentHostStoreBinding header(RalbeZaFragment store) {
        return (FragmentHostStoreBinding) store.getBinding();
    }

    private static NavController tab(RalbeZaFragment store) {
        return ((NavHostFragment) store.getChildFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    /** The screen the shown tab is on. */
    private static Fragment shown(RalbeZaFragment store) {
        Fragment host = store.getChildFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Runs the main looper one task at a time (and gives background requests real time) until the condition holds: it
     * stops as soon as a navigation is made, before the next screen is laid out (the product page is another job's).
     */
    private static boolean stepUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            if (!looper.isIdle()) looper.runOneTask();
            else if (i % 10 == 0 && !looper.getNextScheduledTaskTime().isZero()) looper.runToNextTask();
            else Thread.sleep(5);
        }
        return condition.getAsBoolean();
    }

    private static Object bindingOf(Fragment fragment) {
        return ((BaseFragment<?, ?>) fragment).getBinding();
    }

    /** The texts of a view tree, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof android.widget.TextView t && t.getText() != null && t.getText().length() > 0) out.add(t.getText().toString());
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        return out;
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView r) return r;
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            RecyclerView r = firstList(g.getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The products the header search lists (its adapter adds a "more results" row after them). */
    private static List<Object> found(RecyclerView results) {
        return ((app.ui.adapters.MultiTypeAdapter) results.getAdapter()).getItems();
    }

    /** The first view of [type] under [view], depth first. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            T t = find(g.getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** The stand-in's answer to a GET of [path] (as the customer holding [token], when given). */
    private static String standIn(String path, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StoreStandIn.start() + path).openConnection();
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /** Posts [json] to one of the stand-in's test-only paths, as the merchant would change the store. */
    private static void merchant(String path, String json) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection)
                new java.net.URL(StoreStandIn.start().replace("store/v1/", "__test__/" + path)).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
    }

    /** The text view under [view] that reads [text]. */
    private static android.widget.TextView withText(View view, String text) {
        if (view instanceof android.widget.TextView t && text.contentEquals(t.getText())) return t;
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            android.widget.TextView t = withText(g.getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The product card's "+" (its add-to-cart button). */
    private static View plus(View card) {
        return find(card, com.elmerio.views.widgets.ElmerioButtonView.class);
    }

    /** The product card's heart. */
    private static View heart(View card) {
        return find(card, com.elmerio.views.widgets.ElmerioIcons.class);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The home page's section list, every row laid out. */
    private static RecyclerView sections(app.binding.FragmentHomePageBinding home) {
        RecyclerView list = firstList(home.sectionsContainer);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** What a home row is: its section holder, or the view a banner row shows. */
    private static String kind(RecyclerView.ViewHolder holder) {
        return holder.getClass().getEnclosingClass() == ui.HomePageAdapter.class ? holder.itemView.getClass().getSimpleName() : holder.getClass().getSimpleName();
    }

    private static app.binding.FragmentHomePageBinding homeShown(RalbeZaFragment store) throws InterruptedException {
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.homePage.HomePageFragment));
        app.binding.FragmentHomePageBinding home = (app.binding.FragmentHomePageBinding) bindingOf(shown(store));
        assertTrue("the home sections", StoreStandIn.waitFor(() -> count(firstList(home.sectionsContainer)) == 9));
        return home;
    }

    @Test
    public void homePageShowsTheStoreSectionsAndATappedProductOpensItsPage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        StoreStandIn.signIn(activity, "customer@example.com");
        String token = new app.prefs.SessionStore(activity).getToken();
        RalbeZaFragment store = store(activity);
        app.binding.FragmentHomePageBinding home = homeShown(store);
        assertTrue(texts(sections(home)).toString(), texts(sections(home)).contains("وصل حديثاً"));
        // Pull to refresh asks the store again and lays the sections out anew.
        RecyclerView shownBefore = firstList(home.sectionsContainer);
        new ti.HomePageFragmentListener((com.elmerio.features.store.homePage.HomePageFragment) shown(store)).onRefresh();
        assertTrue(StoreStandIn.waitFor(() -> firstList(home.sectionsContainer) != shownBefore && count(firstList(home.sectionsContainer)) == 9));
        app.home.section.ProductSectionHolder latest = (app.home.section.ProductSectionHolder) sections(home).findViewHolderForAdapterPosition(0);
        // The section shows its title, its "show all" and its cards, nothing filling the row; prices in the user's currency.
        assertTrue(latest.getBinding().tvSectionTitle.getHeight() > 0 && latest.getBinding().tvDisplayAll.getHeight() > 0);
        assertTrue(latest.getBinding().recyclerView.getHeight() > 0);
        RecyclerView products = latest.getBinding().recyclerView;
        assertTrue(texts(row(products, 0)).toString(), texts(row(products, 0)).contains("135.00 ر.س"));
        // A card's "+" puts the product in the cart, its heart in the customer's wishlist.
        long first = latest.getAdapter().getItems().get(0).getId();
        long cartId = new app.prefs.CartPreferences(activity).getCartId().longValue();
        plus(row(products, 0)).performClick();
        assertTrue(StoreStandIn.waitFor(() -> standIn("cart/" + cartId, token).contains("\"product_id\":" + first)));
        heart(row(products, 0)).performClick();
        assertTrue(StoreStandIn.waitFor(() -> standIn("wishlist", token).contains("\"id\":" + first)));
        row(products, 0).performClick();
        assertTrue(stepUntil(() -> tab(store).getCurrentDestination().getId() == R.id.productDetails));
    }

    /** The product cell's binding takes the cell as this screen's size lays it out (here its normal-size variant). */
    @Test
    public void theProductCellsBindingTakesTheScreensVariantOfTheCell() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        Object cell = binding.CellProductFullyDetailedBinding.inflate(android.view.LayoutInflater.from(activity));
        assertTrue(cell instanceof binding.CellProductFullyDetailedNormalBinding);
    }

    @Test
    public void homePageShowsEachSectionKindTheStoreSends() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RecyclerView sections = sections(homeShown(store(activity)));
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < 9; i++) kinds.add(kind(sections.findViewHolderForAdapterPosition(i)));
        assertEquals("[ProductSectionHolder, FixedBannerView, SimpleSectionHolder, StaggeredSectionHolder, SliderSectionHolder, "
                + "StoreFeaturesHolder, TestimonialsHolder, SnapSectionHolder, CountdownViewHolder]", kinds.toString());
        // Each shows what the store sent it: products, category images, a blog article, a store feature, a testimonial.
        assertEquals(3, count(((app.home.section.ProductSectionHolder) sections.findViewHolderForAdapterPosition(0)).getBinding().recyclerView));
        assertEquals(2, count(((app.home.section.SimpleSectionHolder) sections.findViewHolderForAdapterPosition(2)).getBinding().recyclerView));
        assertEquals(2, count(((app.home.section.StaggeredSectionHolder) sections.findViewHolderForAdapterPosition(3)).getBinding().recyclerView));
        assertEquals(1, count(((app.home.section.SliderSectionHolder) sections.findViewHolderForAdapterPosition(4)).getBinding().recyclerView));
        assertEquals(1, count(((app.home.section.SnapSectionHolder) sections.findViewHolderForAdapterPosition(7)).getBinding().recyclerView));
        // The offer's countdown shows its title and ticks its days, each number over its word.
        app.binding.CountdownBinding counter = ((app.home.section.CountdownViewHolder) sections.findViewHolderForAdapterPosition(8)).getBinding();
        assertTrue(StoreStandIn.waitFor(() -> counter.tvDays.getText().toString().matches("\\d+\nيوم")));
        assertEquals("عرض نهاية الأسبوع", counter.tvTitle.getText().toString());
        // A store feature's body stands under its title.
        View feature = row(((app.home.section.StoreFeaturesHolder) sections.findViewHolderForAdapterPosition(5)).getBinding().recyclerView, 0);
        assertTrue(feature.findViewById(R.id.tv_body).getTop() >= feature.findViewById(R.id.tv_title).getBottom());
        List<String> shownTexts = texts(sections);
        assertTrue(shownTexts.toString(), shownTexts.containsAll(List.of("الأقسام", "ملابس", "قهوة", "الأكثر مبيعاً", "من المدونة",
                "ثلاث طرق للتحضير.", "توصيل سريع", "قهوة رائعة")));
    }

    @Test
    public void tappingAHomeBannerOrCategoryImageOpensItsProducts() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        sections(homeShown(store)).findViewHolderForAdapterPosition(1).itemView.performClick(); // the banner leads to Shoes
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment));
        com.elmerio.features.store.productsCategory.ProductsCategoryFragment shoes =
                (com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store);
        assertTrue(StoreStandIn.waitFor(() -> shoes.getProductsAdapter().getItems().size() == 2));
        assertEquals(104L, (long) shoes.getProductsAdapter().getItems().get(0).getId());
        // Back home, the Coffee image among the categories opens Coffee's products.
        tab(store).popBackStack();
        RecyclerView sections = sections(homeShown(store));
        RecyclerView categories = ((app.home.section.SimpleSectionHolder) sections.findViewHolderForAdapterPosition(2)).getBinding().recyclerView;
        row(categories, 1).performClick();
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment));
        com.elmerio.features.store.productsCategory.ProductsCategoryFragment coffee =
                (com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store);
        assertTrue(StoreStandIn.waitFor(() -> coffee.getProductsAdapter().getItems().size() == 2));
        assertTrue(coffee.getProductsAdapter().getItems().stream().allMatch(p -> p.getId() == 106L || p.getId() == 107L));
    }

    @Test
    public void categoriesTabListsTheStoreCategories() throws Exception {
        RecyclerView rows = ((app.binding.FragmentDefaultCategoriesBinding) bindingOf(categoriesList(store(StoreStandIn.launchToStore())))).rvCategories;
        assertTrue("the top categories", StoreStandIn.waitFor(() -> count(rows) == 3));
        row(rows, 2);
        assertEquals("[ملابس, أحذية, قهوة]", texts(rows).toString());
        // With the store's custom design the tab shows its sections: a category's title over its sub-categories.
        merchant("app-data", "{\"categories_design\": \"Custom\"}");
        try {
            RecyclerView sections = ((app.binding.FragmentCustomDesignCategoriesBinding) bindingOf(
                    categoriesList(store(StoreStandIn.launchToStore())))).rvCustomCategories;
            assertTrue(StoreStandIn.waitFor(() -> count(sections) == 3));
            assertTrue(row(sections, 0).getHeight() > 0);
            assertEquals("[ملابس, تيشيرتات]", texts(row(sections, 0)).toString());
        } finally {
            merchant("reset", "{}");
        }
    }

    /** Opens the categories tab from the bottom bar; returns the list of the store's categories design in it. */
    private static Fragment categoriesList(RalbeZaFragment store) throws InterruptedException {
        header(store).bottomNavigation.setSelectedItemId(R.id.nav_categories);
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.categories.CategoriesFragment));
        Fragment categories = shown(store);
        assertTrue(StoreStandIn.waitFor(() -> categories.getChildFragmentManager().findFragmentById(R.id.categories_container) != null));
        return categories.getChildFragmentManager().findFragmentById(R.id.categories_container);
    }

    @Test
    public void aCategoryOpensItsSubCategoriesAndALeafItsProducts() throws Exception {
        RalbeZaFragment store = store(StoreStandIn.launchToStore());
        RecyclerView rows = ((app.binding.FragmentDefaultCategoriesBinding) bindingOf(categoriesList(store))).rvCategories;
        assertTrue(StoreStandIn.waitFor(() -> count(rows) == 3));
        View clothes = row(rows, 0);
        clothes.performClick(); // Clothes opens to show its sub-categories
        RecyclerView subRows = firstList(clothes);
        assertEquals(View.VISIBLE, subRows.getVisibility());
        assertEquals("[تيشيرتات]", texts(subRows).toString());
        row(subRows, 0).performClick(); // T-shirts has none under it: its products
        assertTrue(StoreStandIn.waitFor(() -> tab(store).getCurrentDestination().getId() == R.id.productsCategoryFragment
                && shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment));
        bindings.ProductsCategoryBinding products = (bindings.ProductsCategoryBinding) bindingOf(shown(store));
        assertTrue(StoreStandIn.waitFor(() -> count(products.recyclerView) == 2));
    }

    @Test
    public void productListLoadsACategoryAndTheSortSheetReordersIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        store.onCategoryTabSelected(new com.elmerio.models.StoreCategory(3L, "أحذية", null, false), 1);
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment));
        com.elmerio.features.store.productsCategory.ProductsCategoryFragment list =
                (com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store);
        assertTrue(StoreStandIn.waitFor(() -> list.getProductsAdapter().getItems().size() == 2));
        assertEquals(104L, (long) list.getProductsAdapter().getItems().get(0).getId());
        assertTrue(list.getSortOptions().size() > 2);
        // The header reads the category, the sort row its label; a card's old price stands on one line under its price.
        assertEquals("أحذية", header(store).tvTile.getText().toString());
        assertEquals("ترتيب حسب", ((bindings.ProductsCategoryBinding) list.getBinding()).sortingView.getBinding().tvSortingLabel.getText().toString());
        assertTrue(StoreStandIn.waitFor(() -> list.getBinding().recyclerView.findViewHolderForAdapterPosition(0) != null));
        android.widget.TextView oldPrice = withText(list.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView, "450.00 ر.س");
        assertTrue(oldPrice.getWidth() > 0 && oldPrice.getLineCount() == 1);
        // The sort sheet lists the store's sort options; a choice reloads the list in that order.
        ((bindings.ProductsCategoryBinding) list.getBinding()).sortingView.getBinding().sortingView.performClick();
        assertTrue(StoreStandIn.waitFor(() -> list.getParentFragmentManager().findFragmentByTag("SortingSheetFragment") != null));
        Fragment sheet = list.getParentFragmentManager().findFragmentByTag("SortingSheetFragment");
        android.widget.RadioGroup options = sheet.requireView().findViewById(R.id.radio_group);
        assertEquals(list.getSortOptions().size(), options.getChildCount());
        // A tap on "price, low to high", as a person does (RadioGroup.check would also report the unchecked first option).
        options.getChildAt(2).performClick();
        assertTrue(StoreStandIn.waitFor(() -> list.getProductsAdapter().getItems().get(0).getId() == 105L));
        // The grid and list tabs switch the list's layout, keeping its products.
        bindings.ProductsCategoryBinding page = list.getBinding();
        page.sortingView.getBinding().tabs.selectTab(0);
        assertTrue(page.recyclerView.getAdapter() == list.getHeaderAdapter());
        assertEquals(2, list.getHeaderAdapter().getItems().size());
        page.sortingView.getBinding().tabs.selectTab(1);
        assertTrue(page.recyclerView.getAdapter() == list.getProductsAdapter());
        // A guest's heart on a row asks them to sign in.
        heart(row(page.recyclerView, 0)).performClick();
        assertTrue(StoreStandIn.waitFor(() -> androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_activity)
                .getCurrentDestination().getId() == R.id.hostLoginSheetFragment));
    }

    @Test
    public void headerSearchListsMatchingProducts() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        FragmentHostStoreBinding bar = header(store);
        assertTrue(StoreStandIn.waitFor(() -> bar.categoriesAndSearchView.getVisibility() == View.VISIBLE));
        android.widget.EditText text = bar.categoriesAndSearchView.findViewById(R.id.et_search);
        RecyclerView results = bar.categoriesAndSearchView.findViewById(R.id.rv_products);
        text.setText("coffee");
        assertTrue(StoreStandIn.waitFor(() -> found(results).size() == 1));
        assertEquals(106L, (long) ((com.elmerio.models.Product) found(results).get(0)).getId());
        assertEquals(View.VISIBLE, results.getVisibility());
        // The result is a row a person sees: its name and its price from the options' least.
        View result = row(results, 0);
        assertTrue(result != null && result.getHeight() > 0);
        assertEquals("[قهوة عربية 250 جم, يبدأ من 45.00 ر.س]", texts(result).toString());
        // The result opens its product's page.
        result.performClick();
        assertTrue(stepUntil(() -> tab(store).getCurrentDestination().getId() == R.id.productDetails));
        // Past six results, the trailing row opens the full list for the words.
        tab(store).popBackStack();
        text.setText("1");
        assertTrue(StoreStandIn.waitFor(() -> found(results).size() == 9));
        row(results, 9).performClick();
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment
                && "1".contentEquals(header(store).tvTile.getText())));
        // With the category bar the merchant chooses, the strip shows the home tab and the store's categories; a tab opens its products.
        merchant("app-data", "{\"assistant_bar\": {\"type\": \"category\"}}");
        try {
            RalbeZaFragment strip = store(StoreStandIn.launchToStore());
            com.google.android.material.tabs.TabLayout tabs = header(strip).categoriesAndSearchView.findViewById(R.id.tab_layout);
            assertTrue(StoreStandIn.waitFor(() -> tabs.getTabCount() == 4));
            // Each tab shows its whole label.
            for (int i = 0; i < 4; i++) assertEquals(1, ((android.widget.TextView) tabs.getTabAt(i).getCustomView()).getLineCount());
            tabs.getTabAt(2).select();
            assertTrue(StoreStandIn.waitFor(() -> shown(strip) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment));
        } finally {
            merchant("reset", "{}");
        }
    }

    @Test
    public void scanningAProductsCodeOpensTheProduct() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        RalbeZaFragment store = store(activity);
        FragmentHostStoreBinding bar = header(store);
        assertTrue(StoreStandIn.waitFor(() -> bar.categoriesAndSearchView.getVisibility() == View.VISIBLE));
        // A code no product has says so.
        scanner.CodeScanner.present("XX-000");
        bar.categoriesAndSearchView.findViewById(R.id.btn_qr_code).performClick();
        assertTrue(StoreStandIn.waitFor(() -> "لم يتم العثور على هذا المنتج".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))
                && shown(store) instanceof com.elmerio.features.store.homePage.HomePageFragment));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a moment before the next scan
        scanner.CodeScanner.present("TS-101"); // the plain t-shirt's barcode
        bar.categoriesAndSearchView.findViewById(R.id.btn_qr_code).performClick();
        assertTrue(stepUntil(() -> tab(store).getCurrentDestination().getId() == R.id.productDetails));
        // Back from the product is the home page, not the scanner.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StoreStandIn.waitFor(() -> tab(store).getCurrentDestination().getId() == R.id.homePageFragment));
    }

    @Test
    public void latestAndBestSellingListsComeInTheirOrder() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        long[] firsts = new long[2];
        String[] titles = new String[2];
        String[] types = {"latest_products", "most_sales"};
        for (int i = 0; i < 2; i++) {
            android.os.Bundle args = new android.os.Bundle();
            args.putString("showAllType", types[i]);
            store.navigateTo(R.id.action_global_productsCategoryFragment, args, R.id.nav_host_store);
            assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment
                    && ((com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store)).getProductsAdapter().getItems().size() == 9));
            firsts[i] = ((com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store)).getProductsAdapter().getItems().get(0).getId();
            titles[i] = header(store).tvTile.getText().toString();
            tab(store).popBackStack();
            assertTrue(StoreStandIn.waitFor(() -> !(shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment)));
        }
        assertEquals(107L, firsts[0]); // the newest
        assertEquals(106L, firsts[1]); // sold the most
        assertEquals("[وصل حديثاً, الأكثر مبيعاً]", java.util.Arrays.toString(titles));
        // The offers list lists the products on sale, under its title; a card's "+" puts one in the cart.
        android.os.Bundle offers = new android.os.Bundle();
        offers.putString("item_id", "offers");
        store.navigateTo(R.id.action_global_productsCategoryFragment, offers, R.id.nav_host_store);
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.productsCategory.ProductsCategoryFragment
                && ((com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store)).getProductsAdapter().getItems().size() == 3));
        com.elmerio.features.store.productsCategory.ProductsCategoryFragment list = (com.elmerio.features.store.productsCategory.ProductsCategoryFragment) shown(store);
        List<com.elmerio.models.Product> onSale = list.getProductsAdapter().getItems();
        assertTrue(onSale.stream().allMatch(p -> Boolean.TRUE.equals(p.getHasSpecialPrice())));
        assertEquals("العروض", header(store).tvTile.getText().toString());
        int coffee = onSale.indexOf(onSale.stream().filter(p -> p.getId() == 107L).findFirst().get());
        long cartId = new app.prefs.CartPreferences(activity).getCartId().longValue();
        plus(row(list.getBinding().recyclerView, coffee)).performClick();
        assertTrue(StoreStandIn.waitFor(() -> standIn("cart/" + cartId, null).contains("\"product_id\":107")));
    }

    @Test
    public void searchesWithoutAMatchShowNothingFound() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        FragmentHostStoreBinding bar = header(store);
        assertTrue(StoreStandIn.waitFor(() -> bar.categoriesAndSearchView.getVisibility() == View.VISIBLE));
        android.widget.EditText text = bar.categoriesAndSearchView.findViewById(R.id.et_search);
        RecyclerView results = bar.categoriesAndSearchView.findViewById(R.id.rv_products);
        text.setText("shoes");
        assertTrue(StoreStandIn.waitFor(() -> found(results).size() == 1));
        text.setText("zzz");
        assertTrue(StoreStandIn.waitFor(() -> found(results).isEmpty()));
        assertEquals(View.GONE, results.getVisibility());
        // The brands list shows its empty view for a search that finds no brand.
        tab(store).navigate(R.id.brandsFragment);
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.brands.BrandsFragment));
        app.binding.BrandsFragmentBinding brands = (app.binding.BrandsFragmentBinding) bindingOf(shown(store));
        assertTrue(StoreStandIn.waitFor(() -> count(brands.rvMenu) == 2));
        brands.searchEditText.setText("zzz");
        assertTrue(StoreStandIn.waitFor(() -> brands.viewEmpty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, brands.rvMenu.getVisibility());
    }

    @Test
    public void brandsListSearchesAndABrandOpensItsPage() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        tab(store).navigate(R.id.brandsFragment);
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.brands.BrandsFragment));
        app.binding.BrandsFragmentBinding brands = (app.binding.BrandsFragmentBinding) bindingOf(shown(store));
        assertTrue(StoreStandIn.waitFor(() -> count(brands.rvMenu) == 2));
        // Under its title, the brands take the room the screen leaves.
        assertEquals("العلامات التجارية", header(store).tvTile.getText().toString());
        assertTrue(brands.rvMenu.getHeight() > 0);
        brands.searchEditText.setText("bean");
        assertTrue(StoreStandIn.waitFor(() -> count(brands.rvMenu) == 1));
        row(brands.rvMenu, 0).performClick();
        assertTrue(StoreStandIn.waitFor(() -> tab(store).getCurrentDestination().getId() == R.id.brandDetailsFragment));
        // Back on the brands, the list tab lays them out one a row; a row opens its brand too.
        tab(store).popBackStack();
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.brands.BrandsFragment));
        brands.tabLayout.getTabAt(1).select();
        assertTrue(StoreStandIn.waitFor(() -> brands.rvMenu.getAdapter() == ((com.elmerio.features.store.brands.BrandsFragment) shown(store)).getSecondaryAdapter()
                && count(brands.rvMenu) > 0));
        row(brands.rvMenu, 0).performClick();
        assertTrue(StoreStandIn.waitFor(() -> tab(store).getCurrentDestination().getId() == R.id.brandDetailsFragment));
    }

    @Test
    public void brandPageShowsTheBrandAndItsProducts() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        RalbeZaFragment store = store(activity);
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("data", new com.elmerio.models.Brand(null, null, 2));
        store.navigateTo(R.id.action_global_brandDetailsFragment, args, R.id.nav_host_store);
        assertTrue(StoreStandIn.waitFor(() -> shown(store) instanceof com.elmerio.features.store.brandDetails.BrandDetailsFragment));
        RecyclerView products = firstList(shown(store).requireView());
        assertTrue(StoreStandIn.waitFor(() -> count(products) == 3)); // the brand's info row and its two coffees
        // Its row shows the brand's banner over its logo and its description.
        View info = row(products, 0);
        assertTrue(info.findViewById(R.id.iv_brand_banner).getHeight() > 0 && info.findViewById(R.id.tv_brand_description).getHeight() > 0);
        assertEquals("محمص يومياً", ((android.widget.TextView) info.findViewById(R.id.tv_brand_description)).getText().toString());
        // The list takes the screen's room; the brand's row spans it, its products two a row under it.
        assertTrue(products.getHeight() > 0);
        assertEquals(row(products, 1).getWidth() * 2, row(products, 0).getWidth(), 20);
        String title = header(store).tvTile.getText().toString();
        assertTrue(title, title.equals("بيت البن") || title.equals("Bean House"));
    }
}
