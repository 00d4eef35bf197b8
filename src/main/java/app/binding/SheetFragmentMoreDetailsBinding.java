/*
 * Binds sheet_fragment_more_details with plain view binding. It holds direct references to a list,
 * a swipe-refresh container, a show-more text, a weight-and-size table and two web views inside a
 * container. inflate builds the view tree and hands its root to bind. bind looks up every view by
 * id and creates the binding only when all seven are found. There are no variables, dirty flags or
 * rebinding, so callers update the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.cardial.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class SheetFragmentMoreDetailsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers get the top LinearLayout without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSlogs;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ElmerioTextView tvShowMore;

    @NonNull
    public final WeightAndSizeTableView viewWeightAndSizeTable;

    @NonNull
    public final ElmerioWebView webView;

    @NonNull
    public final ConstraintLayout webViewContainer;

    @NonNull
    public final ElmerioWebView webViewProductDetails;

    /**
     * Private, so bind is the only way to obtain an instance, and every field is known to be
     * non-null.
     */
    private SheetFragmentMoreDetailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSlogs, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ElmerioTextView tvShowMore, @NonNull WeightAndSizeTableView viewWeightAndSizeTable, @NonNull ElmerioWebView webView, @NonNull ConstraintLayout webViewContainer, @NonNull ElmerioWebView webViewProductDetails) {
        this.rootView = rootView;
        this.rvSlogs = rvSlogs;
        this.swipeRefresh = swipeRefresh;
        this.tvShowMore = tvShowMore;
        this.viewWeightAndSizeTable = viewWeightAndSizeTable;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
        this.webViewProductDetails = webViewProductDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetFragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent. The root's layout attributes get no LayoutParams
        // until the caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetFragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps root as the
        // inflated layout itself. bind then receives the sheet's LinearLayout rather than parent.
        // When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.sheet_fragment_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetFragmentMoreDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to one error path, carrying the id that
        // was being looked up.
        missingId: {
            // Each id is stored before its lookup, so after a break it names exactly the missing
            // view. For example, if tv_show_more is absent, the message reports that id.
            id = R.id.rv_slogs;
            // findChildViewById searches the children of rootView, so the ids must belong to views
            // inside the layout, not to the root itself.
            RecyclerView rvSlogs = ViewBindings.findChildViewById(rootView, id);
            if (rvSlogs == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.tv_show_more;
            ElmerioTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }
            id = R.id.view_weight_and_size_table;
            WeightAndSizeTableView viewWeightAndSizeTable = ViewBindings.findChildViewById(rootView, id);
            if (viewWeightAndSizeTable == null) {
                break missingId;
            }
            id = R.id.web_view;
            ElmerioWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.web_view_container;
            ConstraintLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }
            id = R.id.web_view_product_details;
            ElmerioWebView webViewProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (webViewProductDetails == null) {
                break missingId;
            }
            // Reached only when all seven views were found. The cast requires the layout's top
            // element to be a LinearLayout, or a ClassCastException is thrown.
            return new SheetFragmentMoreDetailsBinding((LinearLayout) rootView, rvSlogs, swipeRefresh, tvShowMore, viewWeightAndSizeTable, webView, webViewContainer, webViewProductDetails);
        }
        // The numeric id is turned into its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
