/*
 * Typed data-binding class for the cell_product_fully_detailed layout. Each inflate overload
 * without a component delegates to the one taking DataBindingUtil's default component, which calls
 * ViewDataBinding.inflateInternal. The bind overloads likewise reach ViewDataBinding.bind and cast
 * its result.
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

public abstract class CellProductFullyDetailedNormalBinding extends CellProductFullyDetailedBinding {

    protected CellProductFullyDetailedNormalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }

    @NonNull
    public static CellProductFullyDetailedNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductFullyDetailedNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return ViewDataBinding.<CellProductFullyDetailedNormalBinding>inflateInternal(inflater, R.layout.cell_product_fully_detailed, root, attachToRoot, component);
    }

    @NonNull
    public static CellProductFullyDetailedNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProductFullyDetailedNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the view gets no container layout params and stays detached until the
        // caller adds it somewhere.
        return ViewDataBinding.<CellProductFullyDetailedNormalBinding>inflateInternal(inflater, R.layout.cell_product_fully_detailed, null, false, component);
    }

    public static CellProductFullyDetailedNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellProductFullyDetailedNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this view is of another
        // class.
        return (CellProductFullyDetailedNormalBinding) ViewDataBinding.bind(component, view, R.layout.cell_product_fully_detailed);
    }
}
