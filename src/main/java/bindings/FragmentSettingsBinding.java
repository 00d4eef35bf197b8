/*
 * Binds the fragment_settings layout, exposed as just a SwipeRefreshLayout and a RecyclerView.
 * There are no variables or setters, so callers fill the list and handle refresh through these two
 * fields. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_settings, and the bind overloads wrap an already inflated view. Any overload
 * without a component uses DataBindingUtil.getDefaultComponent().
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentSettingsBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        // 0 observed fields, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the root to root right away; false only uses root for layout
        // params.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_settings inflation; the cast assumes the binding
        // found is of this type.
        return (FragmentSettingsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_settings);
    }
}
