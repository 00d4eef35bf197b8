/*
 * Binds the option selection sheet: a RadioGroup for option buttons and a TextView for the section
 * label. It has no bound variables, so it tracks no observable fields and mainly hands out these
 * two views. Overloads without a component use DataBindingUtil's default one. Overloads without a
 * parent inflate an unattached root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class SheetFragmentSelectOptionBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup optionCheckBoxContainer;

    @NonNull
    public final TextView tvSection;

    /**
     * The views come from the layout the binding was created for, and the fields keep them for the
     * binding's lifetime.
     */
    protected SheetFragmentSelectOptionBinding(Object bindingComponent, View root, RadioGroup optionCheckBoxContainer, TextView tvSection) {
        super(bindingComponent, root, 0);
        this.optionCheckBoxContainer = optionCheckBoxContainer;
        this.tvSection = tvSection;
    }

    @NonNull
    public static SheetFragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads that take a parent end here with the sheet_fragment_select_option
        // layout id.
        return ViewDataBinding.<SheetFragmentSelectOptionBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_option, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller owns placing the returned root.
        return ViewDataBinding.<SheetFragmentSelectOptionBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_option, null, false, component);
    }

    public static SheetFragmentSelectOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentSelectOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from sheet_fragment_select_option, because the result is cast to this
        // type.
        return (SheetFragmentSelectOptionBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_select_option);
    }
}
