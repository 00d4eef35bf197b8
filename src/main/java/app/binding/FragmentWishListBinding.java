/*
 * Gives typed access to the wish-list screen's layout: the empty-state view, a login button, a
 * pull-to-refresh wrapper and the product list, plus one LanguageWords variable. Callers get an
 * instance through inflate or bind, which pass the fragment_wish_list layout id to
 * ViewDataBinding. The concrete subclass then passes the found views into the constructor and
 * implements setLanguage. The static overloads without a component argument fill in
 * DataBindingUtil's default component and delegate.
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

public abstract class FragmentWishListBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView favoriteEmptyView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    public final RecyclerView rvProducts;

    /**
     * Holds the words last passed to setLanguage and stays null until then; getLanguage returns it
     * unchanged.
     */
    @Nullable
    protected LanguageWords mLanguage;

    protected FragmentWishListBinding(Object bindingComponent, View root, ElmerioTextWithIconView favoriteEmptyView, Button btnLogin, SwipeRefreshLayout swipeToRefresh, RecyclerView rvProducts) {
        // The third argument is the count of observable fields this binding watches; zero means no
        // field change can reach onFieldChange.
        super(bindingComponent, root, 0);
        this.favoriteEmptyView = favoriteEmptyView;
        this.btnLogin = btnLogin;
        this.swipeToRefresh = swipeToRefresh;
        this.rvProducts = rvProducts;
    }

    public abstract void setLanguage(@Nullable LanguageWords language);

    @Nullable
    public LanguageWords getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent sizes the root view's layout params; attachToRoot decides whether the view is
        // also added to it.
        return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without a container's layout
        // params.
        return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
    }

    public static FragmentWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWishListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_wish_list);
    }
}
