/*
 * Provides the entry points for the cell_item_image layout. Every inflate overload and bind passes
 * that layout id to a ViewDataBinding helper. Overloads without a component fill in
 * DataBindingUtil's default component. The class declares no view fields, so callers get only the
 * root through the base binding.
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

public abstract class CellItemImageBinding extends ViewDataBinding {

    protected CellItemImageBinding(Object bindingComponent, View root) {
        // The third argument is the number of observable local fields the binding tracks. Zero
        // fits a binding that watches nothing.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so that both paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellItemImageBinding>inflateInternal(inflater, R.layout.cell_item_image, root, attachToRoot, component);
    }

    @NonNull
    public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout is inflated with a null root and attachToRoot false. The
        // caller must add the returned root view to a container.
        return ViewDataBinding.<CellItemImageBinding>inflateInternal(inflater, R.layout.cell_item_image, null, false, component);
    }

    public static CellItemImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellItemImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from the cell_item_image
        // layout.
        return (CellItemImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_item_image);
    }
}
