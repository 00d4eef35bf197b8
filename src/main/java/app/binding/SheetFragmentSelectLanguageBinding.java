/*
 * Binds the language selection sheet: a title view, a RadioGroup named currencyGroup, a submit
 * button and a LanguageWords variable. The static inflate and bind overloads create the binding
 * through ViewDataBinding for sheet_fragment_select_language. When no component is given, they
 * pass DataBindingUtil's default one. The setter is abstract, so the concrete subclass decides how
 * the words reach the views. This class only keeps the last value in mLanguageWords for
 * getLanguageWords.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elmerio.views.widgets.ElmerioButtonView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class SheetFragmentSelectLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView titleView;

    @NonNull
    public final RadioGroup currencyGroup;

    @NonNull
    public final ElmerioButtonView submitButton;

    /**
     * Stays null until setLanguageWords is first called on the concrete binding.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * The view arguments come from the inflated layout. Zero tells the base class that no
     * observable fields are tracked.
     */
    protected SheetFragmentSelectLanguageBinding(Object bindingComponent, View root, ElmerioTextWithIconView titleView, RadioGroup currencyGroup, ElmerioButtonView submitButton) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.currencyGroup = currencyGroup;
        this.submitButton = submitButton;
    }

    /**
     * The annotation allows null. What a null value does to the views depends on the implementing
     * subclass.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SheetFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here. attachToRoot decides whether the root is
        // also added to the parent.
        return ViewDataBinding.<SheetFragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_language, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is unattached and the caller must add it.
        return ViewDataBinding.<SheetFragmentSelectLanguageBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_language, null, false, component);
    }

    public static SheetFragmentSelectLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from sheet_fragment_select_language.
        return (SheetFragmentSelectLanguageBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_select_language);
    }
}
