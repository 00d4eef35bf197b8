/*
 * Wraps the grid cell layout R.layout.cell_grid, holding its outer LinearLayout, the CardView, the
 * brand ImageView and the title ElmerioTextView, so callers reach them without findViewById.
 * Instances come only from the static factories: the inflate family builds a new hierarchy and the
 * bind family attaches to an existing one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their full counterparts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CellGridBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cellRoot;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivBrand;
    @NonNull
    public final ElmerioTextView tvTitle;

    protected CellGridBinding(Object bindingComponent, View root, LinearLayout cellRoot, CardView cardView, ImageView ivBrand, ElmerioTextView tvTitle) {
        // Passing 0 tells the base class that this layout keeps no observable fields, so no
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.cellRoot = cellRoot;
        this.cardView = cardView;
        this.ivBrand = ivBrand;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellGridBinding>inflateInternal(inflater, R.layout.cell_grid, root, attachToRoot, component);
    }

    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached variant: no parent is given and attachToRoot is false, so the caller must add
        // the returned root view itself.
        return ViewDataBinding.<CellGridBinding>inflateInternal(inflater, R.layout.cell_grid, null, false, component);
    }

    public static CellGridBinding bind(@NonNull View view) {
        // Delegates with the default component, so views bound here and views inflated above use
        // the same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellGridBinding) ViewDataBinding.bind(component, view, R.layout.cell_grid);
    }
}
