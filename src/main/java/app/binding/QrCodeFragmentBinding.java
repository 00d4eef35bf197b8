/*
 * Data-binding holder for fragment_qr_code, exposing only a focus text view and a pull-to-refresh
 * container. Its static inflate and bind methods pass fragment_qr_code to ViewDataBinding and cast
 * the binding returned. They use DataBindingUtil's default component unless the caller supplies
 * one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public abstract class QrCodeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView focusText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected QrCodeFragmentBinding(Object bindingComponent, View root, TextView focusText, SwipeRefreshLayout swipeRefresh) {
        // Passing 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.focusText = focusText;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, root must be non-null and receives the inflated layout.
        return ViewDataBinding.<QrCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<QrCodeFragmentBinding>inflateInternal(inflater, R.layout.fragment_qr_code, null, false, component);
    }

    public static QrCodeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QrCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view that is the root of fragment_qr_code; otherwise the cast fails.
        return (QrCodeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_qr_code);
    }
}
