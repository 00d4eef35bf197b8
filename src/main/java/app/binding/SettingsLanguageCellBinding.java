/*
 * Binds the cell_settings_language layout and exposes its one option label as tvOptionName. Every
 * inflate or bind overload that takes no component passes DataBindingUtil's default component and
 * forwards to the overload that does. That overload calls ViewDataBinding's inflateInternal or
 * bind with this layout's id, so the object handed back is a concrete subclass chosen by the data
 * binding library, never this abstract class.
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

public abstract class SettingsLanguageCellBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView tvOptionName;

    protected SettingsLanguageCellBinding(Object bindingComponent, View root, ElmerioTextView tvOptionName) {
        // The zero is the count of observed local fields, so this binding tracks no observable
        // data of its own.
        super(bindingComponent, root, 0);
        this.tvOptionName = tvOptionName;
    }

    @NonNull
    public static SettingsLanguageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsLanguageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the view itself. With true, the view is added to root at once.
        return ViewDataBinding.<SettingsLanguageCellBinding>inflateInternal(inflater, R.layout.cell_settings_language, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsLanguageCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsLanguageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsLanguageCellBinding>inflateInternal(inflater, R.layout.cell_settings_language, null, false, component);
    }

    public static SettingsLanguageCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLanguageCellBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a cell_settings_language layout, because the library's
        // result for that layout id is cast straight to this type.
        return (SettingsLanguageCellBinding) ViewDataBinding.bind(component, view, R.layout.cell_settings_language);
    }
}
