/*
 * Gives the orders screen typed handles on its login button, must-login message, empty-state view,
 * tabs, refresh layout and content list, plus one variable holding the screen's words. The
 * concrete binding implements setLanguageWords to store the words and request a rebind, and
 * getLanguageWords reads the same field. Both factory families end in the library: inflate creates
 * the views from the layout, and bind wraps views already inflated from it. Each uses the default
 * component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentOrdersBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final ElmerioTextWithIconView mustLoginView;

    /**
     * Typed only as View, so callers can change its visibility, but anything specific to its real
     * class needs a cast.
     */
    @NonNull
    public final View productCategoryEmptyState;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvContent;

    /**
     * Null until setLanguageWords runs; protected so the concrete binding can assign it.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * Zero local fields are passed to the super constructor, so no observable objects are watched
     * for this layout.
     */
    protected FragmentOrdersBinding(Object bindingComponent, View root, Button btnLogin, ElmerioTextWithIconView mustLoginView, View productCategoryEmptyState, TabLayout tabs, SwipeRefreshLayout swipeRefresh, RecyclerView rvContent) {
        super(bindingComponent, root, 0);
        this.btnLogin = btnLogin;
        this.mustLoginView = mustLoginView;
        this.productCategoryEmptyState = productCategoryEmptyState;
        this.tabs = tabs;
        this.swipeRefresh = swipeRefresh;
        this.rvContent = rvContent;
    }

    /**
     * Left abstract so the concrete binding can store the value and mark it dirty together.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, component);
    }

    /**
     * Forwards to the component overload, which inflates with no parent and no attach.
     */
    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrdersBinding>inflateInternal(inflater, R.layout.fragment_orders, null, false, component);
    }

    public static FragmentOrdersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the library to map this layout to a subclass of this binding.
     */
    public static FragmentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrdersBinding) ViewDataBinding.bind(component, view, R.layout.fragment_orders);
    }
}
