/*
 * The root of fragment_default_categories is a RecyclerView, which getRoot returns with that type,
 * and the rvCategories field is set by the subclass constructor. The inflate and bind overloads go
 * through the data-binding library with the default component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

/** Binding for fragment_default_categories: the categories list. */
public abstract class FragmentDefaultCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCategories;

    protected FragmentDefaultCategoriesBinding(Object bindingComponent, View root, RecyclerView rvCategories) {
        super(bindingComponent, root, 0);
        // Assigned once. The superclass is told the layout has zero observable fields.
        this.rvCategories = rvCategories;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        // The cast narrows the root type and throws ClassCastException if the layout's top element
        // is anything other than a RecyclerView.
        return (RecyclerView) super.getRoot();
    }

    @NonNull
    public static FragmentDefaultCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDefaultCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag to the library unchanged.
        return ViewDataBinding.<FragmentDefaultCategoriesBinding>inflateInternal(inflater, R.layout.fragment_default_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDefaultCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDefaultCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root that the caller must add to a container.
        return ViewDataBinding.<FragmentDefaultCategoriesBinding>inflateInternal(inflater, R.layout.fragment_default_categories, null, false, component);
    }

    public static FragmentDefaultCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDefaultCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_default_categories.
        return (FragmentDefaultCategoriesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_default_categories);
    }
}
