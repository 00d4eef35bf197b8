/*
 * Provides a binding type for the fragment_host_restaurant layout that exposes no views and no
 * variables. It serves only to inflate or attach to that layout and reach its root. All inflate
 * and bind overloads reach ViewDataBinding with that layout id, and those without a component use
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class HostRestaurantBinding extends ViewDataBinding {
    protected HostRestaurantBinding(Object bindingComponent, View root) {
        // Zero observed fields, and no child views are stored.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static HostRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HostRestaurantBinding>inflateInternal(inflater, R.layout.fragment_host_restaurant, root, attachToRoot, component);
    }

    @NonNull
    public static HostRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HostRestaurantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the root to a container
        // later.
        return ViewDataBinding.<HostRestaurantBinding>inflateInternal(inflater, R.layout.fragment_host_restaurant, null, false, component);
    }

    public static HostRestaurantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HostRestaurantBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding ViewDataBinding builds for an existing view of this layout, cast to
        // this type.
        return (HostRestaurantBinding) ViewDataBinding.bind(component, view, R.layout.fragment_host_restaurant);
    }
}
