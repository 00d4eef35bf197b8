/*
 * Provides static factories for a binding over the view_custom_background_bottom_tabs layout.
 * Callers either inflate the layout, with or without a parent, or wrap a view tree that is already
 * inflated. The short overloads only add DataBindingUtil's default component and then delegate, so
 * the layout id appears only in the two inflateInternal calls and in the bind call.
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

public abstract class ViewCustomBackgroundBottomTabsBinding extends ViewDataBinding {

    protected ViewCustomBackgroundBottomTabsBinding(Object bindingComponent, View root) {
        // 0 tells ViewDataBinding that no local observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static ViewCustomBackgroundBottomTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload, so both paths share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated tree to root. False uses root only to build layout
     * parameters, and with a null root there are none.
     */
    @NonNull
    public static ViewCustomBackgroundBottomTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCustomBackgroundBottomTabsBinding>inflateInternal(inflater, R.layout.view_custom_background_bottom_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCustomBackgroundBottomTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCustomBackgroundBottomTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent and is not attached anywhere; the caller must add its root to a
        // container.
        return ViewDataBinding.<ViewCustomBackgroundBottomTabsBinding>inflateInternal(inflater, R.layout.view_custom_background_bottom_tabs, null, false, component);
    }

    public static ViewCustomBackgroundBottomTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from this layout; ViewDataBinding.bind chooses the binding by
     * the layout id given here.
     */
    public static ViewCustomBackgroundBottomTabsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewCustomBackgroundBottomTabsBinding) ViewDataBinding.bind(component, view, R.layout.view_custom_background_bottom_tabs);
    }
}
