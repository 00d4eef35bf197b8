/*
 * Binds the view_quantity_item layout and exposes two image views and an ElmerioCounterEditText as
 * final fields. Inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_quantity_item.
 * getRoot narrows the root's type so callers can use it as a LinearLayout directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioCounterEditText;

public abstract class ViewQuantityItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgItemRemove;
    @NonNull
    public final ElmerioCounterEditText etCount;
    @NonNull
    public final ImageView imgItemAdd;

    protected ViewQuantityItemBinding(Object bindingComponent, View root, ImageView imgItemRemove, ElmerioCounterEditText etCount, ImageView imgItemAdd) {
        // The 0 means no observable local fields, so only explicit calls ever mark this binding
        // for rebinding.
        super(bindingComponent, root, 0);
        this.imgItemRemove = imgItemRemove;
        this.etCount = etCount;
        this.imgItemAdd = imgItemAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The cast holds only while the layout's root element is a LinearLayout; any other root
        // type throws ClassCastException here.
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static ViewQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ViewQuantityItemBinding>inflateInternal(inflater, R.layout.view_quantity_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewQuantityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewQuantityItemBinding>inflateInternal(inflater, R.layout.view_quantity_item, null, false, component);
    }

    public static ViewQuantityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewQuantityItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_quantity_item tree.
        return (ViewQuantityItemBinding) ViewDataBinding.bind(component, view, R.layout.view_quantity_item);
    }
}
