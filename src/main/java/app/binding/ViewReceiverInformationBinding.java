/*
 * Binds the view_receiver_information layout, exposing its SwitchCompat and a nullable User
 * variable. The variable lives in mUser, which this class only reads. setUser is abstract, so the
 * concrete binding decides how a new User is stored and applied. Instances come from the inflate
 * and bind overloads, and those without a component use DataBindingUtil's default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.User;

public abstract class ViewReceiverInformationBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat textSwitch;

    /**
     * Null until a setUser implementation stores a user; getUser returns whatever is held here.
     */
    @Nullable
    protected User mUser;

    protected ViewReceiverInformationBinding(Object bindingComponent, View root, SwitchCompat textSwitch) {
        // No observable local fields are registered, so changes inside a User do not cause a
        // rebind by themselves.
        super(bindingComponent, root, 0);
        this.textSwitch = textSwitch;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ViewReceiverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewReceiverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewReceiverInformationBinding>inflateInternal(inflater, R.layout.view_receiver_information, root, attachToRoot, component);
    }

    @NonNull
    public static ViewReceiverInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewReceiverInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attachment leave the root without parent layout parameters.
        return ViewDataBinding.<ViewReceiverInformationBinding>inflateInternal(inflater, R.layout.view_receiver_information, null, false, component);
    }

    public static ViewReceiverInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReceiverInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an inflated view_receiver_information tree.
        return (ViewReceiverInformationBinding) ViewDataBinding.bind(component, view, R.layout.view_receiver_information);
    }
}
