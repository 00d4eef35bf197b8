/*
 * Declares the data-binding view holder for section_product_group: a container, a product list, a
 * show-all label and a title. Instances come only from the static inflate and bind methods, which
 * hand the layout id to ViewDataBinding and cast its result. The concrete subclass that fills the
 * fields is resolved by the data-binding runtime from that layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class ProductGroupSectionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView tvShowAll;

    @NonNull
    public final TextView tvTitle;

    protected ProductGroupSectionBinding(Object bindingComponent, View root, LinearLayout layoutContainer, RecyclerView rvProducts, TextView tvShowAll, TextView tvTitle) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no change listeners
        // are registered.
        super(bindingComponent, root, 0);
        this.layoutContainer = layoutContainer;
        this.rvProducts = rvProducts;
        this.tvShowAll = tvShowAll;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ProductGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductGroupSectionBinding>inflateInternal(inflater, R.layout.section_product_group, root, attachToRoot, component);
    }

    @NonNull
    public static ProductGroupSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductGroupSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached and gets no
        // parent-derived layout params.
        return ViewDataBinding.<ProductGroupSectionBinding>inflateInternal(inflater, R.layout.section_product_group, null, false, component);
    }

    public static ProductGroupSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductGroupSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a section_product_group layout. The cast assumes the
        // runtime returns a binding of this type for that id.
        return (ProductGroupSectionBinding) ViewDataBinding.bind(component, view, R.layout.section_product_group);
    }
}
