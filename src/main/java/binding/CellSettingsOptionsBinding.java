/*
 * Base type for the settings options cell, with static factories that either inflate the cell
 * layout or wrap a view that is already inflated. Each short overload fills in DataBindingUtil's
 * default component and forwards to a full overload. The full overload calls ViewDataBinding's
 * inflateInternal or bind with the cell layout resource, and data binding picks the concrete
 * subclass for that resource.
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

public abstract class CellSettingsOptionsBinding extends ViewDataBinding {

    protected CellSettingsOptionsBinding(Object bindingComponent, View root) {
        // 0 means the binding registers no listeners on observable fields.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static CellSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component supplies any binding adapters registered for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSettingsOptionsBinding>inflateInternal(inflater, R.layout.cell_settings_options, root, attachToRoot, component);
    }

    @NonNull
    public static CellSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSettingsOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a container.
        return ViewDataBinding.<CellSettingsOptionsBinding>inflateInternal(inflater, R.layout.cell_settings_options, null, false, component);
    }

    public static CellSettingsOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellSettingsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the settings options layout.
        return (CellSettingsOptionsBinding) ViewDataBinding.bind(component, view, R.layout.cell_settings_options);
    }
}
