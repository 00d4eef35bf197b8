/*
 * Exposes the fragment_host_login layout, whose only named view is the title text. Inflate
 * overloads build the layout through data binding and bind overloads wrap an existing view.
 * Overloads without a component pass DataBindingUtil's default component on to the full version.
 * No bound variables are declared, so titleText is the whole surface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class FragmentHostLoginBinding extends ViewDataBinding {
    /** The title of the login screen shown (login, verification, registration). */
    @NonNull
    public final ElmerioTextView titleText;

    /**
     * The 0 tells the base class there are no observable fields to watch; titleText is kept
     * exactly as passed.
     */
    protected FragmentHostLoginBinding(Object bindingComponent, View root, ElmerioTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentHostLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHostLoginBinding>inflateInternal(inflater, R.layout.fragment_host_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHostLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument inflate, but detached: no parent supplies layout params and
        // nothing is attached.
        return ViewDataBinding.<FragmentHostLoginBinding>inflateInternal(inflater, R.layout.fragment_host_login, null, false, component);
    }

    public static FragmentHostLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHostLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks data binding for the binding of this layout id over the given view and casts the
        // result to this class.
        return (FragmentHostLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_host_login);
    }
}
