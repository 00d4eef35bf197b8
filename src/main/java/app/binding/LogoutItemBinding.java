/*
 * Gives typed access to the logout section layout, whose only named view is the logoutText text,
 * and has no data variables. Callers obtain it by inflate or bind. Every overload reaches
 * ViewDataBinding with the section_logout layout id, and those without a component argument use
 * DataBindingUtil's default component.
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

public abstract class LogoutItemBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextView logoutText;

    /**
     * The subclass passes the found text view here; the field is final and never replaced
     * afterwards.
     */
    protected LogoutItemBinding(Object bindingComponent, View root, ElmerioTextView logoutText) {
        super(bindingComponent, root, 0);
        this.logoutText = logoutText;
    }

    @NonNull
    public static LogoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent the root gets its layout params, while attachToRoot false leaves adding it
        // to the caller.
        return ViewDataBinding.<LogoutItemBinding>inflateInternal(inflater, R.layout.section_logout, root, attachToRoot, component);
    }

    @NonNull
    public static LogoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LogoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LogoutItemBinding>inflateInternal(inflater, R.layout.section_logout, null, false, component);
    }

    public static LogoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LogoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding built for an already inflated view of this layout, cast to this
        // type.
        return (LogoutItemBinding) ViewDataBinding.bind(component, view, R.layout.section_logout);
    }
}
