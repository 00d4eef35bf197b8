/*
 * Gives typed ways to get a binding for the view_cart_total layout, either by inflating the layout
 * or by wrapping a view tree that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and then call the overload that takes one, so every inflate
 * path ends in inflateInternal with the same layout id. The bind pair works the same way through
 * ViewDataBinding.bind and casts the result.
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

public abstract class ViewCartTotalBinding extends ViewDataBinding {

    /**
     * The 0 passed up is the count of observed local fields, so this binding never tracks an
     * observable.
     */
    protected ViewCartTotalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
     * is also added to root.
     */
    @NonNull
    public static ViewCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCartTotalBinding>inflateInternal(inflater, R.layout.view_cart_total, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree that has no parent layout parameters.
        return ViewDataBinding.<ViewCartTotalBinding>inflateInternal(inflater, R.layout.view_cart_total, null, false, component);
    }

    public static ViewCartTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCartTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view tree having been inflated from view_cart_total.
        return (ViewCartTotalBinding) ViewDataBinding.bind(component, view, R.layout.view_cart_total);
    }
}
