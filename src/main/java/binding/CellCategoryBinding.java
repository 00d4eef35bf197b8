/*
 * Abstract binding for the cell_category layout, which exposes no views. Its static methods either
 * inflate the layout or bind an existing view, each falling back to the default binding component
 * when none is passed, and hand back the concrete binding made for that layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellCategoryBinding extends ViewDataBinding {

    protected CellCategoryBinding(Object bindingComponent, View root) {
        // Zero observable local fields, as the layout binds no expressions.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellCategoryBinding>inflateInternal(inflater, R.layout.cell_category, root, attachToRoot, component);
    }

    @NonNull
    public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes from XML are not applied until it is added
        // to one.
        return ViewDataBinding.<CellCategoryBinding>inflateInternal(inflater, R.layout.cell_category, null, false, component);
    }

    public static CellCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from cell_category; the cast assumes it came from that
        // layout.
        return (CellCategoryBinding) ViewDataBinding.bind(component, view, R.layout.cell_category);
    }
}
