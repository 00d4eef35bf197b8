/*
 * Binds the fragment_products_category layout, even though the class name drops the fragment
 * prefix: an empty-state View, a RecyclerView, a SortingView and a SwipeRefreshLayout, plus one
 * LanguageWords variable. setLanguageWords is abstract and left to the concrete binding.
 * getLanguageWords returns mLanguageWords, which nothing here assigns, so it is null until set.
 * Every inflate and bind overload passes R.layout.fragment_products_category to ViewDataBinding,
 * taking DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.elmerio.views.SortingView;

public abstract class ProductsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final View productCategoryEmptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SortingView sortingView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Null is a legal value; protected, so only subclasses and this package write it.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected ProductsCategoryBinding(Object bindingComponent, View root, View productCategoryEmptyState, RecyclerView recyclerView, SortingView sortingView, SwipeRefreshLayout swipeRefresh) {
        // No observed fields: edits inside the current LanguageWords object are not tracked.
        super(bindingComponent, root, 0);
        this.productCategoryEmptyState = productCategoryEmptyState;
        this.recyclerView = recyclerView;
        this.sortingView = sortingView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static ProductsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductsCategoryBinding>inflateInternal(inflater, R.layout.fragment_products_category, root, attachToRoot, component);
    }

    @NonNull
    public static ProductsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductsCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Not attached to a parent; the caller decides where the root goes.
        return ViewDataBinding.<ProductsCategoryBinding>inflateInternal(inflater, R.layout.fragment_products_category, null, false, component);
    }

    public static ProductsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductsCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_products_category inflation, not of a layout named
        // after the class.
        return (ProductsCategoryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_products_category);
    }
}
