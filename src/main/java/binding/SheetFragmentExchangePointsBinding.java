package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class SheetFragmentExchangePointsBinding extends ViewDataBinding {

    protected SheetFragmentExchangePointsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SheetFragmentExchangePointsBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentExchangePointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SheetFragmentExchangePointsBinding>inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, null, false, component);
    }

    public static SheetFragmentExchangePointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentExchangePointsBinding bind(@NonNull View view, @Nullable Object component) {
        return (SheetFragmentExchangePointsBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_exchange_points);
    }
}
