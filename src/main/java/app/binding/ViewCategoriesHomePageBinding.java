/*
 * Holds the views of the view_categories_home_page layout: a linear container and a TabLayout. It
 * narrows getRoot to LinearLayout so callers can use the root without casting. Static inflate
 * overloads create the layout and bind wraps an inflated root; each falls back to
 * DataBindingUtil's default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewCategoriesHomePageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TabLayout tabLayout;

    protected ViewCategoriesHomePageBinding(Object bindingComponent, View root, LinearLayout container, TabLayout tabLayout) {
        // The 0 means no observable fields are tracked by this binding.
        super(bindingComponent, root, 0);
        this.container = container;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The cast holds only while the layout's root element is a LinearLayout; otherwise this
        // call throws ClassCastException.
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static ViewCategoriesHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCategoriesHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the view_categories_home_page id. attachToRoot
        // decides whether root receives the view.
        return ViewDataBinding.<ViewCategoriesHomePageBinding>inflateInternal(inflater, R.layout.view_categories_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCategoriesHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCategoriesHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attach, so placing the returned root is up to the caller.
        return ViewDataBinding.<ViewCategoriesHomePageBinding>inflateInternal(inflater, R.layout.view_categories_home_page, null, false, component);
    }

    public static ViewCategoriesHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCategoriesHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view_categories_home_page, so the view passed in must be
        // that layout's root.
        return (ViewCategoriesHomePageBinding) ViewDataBinding.bind(component, view, R.layout.view_categories_home_page);
    }
}
