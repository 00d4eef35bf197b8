/*
 * Exposes the title text and the exchange button of sheet_fragment_exchange_points to callers,
 * typed as the app's own text and button widgets. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then delegate to ViewDataBinding's
 * inflateInternal or bind with this layout id, which returns the concrete subclass. getRoot
 * narrows the root view to LinearLayout so callers need no cast.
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

/** Binding for sheet_fragment_exchange_points: the prize and the button confirming the exchange. */
public abstract class SheetFragmentExchangePointsBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView tvTitle;

    @NonNull
    public final ElmerioButtonView btnExchange;

    protected SheetFragmentExchangePointsBinding(Object bindingComponent, View root, ElmerioTextView tvTitle, ElmerioButtonView btnExchange) {
        // No local fields are observed, so the title and button change only when a caller writes
        // to them.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.btnExchange = btnExchange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The cast relies on the layout's top element being a LinearLayout. Any other root type
        // throws ClassCastException here.
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the sheet is added to root. With false, root only supplies layout
        // parameters for the top LinearLayout.
        return ViewDataBinding.<SheetFragmentExchangePointsBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view comes back without a parent, and its root layout attributes are not applied
        // until the caller adds it to a container.
        return ViewDataBinding.<SheetFragmentExchangePointsBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, null, false, component);
    }

    public static SheetFragmentExchangePointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentExchangePointsBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from sheet_fragment_exchange_points, since the library's result
        // for that layout id is cast to this type.
        return (SheetFragmentExchangePointsBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_exchange_points);
    }
}
