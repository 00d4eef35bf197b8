/*
 * Wraps the search-result product cell in R.layout.cell_search_product, exposing the product
 * image, name, previous price and current price as final fields. The name and current price are
 * plain TextViews, while the previous price is an ElmerioTextView. There are no layout variables.
 * Callers inflate a new tree through the inflate overloads or attach to an existing one with bind,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellSearchProductBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivProduct;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final ElmerioTextView tvPreviousPrice;
    @NonNull
    public final TextView tvPrice;

    /**
     * tvProductName and tvPrice share the type TextView, so swapping them in a call compiles but
     * swaps the labels.
     */
    protected CellSearchProductBinding(Object bindingComponent, View root, ShapeableImageView ivProduct, TextView tvProductName, ElmerioTextView tvPreviousPrice, TextView tvPrice) {
        // A count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0);
        this.ivProduct = ivProduct;
        this.tvProductName = tvProductName;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Routes to inflateInternal with this layout's id, so the base class builds the matching
        // binding.
        return ViewDataBinding.<CellSearchProductBinding>inflateInternal(inflater, R.layout.cell_search_product, root, attachToRoot, component);
    }

    @NonNull
    public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSearchProductBinding>inflateInternal(inflater, R.layout.cell_search_product, null, false, component);
    }

    public static CellSearchProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSearchProductBinding) ViewDataBinding.bind(component, view, R.layout.cell_search_product);
    }
}
