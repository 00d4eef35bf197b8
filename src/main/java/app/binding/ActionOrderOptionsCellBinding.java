/*
 * Data-binding class for the action-order-options cell layout: the static inflate and bind methods
 * resolve the layout through ViewDataBinding, which supplies the subclass that fills actionView.
 * The overloads without a component use DataBindingUtil's default component.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class ActionOrderOptionsCellBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView actionView;

    protected ActionOrderOptionsCellBinding(Object bindingComponent, View root, ElmerioTextWithIconView actionView) {
        // The 0 tells ViewDataBinding that this layout observes no variables.
        super(bindingComponent, root, 0);
        this.actionView = actionView;
    }

    @NonNull
    public static ActionOrderOptionsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionOrderOptionsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<ActionOrderOptionsCellBinding>inflateInternal(inflater, R.layout.cell_action_order_options, root, attachToRoot, component);
    }

    public static ActionOrderOptionsCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionOrderOptionsCellBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActionOrderOptionsCellBinding) ViewDataBinding.bind(component, view, R.layout.cell_action_order_options);
    }
}
