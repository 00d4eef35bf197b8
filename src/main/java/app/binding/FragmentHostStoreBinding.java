/*
 * Exposes the views of fragment_host_store. These are a header and toolbar with logo, title and
 * menu, search and notification buttons, a categories-and-search view, a fragment container for
 * nested navigation, a bottom navigation bar over a custom tab background, and two view stubs. The
 * fields are filled once by a subclass constructor from views already located. The static inflate
 * and bind overloads resolve that subclass through the data-binding library by layout id, with the
 * default component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import com.app.cardial.R;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.views.CustomBackgroundBottomTabsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentHostStoreBinding extends ViewDataBinding {
    /**
     * A ViewStubProxy rather than a view: the stubbed layout is inflated only on demand, so the
     * view it yields may not exist yet.
     */
    @NonNull
    public final ViewStubProxy adsViewStub;

    @NonNull
    public final LinearLayout appbarContainer;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final TextView btnMenu;

    @NonNull
    public final TextView btnNotifications;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final TextView cartText;

    @NonNull
    public final CategoriesAndSearchView categoriesAndSearchView;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Also a stub proxy, so its content exists only after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy maintenanceStub;

    /**
     * The container view for child fragments; the binding holds only the view, not any fragment.
     */
    @NonNull
    public final FragmentContainerView navHostStore;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomBackgroundBottomTabsView tabsBackground;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView tvNotificationsCount;

    @NonNull
    public final TextView tvTile;

    protected FragmentHostStoreBinding(Object bindingComponent, View root, ViewStubProxy adsViewStub, LinearLayout appbarContainer, BottomNavigationView bottomNavigation, TextView btnMenu, TextView btnNotifications, TextView btnSearch, TextView cartText, CategoriesAndSearchView categoriesAndSearchView, LinearLayout header, ImageView ivLogo, ViewStubProxy maintenanceStub, FragmentContainerView navHostStore, LinearLayout rootLayout, CustomBackgroundBottomTabsView tabsBackground, LinearLayout toolbar, TextView tvNotificationsCount, TextView tvTile) {
        // The superclass is told the layout has zero observable fields.
        super(bindingComponent, root, 0);
        this.adsViewStub = adsViewStub;
        this.appbarContainer = appbarContainer;
        this.bottomNavigation = bottomNavigation;
        this.btnMenu = btnMenu;
        this.btnNotifications = btnNotifications;
        this.btnSearch = btnSearch;
        this.cartText = cartText;
        this.categoriesAndSearchView = categoriesAndSearchView;
        this.header = header;
        this.ivLogo = ivLogo;
        this.maintenanceStub = maintenanceStub;
        this.navHostStore = navHostStore;
        this.rootLayout = rootLayout;
        this.tabsBackground = tabsBackground;
        this.toolbar = toolbar;
        this.tvNotificationsCount = tvNotificationsCount;
        this.tvTile = tvTile;
    }

    @NonNull
    public static FragmentHostStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHostStoreBinding>inflateInternal(inflater, R.layout.fragment_host_store, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHostStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHostStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentHostStoreBinding>inflateInternal(inflater, R.layout.fragment_host_store, null, false, component);
    }

    public static FragmentHostStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHostStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_host_store.
        return (FragmentHostStoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_host_store);
    }
}
