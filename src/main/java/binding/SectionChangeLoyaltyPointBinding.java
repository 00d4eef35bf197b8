/*
 * Provides typed access to the section_change_loyalty_point layout, and the binding itself exposes
 * no view fields. Each inflate and bind overload resolves to ViewDataBinding with that layout id.
 * The short overloads supply DataBindingUtil's default component.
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

public abstract class SectionChangeLoyaltyPointBinding extends ViewDataBinding {

    protected SectionChangeLoyaltyPointBinding(Object bindingComponent, View root) {
        // The 0 means this binding registers no local observable fields.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionChangeLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionChangeLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the new view to root; with false, root only shapes the
        // layout parameters.
        return ViewDataBinding.<SectionChangeLoyaltyPointBinding>inflateInternal(inflater, R.layout.section_change_loyalty_point, root, attachToRoot, component);
    }

    @NonNull
    public static SectionChangeLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionChangeLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the view comes back detached and without
        // parent layout parameters.
        return ViewDataBinding.<SectionChangeLoyaltyPointBinding>inflateInternal(inflater, R.layout.section_change_loyalty_point, null, false, component);
    }

    public static SectionChangeLoyaltyPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionChangeLoyaltyPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of section_change_loyalty_point for the cast to this type to
        // succeed.
        return (SectionChangeLoyaltyPointBinding) ViewDataBinding.bind(component, view, R.layout.section_change_loyalty_point);
    }
}
