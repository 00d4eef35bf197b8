/*
 * Gives typed access to four views of a currency cell: an action text, a name text, a title text
 * and an ImageView named flagImage. Despite the class name, every factory works on the
 * cell_currency layout id. Inflate goes through ViewDataBinding.inflateInternal and bind through
 * ViewDataBinding.bind. When no component is passed, DataBindingUtil's default one is used. The
 * binding holds no variables and no state beyond the final view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class SettingsCurrencyItemBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView actionText;

    @NonNull
    public final ElmerioTextView currencyName;

    @NonNull
    public final ElmerioTextView currencyTitle;

    /**
     * A plain ImageView. This binding never sets its image, so the drawable has to come from the
     * layout or from the calling code.
     */
    @NonNull
    public final ImageView flagImage;

    protected SettingsCurrencyItemBinding(Object bindingComponent, View root, ElmerioTextView actionText, ElmerioTextView currencyName, ElmerioTextView currencyTitle, ImageView flagImage) {
        // Requests no local observable field slots, so field changes are not tracked.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.currencyName = currencyName;
        this.currencyTitle = currencyTitle;
        this.flagImage = flagImage;
    }

    @NonNull
    public static SettingsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the overload that accepts one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cell_currency, not a layout named after this class. The root supplies layout
        // params and is attached to only when attachToRoot is true.
        return ViewDataBinding.<SettingsCurrencyItemBinding>inflateInternal(inflater, R.layout.cell_currency, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingsCurrencyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the cell with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<SettingsCurrencyItemBinding>inflateInternal(inflater, R.layout.cell_currency, null, false, component);
    }

    public static SettingsCurrencyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsCurrencyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing cell_currency tree, which must come from that layout id rather than
        // any other.
        return (SettingsCurrencyItemBinding) ViewDataBinding.bind(component, view, R.layout.cell_currency);
    }
}
