/*
 * Abstract binding that holds an ads view, a swipe refresh layout and a web view. Its inflate
 * method builds the payment sheet layout through the data-binding runtime with the default
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.app.cardial.R;
import com.elmerio.views.ElmerioWebView;

public abstract class RalbeZaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppAdsView adsView;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioWebView webView;

    public RalbeZaBinding(Object bindingComponent, View root, AppAdsView adsView, SwipeRefreshLayout refreshLayout, ElmerioWebView webView) {
        // Passes zero as the local field count, so no observed objects are tracked.
        super(bindingComponent, root, 0);

        this.adsView = adsView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }

    public static RalbeZaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding for the payment sheet layout, typed here as
        // RalbeZaBinding. If that layout's binding is of another type, the return fails with
        // ClassCastException.
        return ViewDataBinding.<RalbeZaBinding>inflateInternal(inflater, R.layout.sheet_fragment_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
