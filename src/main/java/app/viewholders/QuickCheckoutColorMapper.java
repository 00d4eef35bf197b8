/*
 * Table from QuickCheckoutTheme ordinal to switch case number: Gray maps to 1, White to 2, and any
 * other theme to 0.
 */
package app.viewholders;

import com.elmerio.models.AppSetting;

public abstract class QuickCheckoutColorMapper {
    public static final int[] $SwitchMap$com$elmerio$models$AppSetting$QuickCheckoutTheme;

    // Maps each theme's ordinal to its switch case index.
    static {
        int[] ordinals = new int[AppSetting.QuickCheckoutTheme.values().length];
        // Each slot is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            ordinals[AppSetting.QuickCheckoutTheme.Gray.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppSetting.QuickCheckoutTheme.White.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$AppSetting$QuickCheckoutTheme = ordinals;
    }
}
