/*
 * Binds the sheet shown after a special-price request: a message TextView, a browse button and a
 * continue button, plus a LanguageWords variable. The static overloads inflate or bind
 * sheet_fragment_special_price_success through ViewDataBinding. Where no component is given, they
 * use DataBindingUtil's default. The setter is abstract, so the subclass decides which texts
 * follow the words. This class keeps the last value in mLanguageWords for getLanguageWords.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class SpecialPriceSuccessSheetBinding extends ViewDataBinding {
    /**
     * Unlike the request sheet, the message view is a public field here, so callers may also set
     * its text directly.
     */
    @NonNull
    public final TextView message;

    @NonNull
    public final Button browseBtn;

    @NonNull
    public final Button continueBtn;

    /**
     * Null until setLanguageWords runs on the concrete binding.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * The views come from the inflated layout. Zero observable fields are tracked by the base
     * class.
     */
    protected SpecialPriceSuccessSheetBinding(Object bindingComponent, View root, TextView message, Button browseBtn, Button continueBtn) {
        super(bindingComponent, root, 0);
        this.message = message;
        this.browseBtn = browseBtn;
        this.continueBtn = continueBtn;
    }

    /**
     * The annotation allows null. What null does to the texts is up to the implementing subclass.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SpecialPriceSuccessSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialPriceSuccessSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<SpecialPriceSuccessSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_special_price_success, root, attachToRoot, component);
    }

    @NonNull
    public static SpecialPriceSuccessSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialPriceSuccessSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned detached.
        return ViewDataBinding.<SpecialPriceSuccessSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_special_price_success, null, false, component);
    }

    public static SpecialPriceSuccessSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SpecialPriceSuccessSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires a view inflated from sheet_fragment_special_price_success.
        return (SpecialPriceSuccessSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_special_price_success);
    }
}
