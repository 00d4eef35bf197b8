/*
 * Wraps the view_notify_me_button layout so callers reach its single button, btnNotifyMe, without
 * a view lookup. Overloads without a component pass DataBindingUtil's default component to the
 * ones that take it. Those either inflate through ViewDataBinding.inflateInternal or attach to an
 * existing tree through ViewDataBinding.bind, both keyed by the same layout id.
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

public abstract class ViewNotifyMeButtonBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView btnNotifyMe;

    protected ViewNotifyMeButtonBinding(Object bindingComponent, View root, ElmerioTextWithIconView btnNotifyMe) {
        // Zero observable local fields, so nothing in this binding triggers a rebind on its own.
        super(bindingComponent, root, 0);
        this.btnNotifyMe = btnNotifyMe;
    }

    @NonNull
    public static ViewNotifyMeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotifyMeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewNotifyMeButtonBinding>inflateInternal(inflater, R.layout.view_notify_me_button, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotifyMeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotifyMeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the root has no parent layout parameters yet.
        return ViewDataBinding.<ViewNotifyMeButtonBinding>inflateInternal(inflater, R.layout.view_notify_me_button, null, false, component);
    }

    public static ViewNotifyMeButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNotifyMeButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an already inflated view_notify_me_button tree, and the result is
        // cast to this type.
        return (ViewNotifyMeButtonBinding) ViewDataBinding.bind(component, view, R.layout.view_notify_me_button);
    }
}
