/*
 * Reaches the sheet_fragment_payment_disable layout through its cancel and description text views.
 * Each short overload adds DataBindingUtil's default component and calls the fuller one. The
 * fuller one either inflates the layout through data binding or wraps a view already built from
 * it. No variables are bound here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class PaymentDisableBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDescription;

    /**
     * 0 observable fields, so nothing is tracked for change; tvCancel and tvDescription are stored
     * as passed.
     */
    protected PaymentDisableBinding(Object bindingComponent, View root, TextView tvCancel, TextView tvDescription) {
        super(bindingComponent, root, 0);
        this.tvCancel = tvCancel;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static PaymentDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentDisableBinding>inflateInternal(inflater, R.layout.sheet_fragment_payment_disable, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentDisableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root itself.
        return ViewDataBinding.<PaymentDisableBinding>inflateInternal(inflater, R.layout.sheet_fragment_payment_disable, null, false, component);
    }

    public static PaymentDisableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PaymentDisableBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for this layout id over view from data binding and casts it to this
        // class.
        return (PaymentDisableBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_payment_disable);
    }
}
