/*
 * Gives typed access to the views of the cell_color layout: two ImageViews, a TextView and a plain
 * View, set once in the constructor and never reassigned. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_color, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, what comes back is always
 * an instance of a concrete subclass.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ImageView ivIsCheck;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewOutOfStockBadge;

    protected CellColorBinding(Object bindingComponent, View root, ImageView ivColor, ImageView ivIsCheck, TextView tvName, View viewOutOfStockBadge) {
        // The 0 is the count of observed fields: this binding tracks none, so no object change can
        // schedule a rebind on its own.
        super(bindingComponent, root, 0);
        this.ivColor = ivColor;
        this.ivIsCheck = ivIsCheck;
        this.tvName = tvName;
        this.viewOutOfStockBadge = viewOutOfStockBadge;
    }

    @NonNull
    public static CellColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellColorBinding>inflateInternal(inflater, R.layout.cell_color, root, attachToRoot, component);
    }

    @NonNull
    public static CellColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellColorBinding>inflateInternal(inflater, R.layout.cell_color, null, false, component);
    }

    public static CellColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellColorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a cell_color inflation; the cast assumes the binding found for
        // it is of this type.
        return (CellColorBinding) ViewDataBinding.bind(component, view, R.layout.cell_color);
    }
}
