/*
 * Binding for the blogs-by-tag fragment layout, which holds its swipe-refresh container and its
 * list, plus a language words field. setLanguageWords only stores the value and makes no call to
 * notify or rebind. getLanguageWords hands the value back, null until it is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public abstract class FragmentBlogsByTagBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentBlogsByTagBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        // Zero observable fields, so ViewDataBinding tracks no changes on its own.
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Nullable
    protected LanguageWords mLanguageWords;

    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        // A later call replaces the stored words, and null is accepted.
        this.mLanguageWords = languageWords;
    }

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentBlogsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends either here or in the variant below without a parent, and
        // both use the same layout resource.
        return ViewDataBinding.<FragmentBlogsByTagBinding>inflateInternal(inflater, R.layout.fragment_blogs_by_tag, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlogsByTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogsByTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view comes back without a parent.
        return ViewDataBinding.<FragmentBlogsByTagBinding>inflateInternal(inflater, R.layout.fragment_blogs_by_tag, null, false, component);
    }

    public static FragmentBlogsByTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBlogsByTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one.
        return (FragmentBlogsByTagBinding) ViewDataBinding.bind(component, view, R.layout.fragment_blogs_by_tag);
    }
}
