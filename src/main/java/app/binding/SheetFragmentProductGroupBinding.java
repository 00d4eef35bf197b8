/*
 * Gives code access to the product-group sheet's views, a RecyclerView and a title TextView,
 * through the data binding library. Every inflate and bind overload ends in a ViewDataBinding call
 * that takes the sheet_fragment_product_group layout id and returns the concrete binding. The
 * overloads that take no component first fetch the default one from DataBindingUtil. The class has
 * no bound variables, so it tracks no observable fields and only holds view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class SheetFragmentProductGroupBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMoreProducts;

    @NonNull
    public final TextView tvProductGroupTitle;

    /**
     * Callers pass views already found in the inflated layout. The zero given to the base class
     * means no observable fields are watched, so nothing here ever schedules a rebind.
     */
    protected SheetFragmentProductGroupBinding(Object bindingComponent, View root, RecyclerView rvMoreProducts, TextView tvProductGroupTitle) {
        super(bindingComponent, root, 0);
        this.rvMoreProducts = rvMoreProducts;
        this.tvProductGroupTitle = tvProductGroupTitle;
    }

    @NonNull
    public static SheetFragmentProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
        // inflated view is also added to root.
        return ViewDataBinding.<SheetFragmentProductGroupBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_group, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root view comes back unattached and without parent layout
        // parameters. The caller must add it to a hierarchy.
        return ViewDataBinding.<SheetFragmentProductGroupBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_group, null, false, component);
    }

    public static SheetFragmentProductGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // sheet_fragment_product_group.
        return (SheetFragmentProductGroupBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_product_group);
    }
}
