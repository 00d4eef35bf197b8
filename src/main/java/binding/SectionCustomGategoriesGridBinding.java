/*
 * Declares the typed entry points for the section_custom_gategories_grid layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * hand an already inflated view to ViewDataBinding.bind. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(), so callers only choose the parent and the attach
 * flag.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class SectionCustomGategoriesGridBinding extends ViewDataBinding {

    protected SectionCustomGategoriesGridBinding(Object bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which is why the
        // concrete subclass can answer every field change with false.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionCustomGategoriesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCustomGategoriesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionCustomGategoriesGridBinding>inflateInternal(inflater, R.layout.section_custom_gategories_grid, root, attachToRoot, component);
    }

    @NonNull
    public static SectionCustomGategoriesGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCustomGategoriesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean the root gets no layout params from a parent,
        // and the caller must add the returned root view itself.
        return ViewDataBinding.<SectionCustomGategoriesGridBinding>inflateInternal(inflater, R.layout.section_custom_gategories_grid, null, false, component);
    }

    public static SectionCustomGategoriesGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionCustomGategoriesGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionCustomGategoriesGridBinding) ViewDataBinding.bind(component, view, R.layout.section_custom_gategories_grid);
    }
}
