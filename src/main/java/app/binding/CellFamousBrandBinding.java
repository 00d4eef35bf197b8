/*
 * Typed holder for the famous-brand cell layout, exposing its LinearLayout container and brand
 * ImageView as final fields. The inflate overloads create a new view tree from
 * R.layout.cell_famous_brand, while the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent() and
 * forward to the variant that takes one.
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

public abstract class CellFamousBrandBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cellLayout;
    @NonNull
    public final ImageView ivBrand;

    protected CellFamousBrandBinding(Object bindingComponent, View root, LinearLayout cellLayout, ImageView ivBrand) {
        // The 0 passed up is the local field count: this layout observes no fields, so no change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.cellLayout = cellLayout;
        this.ivBrand = ivBrand;
    }

    @NonNull
    public static CellFamousBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFamousBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellFamousBrandBinding>inflateInternal(inflater, R.layout.cell_famous_brand, root, attachToRoot, component);
    }

    @NonNull
    public static CellFamousBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellFamousBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is returned detached, and no
        // parent layout parameters are applied to its root.
        return ViewDataBinding.<CellFamousBrandBinding>inflateInternal(inflater, R.layout.cell_famous_brand, null, false, component);
    }

    public static CellFamousBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellFamousBrandBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class chooses the binding by the layout id given here, so the view must come
        // from cell_famous_brand for the cast to hold.
        return (CellFamousBrandBinding) ViewDataBinding.bind(component, view, R.layout.cell_famous_brand);
    }
}
