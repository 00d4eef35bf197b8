/*
 * Abstract base for the select-prize screen. It exposes no views and no variables, only the root.
 * Its inflate and bind overloads produce instances for fragment_select_prize, and those without a
 * component argument delegate with DataBindingUtil's default component.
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

public abstract class FragmentSelectPrizeBinding extends ViewDataBinding {

    protected FragmentSelectPrizeBinding(Object bindingComponent, View root) {
        // Zero observable local fields.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload ends at the same layout id, so the two-step delegation changes only which
        // component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the inflated view to root when root is non-null.
        return ViewDataBinding.<FragmentSelectPrizeBinding>inflateInternal(inflater, R.layout.fragment_select_prize, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, and the view is never attached.
        return ViewDataBinding.<FragmentSelectPrizeBinding>inflateInternal(inflater, R.layout.fragment_select_prize, null, false, component);
    }

    public static FragmentSelectPrizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSelectPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree rather than inflating one.
        return (FragmentSelectPrizeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_prize);
    }
}
