/*
 * Entry points for a points-exchange info layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, all with
 * R.layout.sheet_fragment_exchange_points_info. The overloads without a component fill it from
 * DataBindingUtil.getDefaultComponent.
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

public abstract class SheetFragmentExchangePointsInfoBinding extends ViewDataBinding {

    protected SheetFragmentExchangePointsInfoBinding(Object bindingComponent, View root) {
        // The 0 declares no observable local fields for the base class to watch.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SheetFragmentExchangePointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Per LayoutInflater, attachToRoot only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentExchangePointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetFragmentExchangePointsInfoBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points_info, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentExchangePointsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentExchangePointsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached, so the caller must add it to a hierarchy
        // itself.
        return ViewDataBinding.<SheetFragmentExchangePointsInfoBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points_info, null, false, component);
    }

    public static SheetFragmentExchangePointsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentExchangePointsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (SheetFragmentExchangePointsInfoBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_exchange_points_info);
    }
}
