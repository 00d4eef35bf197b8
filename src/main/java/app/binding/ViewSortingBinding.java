/*
 * Binds view_sorting and exposes a LinearLayout, two TextViews named imgBack and tvSortingLabel,
 * an ElmerioSpinner and a TabsView as final fields. Component-less overloads fetch
 * DataBindingUtil's default component and delegate, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_sorting. The fields
 * are assigned once, in the constructor, from views the concrete binding found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.TabsView;
import com.elmerio.views.widgets.ElmerioSpinner;

public abstract class ViewSortingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout sortingView;
    @NonNull
    public final TextView imgBack;
    @NonNull
    public final TextView tvSortingLabel;
    @NonNull
    public final ElmerioSpinner spinner;
    @NonNull
    public final TabsView tabs;

    protected ViewSortingBinding(Object bindingComponent, View root, LinearLayout sortingView, TextView imgBack, TextView tvSortingLabel, ElmerioSpinner spinner, TabsView tabs) {
        // The 0 declares no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.sortingView = sortingView;
        this.imgBack = imgBack;
        this.tvSortingLabel = tvSortingLabel;
        this.spinner = spinner;
        this.tabs = tabs;
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false keeps it detached and only takes
        // layout parameters from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSortingBinding>inflateInternal(inflater, R.layout.view_sorting, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSortingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout parameters are left to whoever adds it.
        return ViewDataBinding.<ViewSortingBinding>inflateInternal(inflater, R.layout.view_sorting, null, false, component);
    }

    public static ViewSortingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSortingBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires the root view of an already inflated view_sorting tree.
        return (ViewSortingBinding) ViewDataBinding.bind(component, view, R.layout.view_sorting);
    }
}
