/*
 * Provides typed inflate and bind factories for the view_options layout. Each overload without a
 * component fills in DataBindingUtil's default component and forwards. Inflation ends in
 * inflateInternal and wrapping in ViewDataBinding.bind, both with the view_options layout id.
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

public abstract class ViewOptionsBinding extends ViewDataBinding {

    protected ViewOptionsBinding(Object bindingComponent, View root) {
        // 0 observed local fields are tracked by this binding.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root; false uses root, if it is not null, only for layout
     * parameters.
     */
    @NonNull
    public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewOptionsBinding>inflateInternal(inflater, R.layout.view_options, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the root view.
        return ViewDataBinding.<ViewOptionsBinding>inflateInternal(inflater, R.layout.view_options, null, false, component);
    }

    public static ViewOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when the view tree came from view_options.
        return (ViewOptionsBinding) ViewDataBinding.bind(component, view, R.layout.view_options);
    }
}
