/*
 * Typed access to the loyalty-point cell in R.layout.cell_loyalty_point: a LinearLayout used as
 * btnRedeem, two ElmerioTextWithIconView fields named info and persecnt, and an ElmerioTextView
 * named validation. The layout has no variables, so the class only stores view references. All
 * four inflate overloads and both bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filling in a missing component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class CellLoyaltyPointBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnRedeem;

    @NonNull
    public final ElmerioTextWithIconView info;

    @NonNull
    public final ElmerioTextWithIconView persecnt;

    @NonNull
    public final ElmerioTextView validation;

    protected CellLoyaltyPointBinding(Object bindingComponent, View root, LinearLayout btnRedeem, ElmerioTextWithIconView info, ElmerioTextWithIconView persecnt, ElmerioTextView validation) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        this.btnRedeem = btnRedeem;
        this.info = info;
        this.persecnt = persecnt;
        this.validation = validation;
    }

    @NonNull
    public static CellLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent may be supplied here so that the root's layout parameters are resolved against
        // it, even when attachToRoot is false.
        return ViewDataBinding.<CellLoyaltyPointBinding>inflateInternal(inflater, R.layout.cell_loyalty_point, root, attachToRoot, component);
    }

    @NonNull
    public static CellLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellLoyaltyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellLoyaltyPointBinding>inflateInternal(inflater, R.layout.cell_loyalty_point, null, false, component);
    }

    public static CellLoyaltyPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoyaltyPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class uses the layout id to choose the binding, so it must be the id the view
        // was inflated from.
        return (CellLoyaltyPointBinding) ViewDataBinding.bind(component, view, R.layout.cell_loyalty_point);
    }
}
