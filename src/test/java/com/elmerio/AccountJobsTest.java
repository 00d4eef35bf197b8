/*
 * Drives the app's account flows end to end under Robolectric: each test starts MainActivity
 * through StoreStandIn, clicks real views, and checks both the screens and the static maps of the
 * StoreServer class, which it reads and edits by reflection. The helpers walk the fragment tree:
 * the activity nav host's primary fragment is the store host, and a nested login nav host inside
 * it holds the current login screen; find searches every child manager depth first. Every check
 * that follows an asynchronous step polls through StoreStandIn.waitFor and asserts its boolean
 * result. The server maps are static and shared by all tests, so tests make their own customers or
 * reset the fields they depend on, and the forced-login test restores the server settings in a
 * finally block.
 */
package com.elmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.prefs.SessionStore;
import app.startup.LoginRequiredAction;
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment;
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment;
import app.events.RefreshUser;
import app.profile.ui.ProfileSectionsAdapter;
import com.elmerio.features.store.profile.ProfileFragment;
import app.ui.storeviews.LogoutViewHolder;
import app.ui.storeviews.LoyaltyViewHolder;
import com.elmerio.features.store.pageInfo.PageInfoFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment;
import com.elmerio.features.store.settings.SettingsFragment;
import com.app.cardial.R;
import com.elmerio.bases.BaseFragment;
import com.elmerio.features.authentication.login.LoginFragment;
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment;
import com.elmerio.features.authentication.verification.VerificationFragment;
import com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment;
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.elmerio.features.mainActivity.MainActivity;
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment;
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragment;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login and account: signing in by code, registering, the login host, the profile and the session. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * BeforeClass runs once, before any test, so every test shares the customers and maps seeded
     * here and sees whatever earlier tests changed in them.
     */
    @org.junit.BeforeClass
    public static void seed() throws Exception {
        StoreStandIn.seed();
    }

    /** The store host, the activity's current destination. */
    private static BaseFragment<?, ?> storeHost(MainActivity activity) {
        // The activity nav host's primary navigation fragment is its current destination; the cast
        // throws if that destination is not a BaseFragment.
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        return (BaseFragment<?, ?>) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen the login host shows now (login, verification, registration). */
    private static Fragment loginScreen(MainActivity activity) {
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_activity);
        Fragment host = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // A host without a view counts as no login screen yet, so a waitFor poll keeps trying
        // instead of failing.
        if (host == null || host.getView() == null) return null;
        Fragment loginNav = host.getChildFragmentManager().findFragmentById(R.id.nav_host_login);
        // When the current host has no login nav host, as the store host does not, the result is
        // null and every instanceof check on it is false.
        return loginNav == null ? null : loginNav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A screen asks for a login, as a guest's wishlist heart does: the activity opens the login host. */
    private static LoginFragment openLogin(MainActivity activity) throws Exception {
        storeHost(activity).sendActionToActivity(LoginRequiredAction.INSTANCE);
        // Asserting waitFor's result makes a login screen that never shows fail here rather than
        // at the cast below.
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof LoginFragment));
        return (LoginFragment) loginScreen(activity);
    }

    /** The code the stand-in issued to an identity ("m:<9 digits>" or "e:<e-mail>"), as its log prints it. */
    @SuppressWarnings("unchecked")
    private static String issuedCode(String identity) throws Exception {
        // StoreServer is looked up by its binary name in the default package, and codes is static,
        // hence get(null). Identity keys hold the number without its leading 0 or dial code: the
        // typed "0506666661" is stored under "m:506666661".
        Field codes = Class.forName("StoreServer").getDeclaredField("codes");
        // setAccessible lets the read through whatever the field's declared visibility is.
        codes.setAccessible(true);
        // The result is null when no code was issued to that identity, which the tests use to
        // prove that a request was never sent.
        return ((Map<String, String>) codes.get(null)).get(identity);
    }

    /** One of the stand-in's maps (users, tokens...). */
    @SuppressWarnings("unchecked")
    private static Map<Object, Object> storeMap(String name) {
        try {
            // The same static lookup as for codes, by field name, so any of the server's maps can
            // be reached with this helper.
            Field field = Class.forName("StoreServer").getDeclaredField(name);
            field.setAccessible(true);
            return (Map<Object, Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked AssertionError, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** The stand-in's record of a customer. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> storeUser(long id) {
        try {
            Field users = Class.forName("StoreServer").getDeclaredField("users");
            users.setAccessible(true);
            // The long id autoboxes to a Long, matching the map's key type; an unknown id gives
            // null. Wrapping failures as AssertionError lets this helper run inside waitFor
            // lambdas, which cannot throw checked exceptions.
            return ((Map<Long, Map<String, Object>>) users.get(null)).get(id);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int destination(MainActivity activity) {
        // Navigation.findNavController throws IllegalStateException when it finds no controller,
        // which backAtSplash relies on once the activity has restarted.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_activity);
        // The id of the destination shown now, compared with R.id values in the tests.
        return nav.getCurrentDestination().getId();
    }

    /** The first fragment of [type] anywhere under the activity (the tabs sit in nested nav hosts). */
    private static <T> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // Depth first, in each manager's fragment order: a fragment matches only once it has a
        // view, so one still being created or already destroyed is skipped and waitFor keeps
        // polling.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            // Searching the children before moving to the next sibling reaches fragments held by
            // nested nav hosts and dialog sheets.
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        // Null when nothing of the type is shown, which tests use to wait for a screen or sheet to
        // close.
        return null;
    }

    /** The settings tab, then its profile row, as the row's click hands on its key. */
    private static ProfileFragment openProfile(MainActivity activity) throws Exception {
        // The cast assumes that the store host is a RalbeZaFragment; bottomNavigation belongs to
        // its binding.
        RalbeZaFragment store = (RalbeZaFragment) storeHost(activity);
        // Clicking the menu item's own view goes through the bottom navigation's normal listener,
        // as a tap would.
        store.getBinding().bottomNavigation.findViewById(R.id.nav_settings).performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), SettingsFragment.class) != null));
        // The adapter's onUserItemClick callback is then invoked with the key "profile", the value
        // a profile row's click passes, without having to locate that row's view.
        SettingsFragment settings = find(activity.getSupportFragmentManager(), SettingsFragment.class);
        ((ProfileSectionsAdapter) settings.getBinding().recyclerView.getAdapter()).getOnUserItemClick().invoke("profile");
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), ProfileFragment.class) != null));
        return find(activity.getSupportFragmentManager(), ProfileFragment.class);
    }

    /** Scrolls [list] until the row at some position is a [type] holder, and returns it. */
    private static <T> T row(RecyclerView list, Class<T> type) throws Exception {
        // Only bound rows have holders, so each position is scrolled into view in turn; the result
        // is null when no row of the type exists.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The pass through waitFor and the idle main looper let the pending layout run before
            // the holder is looked up; findViewHolderForAdapterPosition returns null for a
            // position that has not been laid out.
            StoreStandIn.waitFor(() -> true);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) return type.cast(holder);
        }
        return null;
    }

    @Test
    public void loginRefusesABadNumberAndSendsACodeToAGoodOne() throws Exception {
        // launchToStore returns an activity already showing the store host.
        MainActivity activity = StoreStandIn.launchToStore();
        LoginFragment login = openLogin(activity);
        // The login host is a destination of the activity's own graph, while the login screens
        // live in its nested nav host.
        assertEquals(R.id.hostLoginSheetFragment, destination(activity));
        // The host names the screen; the mobile tab comes first and shows the number field with its country, labelled.
        assertTrue(StoreStandIn.waitFor(() -> "تسجيل الدخول".contentEquals(hostTitle(activity).getText())));
        // The mobile tab comes first: only the phone layout shows, and the e-mail and password
        // fields stay gone.
        assertEquals(View.VISIBLE, login.getBinding().phoneLayout.getVisibility());
        assertEquals(View.GONE, login.getBinding().emailInput.getVisibility());
        assertEquals(View.GONE, login.getBinding().passwordInput.getVisibility());
        assertEquals("متابعة", login.getBinding().submitButton.getText().toString());
        // The terms line shows under the form on a small screen (Robolectric's 320x470); its privacy link opens the store's privacy page, whose back returns to the form.
        assertTrue(login.getBinding().feedbackText.getHeight() > 0);
        // The privacy page opens inside the login nav host, so loginScreen sees it.
        login.getBinding().feedbackText.performClick();
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof PageInfoFragment));
        PageInfoFragment privacy = (PageInfoFragment) loginScreen(activity);
        // The shadow web view records the last loadDataWithBaseURL call and is null until one is
        // made; the check waits until the page's content has loaded.
        assertTrue(StoreStandIn.waitFor(() -> shadowOf(privacy.getBinding().webView).getLastLoadDataWithBaseURL() != null
                && shadowOf(privacy.getBinding().webView).getLastLoadDataWithBaseURL().data.contains("بياناتك لطلباتك فقط.")));
        privacy.getBinding().btns.performClick();
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof LoginFragment && loginScreen(activity).getView() != null));
        // The login screen is fetched again because returning to it may create a new view and
        // binding, and the earlier reference's binding may point to views that are no longer
        // shown.
        login = (LoginFragment) loginScreen(activity);
        // A malformed number (a Saudi mobile starts with 5) leaves the button disabled, and is refused without asking the store.
        phoneField(login).setText("0405555551");
        // The button's state follows the typed text, so it is already disabled without any wait.
        assertFalse(login.getBinding().submitButton.isEnabled());
        // performClick does not check whether the view is enabled, so the click still reaches any
        // listener; the refusal is proven by the screen staying and by no code existing for
        // m:405555551 after the later waits.
        login.getBinding().submitButton.performClick();
        assertTrue(loginScreen(activity) instanceof LoginFragment);
        // A good number gets a code from the store and opens the verification screen, which says where the code went.
        phoneField(login).setText("0506666661");
        assertTrue(login.getBinding().submitButton.isEnabled());
        login.getBinding().submitButton.performClick();
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof VerificationFragment));
        // The code is read from the server's map, where a customer would read it from a message.
        String code = issuedCode("m:506666661");
        assertNotNull(code);
        // This check runs after the waits above, when any request for the malformed number would
        // already have been recorded.
        assertNull(issuedCode("m:405555551"));
        VerificationFragment verification = (VerificationFragment) loginScreen(activity);
        assertEquals("أُرسل رمز التحقق إلى +966506666661", verification.getBinding().tvSentTo.getText().toString());
        assertEquals("التفعيل", verification.getBinding().btnVerify.getText().toString());
        assertTrue(StoreStandIn.waitFor(() -> "التفعيل".contentEquals(hostTitle(activity).getText())));
        // During the countdown the resend buttons are disabled: a tap sends nothing.
        assertFalse(verification.getBinding().resendViaSms.isEnabled());
        // A disabled view still runs its listener on performClick, so this checks that the
        // countdown itself blocks resending.
        verification.getBinding().resendViaSms.performClick();
        // A condition that never holds makes waitFor run for its whole time, giving any resend
        // request time to reach the server.
        StoreStandIn.waitFor(() -> false);
        // The code stored for the number is still the first one issued.
        assertEquals(code, issuedCode("m:506666661"));
    }

    /** The login screen's number field (the country code beside it). */
    private static EditText phoneField(LoginFragment login) {
        // et_phone_number is inside the phone layout; the country code is a separate view beside
        // it.
        return login.getBinding().phoneLayout.findViewById(R.id.et_phone_number);
    }

    /** The login host's title line. */
    private static android.widget.TextView hostTitle(MainActivity activity) {
        // The title sits in the activity's own layout, so it is found from the activity.
        return activity.findViewById(R.id.title_text);
    }

    @Test
    public void verificationRefusesAWrongCodeThenSignsInAndReturnsToTheStore() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        LoginFragment login = openLogin(activity);
        // Customer 1's number, so the verification signs in an existing customer instead of
        // opening the registration form.
        phoneField(login).setText("0500000001");
        login.getBinding().submitButton.performClick();
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof VerificationFragment));
        VerificationFragment verification = (VerificationFragment) loginScreen(activity);
        String code = issuedCode("m:500000001");
        // A wrong code shows the store's error and keeps the screen.
        verification.getBinding().pinView.setText(code.equals("0000") ? "1111" : "0000");
        // ShadowToast gives the text of the most recent toast, which here comes from the server's
        // error.
        assertTrue(StoreStandIn.waitFor(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast())));
        // A fresh SessionStore reads the saved state, so it reflects what the app has stored.
        assertFalse(new SessionStore(activity).isLoggedIn());
        // The right code saves the session and returns to the store.
        verification.getBinding().pinView.setText(code);
        // The activity is back at the store host, which means the login host has closed.
        assertTrue(StoreStandIn.waitFor(() -> destination(activity) == R.id.ralbeZaFragment));
        assertTrue(new SessionStore(activity).isLoggedIn());
    }

    @Test
    public void aNewCustomerRegistersAfterTheFirstVerification() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        LoginFragment login = openLogin(activity);
        // The e-mail tab shows the e-mail field instead of the number's.
        login.getBinding().tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, login.getBinding().emailInput.getVisibility());
        assertEquals(View.GONE, login.getBinding().phoneLayout.getVisibility());
        assertEquals("البريد", login.getBinding().emailInput.getHint().toString());
        // A new number, on the mobile tab: the code, then the registration form.
        login.getBinding().tabs.getTabAt(0).select();
        // This number belongs to no seeded customer, so the first verification leads to
        // registration instead of a sign-in.
        phoneField(login).setText("0561234987");
        login.getBinding().submitButton.performClick();
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof VerificationFragment));
        VerificationFragment verification = (VerificationFragment) loginScreen(activity);
        // The code for m:561234987, the number without its leading 0.
        verification.getBinding().pinView.setText(issuedCode("m:561234987"));
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof RegisterNewUserFragment));
        RegisterNewUserFragment register = (RegisterNewUserFragment) loginScreen(activity);
        // Signed in by mobile, the form asks the e-mail (optional here), under a labelled button.
        assertEquals(View.GONE, register.getBinding().tvAuthMobile.getVisibility());
        assertEquals("your@email.com (اختياري)", register.getBinding().tvAuthEmail.getHint().toString());
        assertTrue(StoreStandIn.waitFor(() -> "متابعة".contentEquals(register.getBinding().continueB.getText())));
        // Continuing with the e-mail left empty works because it is optional here.
        register.getBinding().continueB.performClick();
        assertTrue(StoreStandIn.waitFor(() -> destination(activity) == R.id.ralbeZaFragment));
        assertTrue(new SessionStore(activity).isLoggedIn());
        // The store keeps the number with its dial code and country, and no made-up name.
        Map<?, ?> customer = (Map<?, ?>) storeMap("users").get(storeMap("tokens").get(new SessionStore(activity).getToken()));
        // The comparison is on the map's string form, so it also fixes the order in which its keys
        // come out.
        assertEquals("{code=966, number=561234987, country=SA}", String.valueOf(customer.get("phone")));
        assertNull(customer.get("first_name"));
    }

    @Test
    public void theProfileShowsTheCustomerAndSavesTheEditsToTheStore() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // signIn leaves customer 1 signed in, the customer whose record the checks below read.
        StoreStandIn.signIn(activity, "0500000001");
        ProfileFragment profile = openProfile(activity);
        // The store's customer fills the form, whose fields show on the screen, above a labelled save button.
        assertTrue(StoreStandIn.waitFor(() -> "500000001".contentEquals(profile.getBinding().tvPhone.getText())));
        for (View field : new View[] {profile.getBinding().etFirstName, profile.getBinding().etLastName, profile.getBinding().layoutEmail,
                profile.getBinding().layoutPhone, profile.getBinding().tvGender, profile.getBinding().tvBirthDate, profile.getBinding().btnSave}) {
            // A positive height means each field was laid out with room on Robolectric's small
            // screen, not just attached.
            assertTrue(field.getHeight() > 0);
        }
        assertEquals("حفظ", profile.getBinding().btnSave.getText().toString());
        // The gender sheet names its choices; the one picked is the form's.
        profile.getBinding().tvGender.performClick();
        // The gender sheet is found through the whole fragment tree because it does not sit in the
        // profile's own manager.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), SelectGenderSheetFragment.class) != null));
        SelectGenderSheetFragment genders = find(activity.getSupportFragmentManager(), SelectGenderSheetFragment.class);
        assertTrue(StoreStandIn.waitFor(() -> "أنثى".contentEquals(genders.getBinding().femaleRadioButton.getText())));
        assertEquals("ذكر", genders.getBinding().maleRadioButton.getText().toString());
        genders.getBinding().femaleRadioButton.performClick();
        // The form's gender text follows the choice made in the sheet.
        assertTrue(StoreStandIn.waitFor(() -> "أنثى".contentEquals(profile.getBinding().tvGender.getText())));
        // A name left empty is refused with the store's words, and nothing is sent.
        profile.getBinding().etLastName.setText("");
        profile.getBinding().btnSave.performClick();
        assertTrue(StoreStandIn.waitFor(() -> "يرجى تعبئة الحقول المطلوبة".equals(ShadowToast.getTextOfLatestToast())));
        // The seeded last name is still on the server, so nothing was sent.
        assertEquals("Customer", storeUser(1).get("last_name"));
        profile.getBinding().etFirstName.setText("Mona");
        profile.getBinding().etLastName.setText("Saleh");
        // Advancing the main looper's clock by a second keeps the earlier refused tap from
        // blocking this one.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);   // the button takes one tap at a time
        profile.getBinding().btnSave.performClick();
        // The server record changes only after the save request arrives, hence the poll.
        assertTrue(StoreStandIn.waitFor(() -> "Mona".equals(storeUser(1).get("first_name"))));
        assertEquals("Saleh", storeUser(1).get("last_name"));
        assertEquals("female", storeUser(1).get("gender"));
        // The form still shows the saved name once the save completes.
        assertEquals("Mona", profile.getBinding().etFirstName.getText().toString());
        // Back in the settings the header names the saved customer; the profile opened again shows the saved values.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), SettingsFragment.class) != null));
        RecyclerView settings = find(activity.getSupportFragmentManager(), SettingsFragment.class).getBinding().recyclerView;
        // Position 0 of the settings list is the header row, a LoyaltyViewHolder whose name is the
        // first and last name joined by a space.
        assertTrue(StoreStandIn.waitFor(() -> settings.findViewHolderForAdapterPosition(0) instanceof LoyaltyViewHolder
                && "Mona Saleh".contentEquals(((LoyaltyViewHolder) settings.findViewHolderForAdapterPosition(0)).getBinding().tvUserName.getText())));
        // openProfile goes through the settings tab again, so the profile is created afresh and
        // its values come from the saved customer.
        ProfileFragment reopened = openProfile(activity);
        assertTrue(StoreStandIn.waitFor(() -> "Saleh".contentEquals(reopened.getBinding().etLastName.getText())));
        assertEquals("Mona", reopened.getBinding().etFirstName.getText().toString());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheSessionKept() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        StoreStandIn.signIn(activity, "0500000001");
        // The session's token is read before it is taken away from the server.
        SessionStore session = new SessionStore(activity);
        String oldToken = session.getToken();
        // The store forgets the session token, as when it expires.
        storeMap("tokens").remove(oldToken);
        // The store host refreshes the user; the 401 makes the app trade its refresh token for a new pair.
        ((RalbeZaFragment) storeHost(activity)).handleAction(RefreshUser.INSTANCE);
        // A different, non-null token means the refresh token was traded for a new pair and saved.
        assertTrue(StoreStandIn.waitFor(() -> session.getToken() != null && !session.getToken().equals(oldToken)));
        // The new token maps to customer 1; 1L boxes to a Long, matching the map's value type.
        assertEquals(1L, storeMap("tokens").get(session.getToken()));
        // A refreshed session keeps the customer on the store host.
        assertEquals(R.id.ralbeZaFragment, destination(activity));
    }

    @Test
    public void theProfilesDeleteRowOpensTheSheetWhoseConfirmCallsNothing() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        StoreStandIn.signIn(activity, "0500000001");
        ProfileFragment profile = openProfile(activity);
        // The profile's delete row shows its title; the sheet it opens names its buttons.
        assertTrue(StoreStandIn.waitFor(() -> profile.getBinding().btnDeleteAccount.getHeight() > 0));
        // tv_title is a view inside the row's included layout.
        assertEquals("حذف الحساب", ((android.widget.TextView) profile.getBinding().btnDeleteAccount.findViewById(R.id.tv_title)).getText().toString());
        profile.getBinding().btnDeleteAccount.performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), DeleteAccountSheetFragment.class) != null));
        DeleteAccountSheetFragment sheet = find(activity.getSupportFragmentManager(), DeleteAccountSheetFragment.class);
        assertTrue(StoreStandIn.waitFor(() -> "حذف الحساب".contentEquals(sheet.getBinding().btnDeleteAccount.getText())));
        assertEquals("إلغاء", sheet.getBinding().btnCancel.getText().toString());
        // The activity gives the sheet an empty confirm action: the customer stays, signed in and in the store.
        sheet.getBinding().btnDeleteAccount.performClick();
        // A single pass through waitFor gives the click's work a chance to run before the checks.
        StoreStandIn.waitFor(() -> true);
        assertTrue(new SessionStore(activity).isLoggedIn());
        // The record still exists, so no delete request reached the server.
        assertNotNull(storeUser(1));
        sheet.getBinding().btnCancel.performClick();
        // Cancel dismisses the sheet, so find no longer reaches it.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), DeleteAccountSheetFragment.class) == null));
    }

    @Test
    public void aSessionTheStoreNoLongerKnowsIsLoggedOutToTheSplash() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        StoreStandIn.signIn(activity, "0500000001");
        SessionStore session = new SessionStore(activity);
        // The store forgets both the session and its refresh token: the refresh fails and the 401 stands.
        storeMap("tokens").remove(session.getToken());
        // The refresh token comes from the saved login model; removing it too makes the refresh
        // fail.
        storeMap("refreshTokens").remove(session.getLoginModel().getRefreshToken());
        ((RalbeZaFragment) storeHost(activity)).handleAction(RefreshUser.INSTANCE);
        // The app clears the session when the server refuses both tokens.
        assertTrue(StoreStandIn.waitFor(() -> !session.isLoggedIn()));
        assertTrue(backAtSplash(activity));
    }

    @Test
    public void changingTheEmailVerifiesTheNewAddressAndTheProfileShowsIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // This customer has an e-mail and no mobile, so the profile's e-mail row is the one that
        // opens the change form.
        Map<String, Object> customer = newCustomer("before.change@example.com", null);
        StoreStandIn.signIn(activity, "before.change@example.com");
        ProfileFragment profile = openProfile(activity);
        profile.getBinding().layoutEmail.performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), UpdateUserInfoFragment.class) != null));
        UpdateUserInfoFragment update = find(activity.getSupportFragmentManager(), UpdateUserInfoFragment.class);
        // The e-mail row opens the change form with its e-mail part showing.
        assertEquals(View.VISIBLE, update.getBinding().changeEmailContainer.getVisibility());
        assertTrue(StoreStandIn.waitFor(() -> "متابعة".contentEquals(update.getBinding().btnRegister.getText())));
        update.getBinding().etEmail.setText("changed.customer@example.com");
        update.getBinding().btnRegister.performClick();
        // The store sends a code to the new address, and the verification screen opens in the settings tab.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), VerificationFragment.class) != null));
        // E-mail identities are keyed as "e:" followed by the address.
        verifyAndReturnToTheProfile(activity, issuedCode("e:changed.customer@example.com"));
        // The map returned by newCustomer is read directly, so this relies on it being the record
        // the server edits.
        assertEquals("changed.customer@example.com", customer.get("email"));
        assertTrue(StoreStandIn.waitFor(() -> "changed.customer@example.com".contentEquals(
            find(activity.getSupportFragmentManager(), ProfileFragment.class).getBinding().tvEmail.getText())));
    }

    /** Types the code the new address got: the store takes it, the screen goes back, back once more is the profile (which shows the store's customer). */
    private static void verifyAndReturnToTheProfile(MainActivity activity, String code) throws Exception {
        // Typing the code alone submits it.
        find(activity.getSupportFragmentManager(), VerificationFragment.class).getBinding().pinView.setText(code);
        // Both conditions together mean the verification screen has closed back onto the change
        // form, not onto some other screen.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), VerificationFragment.class) == null
            && find(activity.getSupportFragmentManager(), UpdateUserInfoFragment.class) != null));
        // One back press from the change form returns to the profile.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), ProfileFragment.class) != null));
    }

    /** A customer of the test's own in the stand-in's store. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> newCustomer(String email, String mobile) throws Exception {
        // createUser takes five Strings and is static, hence invoke(null, ...), called with "Own",
        // null, the e-mail, the mobile and "966"; invoke wraps any exception the method throws.
        java.lang.reflect.Method create = Class.forName("StoreServer").getDeclaredMethod("createUser", String.class, String.class, String.class, String.class, String.class);
        create.setAccessible(true);
        return (Map<String, Object>) create.invoke(null, "Own", null, email, mobile, "966");
    }

    @Test
    public void aCustomerWithoutAMobileNumberMustAddOneAndVerifyItsPin() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // Customer 2 of the seed, the one with no mobile number.
        StoreStandIn.signIn(activity, "mail.only@example.com");
        // The store host refreshes the customer: one without a mobile number gets the forced-update sheet.
        ((RalbeZaFragment) storeHost(activity)).handleAction(RefreshUser.INSTANCE);
        // The refresh returns a customer without a mobile number, which brings up the sheet.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), ForceUpdateMobileNumberSheetFragment.class) != null));
        ForceUpdateMobileNumberSheetFragment sheet = find(activity.getSupportFragmentManager(), ForceUpdateMobileNumberSheetFragment.class);
        // The sheet says what it asks; its fields and its button read the store's words.
        assertTrue(StoreStandIn.waitFor(() -> "متابعة".contentEquals(sheet.getBinding().btnSubmit.getText())));
        // The sheet's root view's first child is its title text.
        assertEquals("أضف رقم جوالك", ((android.widget.TextView) ((android.view.ViewGroup) sheet.getView()).getChildAt(0)).getText().toString());
        assertEquals("الجوال", ((EditText) sheet.getBinding().phoneInput.findViewById(R.id.et_phone_number)).getHint().toString());
        assertEquals("رمز التحقق", sheet.getBinding().pinView.getHint().toString());
        ((EditText) sheet.getBinding().phoneInput.findViewById(R.id.et_phone_number)).setText("0551234567");
        // The first submit only asks the server for a pin; the pin field shows afterwards.
        sheet.getBinding().btnSubmit.performClick();
        // The store sends a pin to the number; the pin field shows, and the typed pin is sent on its own.
        assertTrue(StoreStandIn.waitFor(() -> sheet.getBinding().pinView.getVisibility() == View.VISIBLE));
        // The pin is submitted as soon as it is typed, with no second tap.
        sheet.getBinding().pinView.setText(issuedCode("m:551234567"));
        // The server's record of customer 2 now holds the verified number.
        assertTrue(StoreStandIn.waitFor(() -> String.valueOf(storeUser(2).get("phone")).contains("number=551234567")));
        // The verified number closes the sheet.
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), ForceUpdateMobileNumberSheetFragment.class) == null));
        assertEquals(R.id.ralbeZaFragment, destination(activity));
        // The next start knows the saved number: the sheet is not shown again.
        MainActivity again = StoreStandIn.startApp();
        // assertFalse on waitFor means the sheet never showed during the whole wait.
        assertFalse(StoreStandIn.waitFor(() -> find(again.getSupportFragmentManager(), ForceUpdateMobileNumberSheetFragment.class) != null));
        // The new activity starts on the store host.
        assertEquals(R.id.ralbeZaFragment, destination(again));
    }

    @Test
    public void changingThePhoneVerifiesTheNewNumberAndTheProfileShowsIt() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The mobile is stored without its leading 0, so signing in with 0502222221 below finds
        // this customer.
        Map<String, Object> customer = newCustomer(null, "502222221");
        StoreStandIn.signIn(activity, "0502222221");
        ProfileFragment profile = openProfile(activity);
        // The phone row opens the same change form as the e-mail row, in its phone mode.
        profile.getBinding().layoutPhone.performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), UpdateUserInfoFragment.class) != null));
        UpdateUserInfoFragment update = find(activity.getSupportFragmentManager(), UpdateUserInfoFragment.class);
        // The phone row shows the number field, not the e-mail one; the number goes with its country.
        assertEquals(View.GONE, update.getBinding().changeEmailContainer.getVisibility());
        ((EditText) update.getBinding().phoneInput.findViewById(R.id.et_phone_number)).setText("0557654321");
        // The same button that sends an e-mail change sends the new number here.
        update.getBinding().btnRegister.performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), VerificationFragment.class) != null));
        verifyAndReturnToTheProfile(activity, issuedCode("m:557654321"));
        // The phone is now stored as a map with its dial code and country; the check is on the
        // map's string form.
        assertEquals("{code=966, number=557654321, country=SA}", String.valueOf(customer.get("phone")));
        // The profile shows the new number without its leading 0.
        assertTrue(StoreStandIn.waitFor(() -> "557654321".contentEquals(
            find(activity.getSupportFragmentManager(), ProfileFragment.class).getBinding().tvPhone.getText())));
    }

    @Test
    public void aMobileNumberAnotherCustomerHasGetsNoPin() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        // The record map itself is changed, so the server sees the missing phone at once.
        storeUser(2).put("phone", null);   // the seed's customer without a mobile number, whichever test ran first
        StoreStandIn.signIn(activity, "mail.only@example.com");
        ((RalbeZaFragment) storeHost(activity)).handleAction(RefreshUser.INSTANCE);
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), ForceUpdateMobileNumberSheetFragment.class) != null));
        ForceUpdateMobileNumberSheetFragment sheet = find(activity.getSupportFragmentManager(), ForceUpdateMobileNumberSheetFragment.class);
        ((EditText) sheet.getBinding().phoneInput.findViewById(R.id.et_phone_number)).setText("0500000001");
        // 0500000001 is customer 1's number, so the server refuses it for customer 2.
        sheet.getBinding().btnSubmit.performClick();
        // The store refuses the number: its message shows, and the sheet stays without a pin field.
        assertTrue(StoreStandIn.waitFor(() -> "This mobile number is already used".equals(ShadowToast.getTextOfLatestToast())));
        // No pin was sent, so the pin field stays gone.
        assertEquals(View.GONE, sheet.getBinding().pinView.getVisibility());
        // The sheet is still attached, so the customer can try another number.
        assertTrue(sheet.isAdded());
    }

    @Test
    public void theSettingsLogoutRowClearsTheSessionAndReturnsToTheSplash() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        StoreStandIn.signIn(activity, "0500000001");
        ((RalbeZaFragment) storeHost(activity)).getBinding().bottomNavigation.findViewById(R.id.nav_settings).performClick();
        assertTrue(StoreStandIn.waitFor(() -> find(activity.getSupportFragmentManager(), SettingsFragment.class) != null));
        SettingsFragment settings = find(activity.getSupportFragmentManager(), SettingsFragment.class);
        // The logout row may sit below the first screen, so row scrolls until it is bound.
        LogoutViewHolder logout = row(settings.getBinding().recyclerView, LogoutViewHolder.class);
        assertNotNull(logout);
        assertEquals("تسجيل الخروج", logout.getBinding().logoutText.getText().toString());
        // The click goes to the holder's itemView, the whole row.
        logout.itemView.performClick();
        // A fresh SessionStore shows whether the saved session was cleared.
        assertTrue(StoreStandIn.waitFor(() -> !new SessionStore(activity).isLoggedIn()));
        assertTrue(backAtSplash(activity));
    }

    @Test
    public void aSocialLoginEndsOnTheAccountPageAndSignsTheCustomerIn() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        LoginFragment login = openLogin(activity);
        // The store's providers show as labelled buttons.
        assertEquals(View.VISIBLE, login.getBinding().googleButton.getVisibility());
        // Visible with a positive height means the button has actually been laid out.
        assertTrue(login.getBinding().googleButton.getHeight() > 0);
        // The cast to TextView reads the button's label, whatever its binding type is.
        assertEquals("Google", ((android.widget.TextView) login.getBinding().googleButton).getText().toString());
        login.getBinding().googleButton.performClick();
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof LoginBySocialFragment));
        WebView web = ((LoginBySocialFragment) loginScreen(activity)).getBinding().webView;
        // The page gets the screen's room (measured so: Robolectric's web view takes no frame of its own).
        assertTrue(StoreStandIn.waitFor(() -> web.getMeasuredHeight() > 0 && web.getMeasuredHeight() == ((View) web.getParent()).getHeight()));
        String start = shadowOf(web).getLastLoadedUrl();
        // StoreStandIn.start() is the base address; the fragment loads the provider path appended
        // to it.
        assertEquals(StoreStandIn.start() + "auth/social-login/google", start);
        // The web view's part, played here: the provider's page, its form sent, and the page the redirects end on.
        assertTrue(browse(start).endsWith("auth/social/google/consent"));
        // The callback carries a name and an encoded e-mail, %40 standing for @.
        String end = browse(StoreStandIn.start() + "auth/social/google/callback?name=Sam&email=sam.social%40example.com");
        // The fragment's own client is given the final address as a finished page, and from that
        // address it signs the customer in.
        shadowOf(web).getWebViewClient().onPageFinished(web, end);
        assertTrue(StoreStandIn.waitFor(() -> destination(activity) == R.id.ralbeZaFragment));
        SessionStore session = new SessionStore(activity);
        assertTrue(session.isLoggedIn());
        // The signed-in token leads to the customer that the callback's e-mail created.
        assertEquals("sam.social@example.com", ((Map<?, ?>) storeMap("users").get(storeMap("tokens").get(session.getToken()))).get("email"));
    }

    @Test
    public void aForcedLoginOpensAtTheStartAndItsSkipLinkLeadsToTheStoreAsAGuest() throws Exception {
        // The settings are posted before the app starts, since a forced login opens at the start.
        postToStandIn("settings", "{\"auth\": {\"forced\": true, \"email_required\": false, \"mobile_allowed\": true}}");
        // try/finally resets the server, so a failure here cannot leave later tests with a forced
        // login.
        try {
            StoreStandIn.start();
            // startApp is used instead of launchToStore because the forced login opens before the
            // store.
            MainActivity activity = StoreStandIn.startApp();
            assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof LoginFragment));
            LoginFragment login = (LoginFragment) loginScreen(activity);
            // forcedView is the skip link shown only for a forced login.
            assertEquals(View.VISIBLE, login.getBinding().forcedView.getVisibility());
            assertTrue(StoreStandIn.waitFor(() -> login.getBinding().forcedView.getText().length() > 0));
            // The terms line under the form reads the store's words.
            assertEquals("\u0628\u0627\u0644\u0645\u062a\u0627\u0628\u0639\u0629 \u062a\u0648\u0627\u0641\u0642 \u0639\u0644\u0649 \u0627\u0644\u0634\u0631\u0648\u0637 \u0648\u0627\u0644\u0623\u062d\u0643\u0627\u0645.. \u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629",
                    login.getBinding().feedbackText.getText().toString());
            login.getBinding().forcedView.performClick();
            // Skipping lands on the store host with no session saved.
            assertTrue(StoreStandIn.waitFor(() -> destination(activity) == R.id.ralbeZaFragment));
            assertFalse(new SessionStore(activity).isLoggedIn());
        } finally {
            // Reset returns the server's settings to what the other tests expect.
            postToStandIn("reset", "{}");
        }
    }

    /** Plays the merchant on the stand-in (its test paths: settings, reset). */
    private static void postToStandIn(String path, String json) throws Exception {
        // The base address's "store/v1/" is replaced by "__test__/" plus the path, so "reset"
        // posts to .../__test__/reset; a base without "store/v1/" stays unchanged.
        HttpURLConnection http = (HttpURLConnection) new URL(StoreStandIn.start().replace("store/v1/", "__test__/" + path)).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // setDoOutput with a written body sends the request as a POST with this JSON.
        http.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // getResponseCode completes the exchange; anything other than 200 fails the test.
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void theRegistrationFormOfTheWebFrontOpensInTheLoginHostAndRegisters() throws Exception {
        MainActivity activity = StoreStandIn.launchToStore();
        LoginFragment login = openLogin(activity);
        // The registration screen is opened by its destination id in the login nav host, not
        // through a button.
        NavHostFragment.findNavController(login).navigate(R.id.registrationWebViewFragment);
        assertTrue(StoreStandIn.waitFor(() -> loginScreen(activity) instanceof RegistrationWebViewFragment));
        WebView web = ((RegistrationWebViewFragment) loginScreen(activity)).getBinding().webView;
        // The web view loads the store's login path with the registration form parameter.
        assertEquals(StoreStandIn.start() + "login?form=registration", shadowOf(web).getLastLoadedUrl());
        // The web view's part, played here: the store's form, sent filled in, registers the customer.
        HttpURLConnection form = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // A plain GET of the same address returns the form's HTML, which must carry the first_name
        // field.
        assertTrue(new String(form.getInputStream().readAllBytes()).contains("name=first_name"));
        HttpURLConnection sent = (HttpURLConnection) new URL(StoreStandIn.start() + "login").openConnection();
        // setDoOutput turns the request into a POST with a form-encoded body.
        sent.setDoOutput(true);
        sent.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        sent.getOutputStream().write("first_name=Rana&email=rana.web%40example.com".getBytes());
        // Reading the response follows the server's redirects.
        sent.getInputStream().readAllBytes();
        // getURL gives the address where the redirects ended, an account page that carries a
        // token.
        assertTrue(sent.getURL().toString().contains("customer/account?token="));
        // Some stored customer now has the submitted e-mail.
        assertTrue(storeMap("users").values().stream().anyMatch(u -> "rana.web@example.com".equals(((Map<?, ?>) u).get("email"))));
    }

    /** What a web view does with [url]: fetches it, following redirects; the address it ends on. */
    private static String browse(String url) throws Exception {
        // HttpURLConnection follows redirects within the same protocol by default, as a web view
        // would.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The body must be read so the request and its redirects complete.
        connection.getInputStream().readAllBytes();
        // After the redirects, getURL is the final address, not the one requested.
        return connection.getURL().toString();
    }

    /** The activity leaves the store for its splash (which may then restart the activity for its language). */
    private static boolean backAtSplash(MainActivity activity) throws InterruptedException {
        // Polls until the activity's destination is the splash.
        return StoreStandIn.waitFor(() -> {
            try {
                return destination(activity) == R.id.splashFragment;
            } catch (IllegalStateException restarted) {
                return true;
            }
        });
    }

}
