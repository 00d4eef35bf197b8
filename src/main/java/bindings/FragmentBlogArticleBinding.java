/*
 * Gives typed handles on the views of the fragment_blog_article layout: a SwipeRefreshLayout, two
 * TextViews, two ElmerioTextWithIconView rows, an ImageView, a separator View, an ElmerioWebView
 * and two RecyclerViews. The binding has no variables or setters, so callers fill the views
 * directly through these fields. The constructor's parameter order fixes which view lands in which
 * field, so passing two views of the same type in the other order would silently swap them. Every
 * inflate and bind overload goes through ViewDataBinding with R.layout.fragment_blog_article.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class FragmentBlogArticleBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvArticleName;

    @NonNull
    public final ElmerioTextWithIconView tvAuthorName;

    @NonNull
    public final ElmerioTextWithIconView tvArticleDate;

    @NonNull
    public final ImageView ivArticleImage;

    @NonNull
    public final View separatorLine;

    @NonNull
    public final ElmerioWebView webViewDescription;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TextView tvSectionTitle;

    @NonNull
    public final RecyclerView rvRelated;

    protected FragmentBlogArticleBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, TextView tvArticleName, ElmerioTextWithIconView tvAuthorName, ElmerioTextWithIconView tvArticleDate, ImageView ivArticleImage, View separatorLine, ElmerioWebView webViewDescription, RecyclerView rvTags, TextView tvSectionTitle, RecyclerView rvRelated) {
        // 0 observed fields: the binding never rebinds on its own.
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.tvArticleName = tvArticleName;
        this.tvAuthorName = tvAuthorName;
        this.tvArticleDate = tvArticleDate;
        this.ivArticleImage = ivArticleImage;
        this.separatorLine = separatorLine;
        this.webViewDescription = webViewDescription;
        this.rvTags = rvTags;
        this.tvSectionTitle = tvSectionTitle;
        this.rvRelated = rvRelated;
    }

    @NonNull
    public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil.getDefaultComponent() is used; the other
        // short overloads do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlogArticleBinding>inflateInternal(inflater, R.layout.fragment_blog_article, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<FragmentBlogArticleBinding>inflateInternal(inflater, R.layout.fragment_blog_article, null, false, component);
    }

    public static FragmentBlogArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBlogArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_blog_article inflation; the result is cast to this
        // type.
        return (FragmentBlogArticleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_blog_article);
    }
}
