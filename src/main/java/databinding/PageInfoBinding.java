/*
 * Gives typed fields for the fragment_page_info layout: a pull-to-refresh container, a button, a
 * web view, a content list and a send-comment cell. Creating the layout goes through data
 * binding's inflateInternal with that layout id, and wrapping an existing view goes through the
 * base bind. Overloads without a component pass on DataBindingUtil's default component. No bound
 * variables are declared, so the fields are the whole surface.
 */
package databinding;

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
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;

public abstract class PageInfoBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeStatusLayout;

    @NonNull
    public final Button btns;

    @NonNull
    public final ElmerioWebView webView;

    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final SendCommentCell feedback;

    /**
     * Passes 0 observable fields to the base class; the five views are kept in the order given.
     */
    protected PageInfoBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeStatusLayout, Button btns, ElmerioWebView webView, RecyclerView contentRv, SendCommentCell feedback) {
        super(bindingComponent, root, 0);
        this.swipeStatusLayout = swipeStatusLayout;
        this.btns = btns;
        this.webView = webView;
        this.contentRv = contentRv;
        this.feedback = feedback;
    }

    @NonNull
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; with false, root only lends layout
        // params.
        return ViewDataBinding.<PageInfoBinding>inflateInternal(inflater, R.layout.fragment_page_info, root, attachToRoot, component);
    }

    @NonNull
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageInfoBinding>inflateInternal(inflater, R.layout.fragment_page_info, null, false, component);
    }

    public static PageInfoBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (PageInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_page_info);
    }
}
