/*
 * Binds sheet_fragment_settings_options and exposes a RecyclerView and a title text view. Each
 * convenience overload adds DataBindingUtil's default component and passes on to the overload
 * taking a component. That overload asks ViewDataBinding to inflate or bind this layout id, which
 * yields the concrete subclass. The constructor order puts the list before the title, and the
 * subclass must pass them in that order.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class SettingsOptionsSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    protected SettingsOptionsSheetBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView tvTitle) {
        // Zero local fields means no observable object is watched, so the views change only when a
        // caller sets them.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SettingsOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated sheet becomes a child of root. Otherwise root
        // only shapes the LayoutParams of the sheet's top view.
        return ViewDataBinding.<SettingsOptionsSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_settings_options, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsOptionsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are fixed here, so the returned view is detached and lacks
        // parent-based layout parameters.
        return ViewDataBinding.<SettingsOptionsSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_settings_options, null, false, component);
    }

    public static SettingsOptionsSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsOptionsSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from sheet_fragment_settings_options, and casts the
        // library's result for that layout id to this type.
        return (SettingsOptionsSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_settings_options);
    }
}
