/*
 * Typed view holder for R.layout.cell_order_option_selected. It gives direct references to the
 * option-name TextView, the value ElmerioTextWithIconView, a colour ImageView and an
 * ElmerioTextWithIconView for downloading a file. The layout binds no variables, so construction
 * only stores these views. The static inflate overloads create the tree, the bind overloads attach
 * to an existing one, and overloads without a component pass DataBindingUtil.getDefaultComponent()
 * through to the full form.
 */
package app.binding;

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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CellOrderOptionSelectedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOptionName;

    @NonNull
    public final ElmerioTextWithIconView tvValueName;

    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final ElmerioTextWithIconView tvDownloadFile;

    /**
     * Views are assigned by position, so callers must pass them in exactly this order; the two
     * ElmerioTextWithIconView parameters could be swapped without a compile error.
     */
    protected CellOrderOptionSelectedBinding(Object bindingComponent, View root, TextView tvOptionName, ElmerioTextWithIconView tvValueName, ImageView ivColor, ElmerioTextWithIconView tvDownloadFile) {
        super(bindingComponent, root, 0);
        this.tvOptionName = tvOptionName;
        this.tvValueName = tvValueName;
        this.ivColor = ivColor;
        this.tvDownloadFile = tvDownloadFile;
    }

    @NonNull
    public static CellOrderOptionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellOrderOptionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the root's layout parameters be resolved, even if attachToRoot is
        // false.
        return ViewDataBinding.<CellOrderOptionSelectedBinding>inflateInternal(inflater, R.layout.cell_order_option_selected, root, attachToRoot, component);
    }

    @NonNull
    public static CellOrderOptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellOrderOptionSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellOrderOptionSelectedBinding>inflateInternal(inflater, R.layout.cell_order_option_selected, null, false, component);
    }

    public static CellOrderOptionSelectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellOrderOptionSelectedBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellOrderOptionSelectedBinding) ViewDataBinding.bind(component, view, R.layout.cell_order_option_selected);
    }
}
