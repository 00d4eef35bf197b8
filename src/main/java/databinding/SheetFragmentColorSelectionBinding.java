/*
 * Serves the sheet_fragment_color_selection layout: a color picker with alpha and brightness slide
 * bars, a hex text field, and close, reset and select controls. Language words are the one bound
 * variable. Its setter is abstract and supplied by data binding's concrete subclass, and the
 * getter returns the protected field. Inflate overloads build the layout through inflateInternal
 * and bind overloads wrap an existing view, with the shorter overloads supplying DataBindingUtil's
 * default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public abstract class SheetFragmentColorSelectionBinding extends ViewDataBinding {
    @NonNull
    public final AlphaSlideBar alphaBar;

    @NonNull
    public final BrightnessSlideBar brightnessBar;

    @NonNull
    public final ElmerioIcons btnClose;

    @NonNull
    public final ElmerioTextView btnReset;

    @NonNull
    public final ElmerioButtonView btnSelect;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final ElmerioEditText etHexaColor;

    /**
     * Null until the concrete setter assigns it.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * Passes 0 observable fields, and every view is stored as given; btnReset is typed as a text
     * view, not a button.
     */
    protected SheetFragmentColorSelectionBinding(Object bindingComponent, View root, AlphaSlideBar alphaBar, BrightnessSlideBar brightnessBar, ElmerioIcons btnClose, ElmerioTextView btnReset, ElmerioButtonView btnSelect, ColorPickerView colorPickerView, ElmerioEditText etHexaColor) {
        super(bindingComponent, root, 0);
        this.alphaBar = alphaBar;
        this.brightnessBar = brightnessBar;
        this.btnClose = btnClose;
        this.btnReset = btnReset;
        this.btnSelect = btnSelect;
        this.colorPickerView = colorPickerView;
        this.etHexaColor = etHexaColor;
    }

    /**
     * Abstract; the concrete subclass implements it, and getLanguageWords reads mLanguageWords.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SheetFragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then the four-argument form does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetFragmentColorSelectionBinding>inflateInternal(inflater, R.layout.sheet_fragment_color_selection, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentColorSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached: no parent and no attaching, so the caller adds the root.
        return ViewDataBinding.<SheetFragmentColorSelectionBinding>inflateInternal(inflater, R.layout.sheet_fragment_color_selection, null, false, component);
    }

    public static SheetFragmentColorSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentColorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains data binding's binding for this layout id over view and casts it.
        return (SheetFragmentColorSelectionBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_color_selection);
    }
}
