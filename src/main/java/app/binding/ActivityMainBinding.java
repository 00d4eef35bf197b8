/*
 * Binding for the main activity layout, whose root is a FrameLayout holding navHostActivity. The
 * static inflate overloads create the layout with or without a parent, and bind wraps an existing
 * view; all go through ViewDataBinding and default to DataBindingUtil's component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.app.cardial.R;

/** Binding for activity_main: the activity's navigation host. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FragmentContainerView navHostActivity;

    protected ActivityMainBinding(Object bindingComponent, View root, FragmentContainerView navHostActivity) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        this.rootView = (FrameLayout) root;
        this.navHostActivity = navHostActivity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Narrows the return type so callers get a FrameLayout without casting.
        return (FrameLayout) super.getRoot();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Parentless inflate: the root is null and attachToRoot false, so the root's layout parameters
     * are not resolved against any parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_main instead of inflating a new one.
        return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
    }
}
