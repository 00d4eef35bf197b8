/*
 * Abstract base for the registration web-view screen, exposing its single web view as a final
 * field. The inflate overloads create a new fragment_registration_web_view tree, and the bind
 * overloads attach to an already-inflated view. The overloads without a component argument
 * delegate with DataBindingUtil's default component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.ElmerioWebView;

public abstract class FragmentRegistrationWebViewBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioWebView webView;

    protected FragmentRegistrationWebViewBinding(Object bindingComponent, View root, ElmerioWebView webView) {
        // There are no observable local fields, hence the 0.
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    @NonNull
    public static FragmentRegistrationWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegistrationWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a null root means
        // nothing is attached.
        return ViewDataBinding.<FragmentRegistrationWebViewBinding>inflateInternal(inflater, R.layout.fragment_registration_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegistrationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegistrationWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, which leaves the caller to add the view.
        return ViewDataBinding.<FragmentRegistrationWebViewBinding>inflateInternal(inflater, R.layout.fragment_registration_web_view, null, false, component);
    }

    public static FragmentRegistrationWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegistrationWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree instead of inflating a new one.
        return (FragmentRegistrationWebViewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_registration_web_view);
    }
}
