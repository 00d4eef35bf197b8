/*
 * Gives callers typed ways to create or attach a binding for the section_delivary_progress layout.
 * The four inflate overloads collapse into two inflateInternal calls that differ only in parent
 * and attach flag. The two bind overloads wrap ViewDataBinding.bind for a view that already
 * exists, and any missing component argument becomes DataBindingUtil.getDefaultComponent().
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

public abstract class SectionDelivaryProgressBinding extends ViewDataBinding {

    protected SectionDelivaryProgressBinding(Object bindingComponent, View root) {
        // Passing 0 observed fields to the base class means no field listeners are ever registered
        // for this layout.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionDelivaryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionDelivaryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only supplies layout params.
        return ViewDataBinding.<SectionDelivaryProgressBinding>inflateInternal(inflater, R.layout.section_delivary_progress, root, attachToRoot, component);
    }

    @NonNull
    public static SectionDelivaryProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionDelivaryProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionDelivaryProgressBinding>inflateInternal(inflater, R.layout.section_delivary_progress, null, false, component);
    }

    public static SectionDelivaryProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionDelivaryProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionDelivaryProgressBinding) ViewDataBinding.bind(component, view, R.layout.section_delivary_progress);
    }
}
