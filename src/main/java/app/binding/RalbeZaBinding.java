package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;

/**
 * Base holder for the host store layout: an ads view, a refresh layout and a web view.
 */
public abstract class RalbeZaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppAdsView adsView;
    public final SwipeRefreshLayout refreshLayout;
    public final ElmerioWebView webView;

    public RalbeZaBinding(Object bindingComponent, View root, AppAdsView adsView, SwipeRefreshLayout refreshLayout, ElmerioWebView webView) {
        // The 0 is passed as the second ViewDataBinding argument.
        super(root, 0, bindingComponent);

        this.adsView = adsView;
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
