/*
 * Gives typed access to the language cell layout's two texts, actionText and languageName. It has
 * no data variables, so callers set their content directly. Every inflate and bind overload ends
 * in ViewDataBinding with the cell_language layout id. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

public abstract class LanguageCellBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView actionText;

    @NonNull
    public final ElmerioTextView languageName;

    /**
     * A subclass finds the two views in the inflated layout and passes them in this order; both
     * fields are final and set only here.
     */
    protected LanguageCellBinding(Object bindingComponent, View root, ElmerioTextView actionText, ElmerioTextView languageName) {
        // Zero observed fields, so no data change triggers a rebind through this base.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.languageName = languageName;
    }

    @NonNull
    public static LanguageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; attachToRoot decides whether the cell is added to it.
        return ViewDataBinding.<LanguageCellBinding>inflateInternal(inflater, R.layout.cell_language, root, attachToRoot, component);
    }

    @NonNull
    public static LanguageCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller places the cell.
        return ViewDataBinding.<LanguageCellBinding>inflateInternal(inflater, R.layout.cell_language, null, false, component);
    }

    public static LanguageCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LanguageCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (LanguageCellBinding) ViewDataBinding.bind(component, view, R.layout.cell_language);
    }
}
