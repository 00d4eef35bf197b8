/*
 * Typed access to the cell_settings_currency layout. The inflate overloads and bind all end in
 * ViewDataBinding, which builds or looks up the concrete binding for that layout id and returns it
 * as this type. The overloads without a component argument pass DataBindingUtil's default
 * component, so a component registered with DataBindingUtil.setDefaultComponent applies to them
 * too. The one exposed view, tvOptionName, is stored once in the constructor and is final, so
 * callers read it straight off the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class CellSettingsCurrencyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOptionName;

    /**
     * The last super argument, 0, tells ViewDataBinding that this binding tracks no observable
     * fields, so no field change can trigger a rebind.
     */
    protected CellSettingsCurrencyBinding(Object bindingComponent, View root, TextView tvOptionName) {
        super(bindingComponent, root, 0);
        this.tvOptionName = tvOptionName;
    }

    @NonNull
    public static CellSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsCurrencyBinding>inflateInternal(inflater, R.layout.cell_settings_currency, root, attachToRoot, component);
    }

    @NonNull
    public static CellSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsCurrencyBinding>inflateInternal(inflater, R.layout.cell_settings_currency, null, false, component);
    }

    public static CellSettingsCurrencyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellSettingsCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSettingsCurrencyBinding) ViewDataBinding.bind(component, view, R.layout.cell_settings_currency);
    }
}
