/*
 * Holds the views of the fragment_brands layout (tabs, a search field, a swipe-refresh container,
 * a list and an empty-state view) plus the LanguageWords the layout can read text from. A subclass
 * supplies setLanguageWords. getLanguageWords returns whatever mLanguageWords holds, which is null
 * until it is set. Two further fields are aliases, so the same list and search field can be
 * reached under two names each.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.TabsView;

public abstract class BrandsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabsView tabLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final View viewEmpty;

    /** Same view as {@link #rvMenu}. */
    @NonNull
    public final RecyclerView recyclerView;

    /** Same view as {@link #searchEditText}. */
    @NonNull
    public final EditText searchInput;

    /**
     * Protected so the implementing subclass can write and read it; it stays null until
     * setLanguageWords is called.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected BrandsFragmentBinding(Object bindingComponent, View root, TabsView tabLayout, EditText searchEditText, SwipeRefreshLayout swipeRefresh, RecyclerView rvMenu, View viewEmpty) {
        // No local observable fields are registered; language changes arrive only through
        // setLanguageWords.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.searchEditText = searchEditText;
        this.swipeRefresh = swipeRefresh;
        this.rvMenu = rvMenu;
        this.viewEmpty = viewEmpty;
        // These aliases receive the same objects as rvMenu and searchEditText. An adapter or text
        // watcher set through one name is therefore seen through the other, and no extra views
        // exist.
        this.recyclerView = rvMenu;
        this.searchInput = searchEditText;
    }

    /**
     * Abstract here, so the subclass decides how a new value reaches the views.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static BrandsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the parentless variant, both with fragment_brands.
        return ViewDataBinding.<BrandsFragmentBinding>inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, component);
    }

    @NonNull
    public static BrandsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BrandsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BrandsFragmentBinding>inflateInternal(inflater, R.layout.fragment_brands, null, false, component);
    }

    public static BrandsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BrandsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding resolved for fragment_brands to extend this class.
        return (BrandsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_brands);
    }
}
