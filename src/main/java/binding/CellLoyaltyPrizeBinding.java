package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellLoyaltyPrizeBinding extends ViewDataBinding {

    protected CellLoyaltyPrizeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellLoyaltyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellLoyaltyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellLoyaltyPrizeBinding>inflateInternal(inflater, R.layout.cell_loyalty_prize, root, attachToRoot, component);
    }

    @NonNull
    public static CellLoyaltyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellLoyaltyPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellLoyaltyPrizeBinding>inflateInternal(inflater, R.layout.cell_loyalty_prize, null, false, component);
    }

    public static CellLoyaltyPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellLoyaltyPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellLoyaltyPrizeBinding) ViewDataBinding.bind(component, view, R.layout.cell_loyalty_prize);
    }
}
