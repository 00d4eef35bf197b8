/*
 * Checks under Robolectric that a language written to LocaleHelper's preferences decides the
 * locale and the layout direction of a context that LocaleHelper.wrapContext returns. It also
 * checks that updating one screen's resources to English does not change what the next wrap reads.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The language saved by the picker is the one the app's screens are created in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleHelperTest {

    @Test
    public void savedArabicLanguageWrapsTheContextRightToLeft() {
        Context app = RuntimeEnvironment.getApplication();
        // The preferences file is named after LocaleHelper's class, and commit() writes
        // synchronously, so the wrap below already sees both values.
        app.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE).edit()
                .putString("Locale.Helper.Selected.Language", "ar")
                .putString("Locale.Helper.Selected.Country", "EG")
                .commit();

        Context wrapped = LocaleHelper.INSTANCE.wrapContext(app);

        assertEquals(new Locale("ar", "EG"), wrapped.getResources().getConfiguration().getLocales().get(0));
        assertEquals(View.LAYOUT_DIRECTION_RTL, wrapped.getResources().getConfiguration().getLayoutDirection());
        // Changed to English (the shown screen's resources first) and back, the next screen is right to left again.
        LocaleHelper.INSTANCE.updateResources(wrapped, Locale.ENGLISH);
        // The application's base context is wrapped afresh, so the right-to-left result comes from
        // the saved preference, not from the English configuration just set on the wrapped
        // context.
        Context again = LocaleHelper.INSTANCE.wrapContext(RuntimeEnvironment.getApplication().getBaseContext());
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getResources().getConfiguration().getLayoutDirection());
    }
}
