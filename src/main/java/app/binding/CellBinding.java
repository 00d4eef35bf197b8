/*
 * Binding for the cell layout that exposes no child views, only the root reached through
 * ViewDataBinding's getRoot. Inflating or binding through it still runs the data-binding path for
 * R.layout.cell. Every overload lands on ViewDataBinding with that layout id, with the shorter
 * ones supplying DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellBinding extends ViewDataBinding {
    protected CellBinding(Object bindingComponent, View root) {
        // No child views are passed and zero local observable fields are registered.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellBinding>inflateInternal(inflater, R.layout.cell, root, attachToRoot, component);
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root is detached; the caller must add it to a container.
        return ViewDataBinding.<CellBinding>inflateInternal(inflater, R.layout.cell, null, false, component);
    }

    public static CellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for R.layout.cell to extend this class.
        return (CellBinding) ViewDataBinding.bind(component, view, R.layout.cell);
    }
}
