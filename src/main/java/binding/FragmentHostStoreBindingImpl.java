/*
 * Binds the store host screen. The static id map assigns sixteen children to slots 1 to 16, and
 * mapBindings fills a 17-slot array with those views and the root at 0. The constructor passes
 * them up in the base class's parameter order. Two ViewStubs are wrapped in ViewStubProxy objects
 * tied to this binding, and executeBindings clears the dirty mask, then runs the pending bindings
 * of whichever stub has already produced one.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import app.binding.FragmentHostStoreBinding;
import com.app.cardial.R;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.views.CustomBackgroundBottomTabsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class FragmentHostStoreBindingImpl extends FragmentHostStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slots must stay unique and below
        // the size passed to mapBindings.
        sViewsWithIds.put(R.id.appbar_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.btn_menu, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_tile, 6);
        sViewsWithIds.put(R.id.btn_search, 7);
        sViewsWithIds.put(R.id.btn_notifications, 8);
        sViewsWithIds.put(R.id.tv_notifications_count, 9);
        sViewsWithIds.put(R.id.cart_text, 10);
        sViewsWithIds.put(R.id.categories_and_search_view, 11);
        sViewsWithIds.put(R.id.nav_host_store, 12);
        sViewsWithIds.put(R.id.tabs_background, 13);
        sViewsWithIds.put(R.id.bottom_navigation, 14);
        sViewsWithIds.put(R.id.ads_view_stub, 15);
        sViewsWithIds.put(R.id.maintenance_stub, 16);
    }

    private long mDirtyFlags = -1;

    public FragmentHostStoreBindingImpl(@NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids mapped above.
        this(null, root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHostStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 15 (the
        // ads stub) comes first and slot 0 (the root layout) thirteenth, so moving a slot means
        // re-matching its cast here.
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[15]), (LinearLayout) bindings[1], (BottomNavigationView) bindings[14], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[10], (CategoriesAndSearchView) bindings[11], (LinearLayout) bindings[3], (ImageView) bindings[5], new ViewStubProxy((ViewStub) bindings[16]), (FragmentContainerView) bindings[12], (LinearLayout) bindings[0], (CustomBackgroundBottomTabsView) bindings[13], (LinearLayout) bindings[2], (TextView) bindings[9], (TextView) bindings[6]);
        // Linking each proxy to this binding makes a binding inflated from the stub a child of
        // this one; this must come after super has stored the proxies.
        this.adsViewStub.setContainingBinding(this);
        this.maintenanceStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A stub's binding stays null until the stub is inflated, so each check skips stubs not
        // yet used.
        if (adsViewStub.getBinding() != null) {
            executeBindingsOn(adsViewStub.getBinding());
        }
        if (maintenanceStub.getBinding() != null) {
            executeBindingsOn(maintenanceStub.getBinding());
        }
    }
}
