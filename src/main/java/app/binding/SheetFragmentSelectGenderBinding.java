/*
 * Binds the gender choice sheet: a RadioGroup with male and female radio buttons, plus a
 * LanguageWords variable that supplies their labels. Callers inflate or bind the layout through
 * the static overloads, then call setLanguageWords. The concrete subclass stores that value in
 * mLanguageWords and schedules a rebind that writes the button texts. getLanguageWords only reads
 * back the last value set, which stays null until the setter runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class SheetFragmentSelectGenderBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup container;

    @NonNull
    public final AppCompatRadioButton maleRadioButton;

    @NonNull
    public final AppCompatRadioButton femaleRadioButton;

    /**
     * Holds the value most recently passed to setLanguageWords. The subclass writes it and this
     * class only reads it back.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected SheetFragmentSelectGenderBinding(Object bindingComponent, View root, RadioGroup container, AppCompatRadioButton maleRadioButton, AppCompatRadioButton femaleRadioButton) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.maleRadioButton = maleRadioButton;
        this.femaleRadioButton = femaleRadioButton;
    }

    /**
     * An implementation must store the argument in mLanguageWords and request a rebind, so the
     * radio button labels follow the new words. The annotation allows null.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SheetFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here. The other overloads only fill in the
        // component or the parent.
        return ViewDataBinding.<SheetFragmentSelectGenderBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_gender, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached and the caller must place
        // it.
        return ViewDataBinding.<SheetFragmentSelectGenderBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_gender, null, false, component);
    }

    public static SheetFragmentSelectGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentSelectGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, so the view must come from
        // sheet_fragment_select_gender.
        return (SheetFragmentSelectGenderBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_select_gender);
    }
}
