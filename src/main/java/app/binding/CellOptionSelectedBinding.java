/*
 * Holds the views of R.layout.cell_option_selected: ivColor, typed as a plain View rather than an
 * image view, plus the option-name and value-name text views. With no layout variables the class
 * is a set of view references. It is created through the inflate overloads for a new hierarchy, or
 * through bind for one already inflated. Every overload missing a component uses
 * DataBindingUtil.getDefaultComponent().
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
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CellOptionSelectedBinding extends ViewDataBinding {
    /**
     * Declared as View, so only View methods such as setBackgroundColor or setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View ivColor;

    @NonNull
    public final ElmerioTextView tvOptionName;

    @NonNull
    public final ElmerioTextView tvValueName;

    protected CellOptionSelectedBinding(Object bindingComponent, View root, View ivColor, ElmerioTextView tvOptionName, ElmerioTextView tvValueName) {
        // No observable fields are tracked, hence the count of 0.
        super(bindingComponent, root, 0);
        this.ivColor = ivColor;
        this.tvOptionName = tvOptionName;
        this.tvValueName = tvValueName;
    }

    @NonNull
    public static CellOptionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellOptionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to inflateInternal with this layout's id, which produces the concrete binding
        // for the new tree.
        return ViewDataBinding.<CellOptionSelectedBinding>inflateInternal(inflater, R.layout.cell_option_selected, root, attachToRoot, component);
    }

    @NonNull
    public static CellOptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellOptionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellOptionSelectedBinding>inflateInternal(inflater, R.layout.cell_option_selected, null, false, component);
    }

    public static CellOptionSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellOptionSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellOptionSelectedBinding) ViewDataBinding.bind(component, view, R.layout.cell_option_selected);
    }
}
