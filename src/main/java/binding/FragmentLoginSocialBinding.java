/*
 * Declares the base binding for the social login layout, holding its single web view, and offers
 * static factories. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_login_social. Both bind overloads go through ViewDataBinding.bind and cast the
 * result. The overloads without a component fill it from DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentLoginSocialBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioWebView webView;

    protected FragmentLoginSocialBinding(Object bindingComponent, View root, ElmerioWebView webView) {
        // The final 0 tells the base class this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.webView = webView;
    }

    @NonNull
    public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginSocialBinding>inflateInternal(inflater, R.layout.fragment_login_social, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated unattached: null root and attachToRoot false.
        return ViewDataBinding.<FragmentLoginSocialBinding>inflateInternal(inflater, R.layout.fragment_login_social, null, false, component);
    }

    public static FragmentLoginSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginSocialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not of this type.
        return (FragmentLoginSocialBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_social);
    }
}
