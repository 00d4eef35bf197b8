/*
 * Narrows getRoot to LinearLayout and exposes three widgets from com.elmerio.views.widgets.
 * Inflation and binding both go through ViewDataBinding with a fixed layout ID, filling in
 * DataBindingUtil.getDefaultComponent() where no component is given. No layout variables exist, so
 * callers set text and click handling on the public fields.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/** Binding for cell_loyalty_prize: a prize with its points and its exchange button. */
public abstract class PrizeItemBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView tvTitle;

    @NonNull
    public final ElmerioTextView tvPoints;

    @NonNull
    public final ElmerioButtonView btnExchange;

    protected PrizeItemBinding(Object bindingComponent, View root, ElmerioTextView tvTitle, ElmerioTextView tvPoints, ElmerioButtonView btnExchange) {
        // The 0 means no observable fields are tracked, so nothing here updates the views
        // automatically.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvPoints = tvPoints;
        this.btnExchange = btnExchange;
    }

    /**
     * Casts the root that ViewDataBinding holds, so callers need no cast. This throws
     * ClassCastException if the layout's top-level view is changed from a LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated cell is added to root.
        return ViewDataBinding.<PrizeItemBinding>inflateInternal(inflater, R.layout.cell_loyalty_prize, root, attachToRoot, component);
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrizeItemBinding>inflateInternal(inflater, R.layout.cell_loyalty_prize, null, false, component);
    }

    public static PrizeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from cell_loyalty_prize; the layout ID selects the binding
        // class.
        return (PrizeItemBinding) ViewDataBinding.bind(component, view, R.layout.cell_loyalty_prize);
    }
}
