/*
 * Exposes the two views of R.layout.cell_loyalty_point_info, an ElmerioTextWithIconView named info
 * and a title ElmerioTextView, as final fields. Instances come only from the static factories:
 * inflate builds the hierarchy, with or without a parent, and bind attaches to a view tree
 * inflated earlier. Each overload lacking a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its full form.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CellLoyaltyPointInfoBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView info;

    @NonNull
    public final ElmerioTextView tvTitle;

    protected CellLoyaltyPointInfoBinding(Object bindingComponent, View root, ElmerioTextWithIconView info, ElmerioTextView tvTitle) {
        // The trailing 0 means no observable fields are registered for this layout.
        super(bindingComponent, root, 0);
        this.info = info;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CellLoyaltyPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellLoyaltyPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellLoyaltyPointInfoBinding>inflateInternal(inflater, R.layout.cell_loyalty_point_info, root, attachToRoot, component);
    }

    @NonNull
    public static CellLoyaltyPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellLoyaltyPointInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent and attach flag are fixed to null and false, so the caller decides later where
        // the returned root goes.
        return ViewDataBinding.<CellLoyaltyPointInfoBinding>inflateInternal(inflater, R.layout.cell_loyalty_point_info, null, false, component);
    }

    public static CellLoyaltyPointInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoyaltyPointInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result to this type, which fits only when the view belongs to
        // cell_loyalty_point_info.
        return (CellLoyaltyPointInfoBinding) ViewDataBinding.bind(component, view, R.layout.cell_loyalty_point_info);
    }
}
