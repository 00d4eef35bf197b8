/*
 * Exercises the app's repositories as Hilt builds them, obtained from the Robolectric application
 * through the AppComponent entry point. The requests go to the server that StoreStandIn.start
 * runs. Every repository call returns a Flow, and first() collects that flow to the end on a
 * blocking coroutine, then hands back its first value. The server keeps its state across tests: it
 * holds the carts and sign-in codes, and this class never resets them.
 */
package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import app.cache.AuthRepository;
import app.cache.CartRepository;
import app.core.AppComponent;
import app.prefs.CartPreferences;
import app.prefs.LanguagePreferences;
import app.prefs.SessionStore;
import com.elmerio.domain.responseHandler.ApplicationError;
import com.elmerio.models.AuthModel;
import com.elmerio.models.CartModel;
import com.elmerio.models.GenerateCart;
import com.elmerio.models.LoginModel;
import com.elmerio.models.Product;
import com.elmerio.models.ProductsCategory;
import com.elmerio.models.appArchitecture.SchemaModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import dagger.hilt.EntryPoints;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The repositories the app's component builds, through Retrofit and its interceptors, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {

    private Context context;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        // start is synchronized and brings the server up only once per JVM; later calls just point
        // AppThemeConfig at the same base URL again.
        StoreStandIn.start();
        context = RuntimeEnvironment.getApplication();
        // The component comes from the current test's application, so each test gets repositories
        // built for that application.
        component = EntryPoints.get(context, AppComponent.class);
    }

    /** What the flow emits, collected to its end as the view models do (its fetch catches an early stop). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T first(Flow<T> flow) throws Exception {
        // The lambda stands in for Kotlin's suspend block, a function of scope and continuation,
        // hence the raw casts. An ApplicationError thrown inside the flow comes out of
        // runBlocking, which the sign-in test relies on. An empty flow makes get(0) throw.
        List all = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList((Flow) flow, new ArrayList(), (Continuation) continuation));
        return (T) all.get(0);
    }

    @Test
    public void storeServesTheSchemaAndTheWordsOfTheChosenLanguage() throws Exception {
        assertNotNull(first(AppComponent.provideStoreRepository(component).loadStore()).getData().getAppData());
        // These words are fetched before this test saves any language.
        String arabic = new Gson().toJson(first(AppComponent.provideStoreRepository(component).getLanguageWords()));
        // HttpRequestHeaders sends the saved language as Accept-Language.
        new LanguagePreferences(context).saveLanguage(new SchemaModel.Supported(null, "English", "en", "en", false, false));
        String english = new Gson().toJson(first(AppComponent.provideStoreRepository(component).getLanguageWords()));
        // Different JSON for the two fetches shows that the saved language reached the server and
        // changed its answer.
        assertNotEquals(arabic, english);
        assertTrue(english.contains("wishlist"));
    }

    @Test
    public void productsAreSearchedAndOpened() throws Exception {
        // The seed data must hold exactly one product matching the search, or the size check
        // fails.
        ProductsCategory found = first(AppComponent.provideProductsRepository(component).searchProducts("jacket", null, 1));
        assertEquals(1, found.getProducts().size());
        Product product = first(AppComponent.provideProductsRepository(component).getProduct(found.getProducts().get(0).getId())).getData();
        // Matching names show that the detail request returned the product the search found.
        assertEquals(found.getProducts().get(0).getName(), product.getName());
    }

    @Test
    public void cartIsMadeFilledAndTotalled() throws Exception {
        CartRepository carts = AppComponent.provideCartRepository(component);
        GenerateCart cart = first(carts.generateCart()).getData();
        // addToCart and getCart are given no cart id here, so the test relies on the id saved in
        // the component's store just before.
        component.provideCartIdStore().saveCart(cart);
        assertEquals(Integer.valueOf(2), first(carts.addToCart(102L, 2, null)).getData().getCount());
        CartModel model = first(carts.getCart()).getData();
        // The two units added in one call form one line item, so the list has one entry, not two.
        assertEquals(1, model.getItems().size());
        assertTrue(model.getCartTotal().getAmount() > 0);
    }

    @Test
    public void signInByCodeAndTheBearerOpensTheOrders() throws Exception {
        AuthRepository auth = AppComponent.provideAuthRepository(component);
        try {
            first(AppComponent.provideOrdersRepository(component).getOrders());
            // fail throws an AssertionError, which the catch below does not take, so a request
            // that succeeds fails the test.
            fail("orders need a signed-in customer");
        } catch (ApplicationError error) {
            assertTrue(error.getErrorData().isAuthIssue());
        }
        AuthModel model = new AuthModel(AuthModel.TabType.Email, null, null, null, "customer@example.com", null);
        // checkUser runs before any code is requested, for the same address used throughout.
        first(auth.checkUser("customer@example.com"));
        model.setCode("wrong");
        try {
            first(auth.verifyCode(model));
            fail("a wrong code is refused");
        } catch (ApplicationError error) {
            assertEquals("The verification code is wrong", error.getErrorMessage());
        }
        first(auth.sendCode(model));
        // The code the stand-in sent by "SMS": it logs it, and keeps it in its table.
        java.lang.reflect.Field codes = Class.forName("StoreServer").getDeclaredField("codes");
        codes.setAccessible(true);
        // The server's static codes map is keyed here by the e: prefix followed by the address.
        model.setCode((String) ((Map<?, ?>) codes.get(null)).get("e:customer@example.com"));
        JsonObject login = first(auth.verifyCode(model)).getData();
        // Saving the login is the only change between the refused orders request above and the
        // accepted one below.
        new SessionStore(context).saveLoginModel(new Gson().fromJson(login, LoginModel.class));
        assertNotNull(first(AppComponent.provideOrdersRepository(component).getOrders()).getData());
    }
}
