/*
 * Binds sheet_fragment_settings_language and exposes its title text view and its RecyclerView. The
 * short inflate and bind overloads fill in DataBindingUtil's default component and delegate to the
 * long ones. The long ones hand the layout id to ViewDataBinding's inflateInternal or bind, which
 * builds the concrete subclass and places the two views into the final fields through the
 * protected constructor.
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

public abstract class SettingsLanguageSheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    protected SettingsLanguageSheetBinding(Object bindingComponent, View root, TextView tvTitle, RecyclerView recyclerView) {
        // No observed local fields are registered, so nothing in this sheet rebinds from
        // observable changes.
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SettingsLanguageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsLanguageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot true inflates the sheet straight into it. Passing false
        // uses the root only for the layout parameters of the sheet's top view.
        return ViewDataBinding.<SettingsLanguageSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_settings_language, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsLanguageSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsLanguageSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root attributes such as layout_width get no LayoutParams
        // until the caller adds the view to a container.
        return ViewDataBinding.<SettingsLanguageSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_settings_language, null, false, component);
    }

    public static SettingsLanguageSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLanguageSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from sheet_fragment_settings_language, since the library
        // resolves the binding by that layout id.
        return (SettingsLanguageSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_settings_language);
    }
}
