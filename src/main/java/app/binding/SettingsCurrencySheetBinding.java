/*
 * Holds the title text and recycler view of the sheet_fragment_settings_currency layout. Instances
 * are created by inflating through ViewDataBinding.inflateInternal or by wrapping existing views
 * through ViewDataBinding.bind. Any overload without a component passes DataBindingUtil's default
 * one. No variables or language values are kept, so the title text and the list adapter are
 * entirely up to the calling code.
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

public abstract class SettingsCurrencySheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * Only the view reference is held here, so the adapter and layout manager must be attached by
     * the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    protected SettingsCurrencySheetBinding(Object bindingComponent, View root, TextView tvTitle, RecyclerView recyclerView) {
        // Passes 0 local observable field slots, so the base class tracks no fields.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SettingsCurrencySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsCurrencySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root provides layout params and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<SettingsCurrencySheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_settings_currency, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsCurrencySheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsCurrencySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves attachment to the caller.
        return ViewDataBinding.<SettingsCurrencySheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_settings_currency, null, false, component);
    }

    public static SettingsCurrencySheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsCurrencySheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree already inflated from sheet_fragment_settings_currency rather than creating
        // new views.
        return (SettingsCurrencySheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_settings_currency);
    }
}
