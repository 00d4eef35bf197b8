/*
 * Binds the fragment_blogs layout: a TabLayout, a SwipeRefreshLayout, a RecyclerView and two plain
 * Views, plus one LanguageWords variable. setLanguageWords is left abstract for the concrete
 * binding. getLanguageWords simply returns mLanguageWords, which nothing in this class assigns, so
 * it reads null until something sets it. Inflation and binding go through ViewDataBinding with
 * R.layout.fragment_blogs, filling a missing component from DataBindingUtil.getDefaultComponent().
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBlogsBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvBlogs;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View contentView;

    /**
     * Protected, so only subclasses and this package can write it; null is a legal value.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected FragmentBlogsBinding(Object bindingComponent, View root, TabLayout tabLayout, SwipeRefreshLayout swipeRefresh, RecyclerView rvBlogs, View loadingView, View contentView) {
        // No observed fields: a change inside the current LanguageWords object is not tracked by
        // this binding.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.swipeRefresh = swipeRefresh;
        this.rvBlogs = rvBlogs;
        this.loadingView = loadingView;
        this.contentView = contentView;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBlogsBinding>inflateInternal(inflater, R.layout.fragment_blogs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to any parent, so the caller places the root view.
        return ViewDataBinding.<FragmentBlogsBinding>inflateInternal(inflater, R.layout.fragment_blogs, null, false, component);
    }

    public static FragmentBlogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBlogsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBlogsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_blogs);
    }
}
