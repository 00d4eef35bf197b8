/*
 * Declares the views of fragment_custom_design_categories and one bindable variable, words. The
 * views are a title, a search container with a search view, top tabs, side and main RecyclerViews
 * inside a swipe-refresh layout, an empty-state view and a guideline. The concrete subclass
 * receives the located views in its constructor and implements setWords, and getWords reads the
 * same mWords field that setWords stores. The static inflate and bind overloads resolve that
 * subclass through the data-binding library by layout id, using the default component unless one
 * is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCustomDesignCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View emptyStateCategories;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ElmerioTextView lblTitle;

    @NonNull
    public final RecyclerView rvCustomCategories;

    /**
     * Holds a CustomSearchView, as its type shows, not a RecyclerView.
     */
    @NonNull
    public final CustomSearchView rvSearchProducts;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final RecyclerView sideMenuElements;

    @NonNull
    public final SwipeRefreshLayout srSwipeRefresh;

    @NonNull
    public final TabLayout topMenuElements;

    /**
     * Holds the last LanguageWords passed to setWords and stays null until then. Subclasses write
     * it, and getWords returns it.
     */
    @Nullable
    protected LanguageWords mWords;

    protected FragmentCustomDesignCategoriesBinding(Object bindingComponent, View root, ConstraintLayout content, View emptyStateCategories, Guideline guideline, ElmerioTextView lblTitle, RecyclerView rvCustomCategories, CustomSearchView rvSearchProducts, FrameLayout searchContainer, RecyclerView sideMenuElements, SwipeRefreshLayout srSwipeRefresh, TabLayout topMenuElements) {
        super(bindingComponent, root, 0);
        this.content = content;
        this.emptyStateCategories = emptyStateCategories;
        this.guideline = guideline;
        this.lblTitle = lblTitle;
        this.rvCustomCategories = rvCustomCategories;
        this.rvSearchProducts = rvSearchProducts;
        this.searchContainer = searchContainer;
        this.sideMenuElements = sideMenuElements;
        this.srSwipeRefresh = srSwipeRefresh;
        this.topMenuElements = topMenuElements;
    }

    /**
     * Implementations store the value and schedule a rebind; passing null clears the stored words.
     */
    public abstract void setWords(@Nullable LanguageWords words);

    @Nullable
    public LanguageWords getWords() {
        // Returns the stored value without triggering any binding, so the result may be null
        // before setWords is called.
        return mWords;
    }

    @NonNull
    public static FragmentCustomDesignCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomDesignCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot are handed to the library unchanged, together with the given
        // component.
        return ViewDataBinding.<FragmentCustomDesignCategoriesBinding>inflateInternal(inflater, R.layout.fragment_custom_design_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomDesignCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomDesignCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentCustomDesignCategoriesBinding>inflateInternal(inflater, R.layout.fragment_custom_design_categories, null, false, component);
    }

    public static FragmentCustomDesignCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCustomDesignCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_custom_design_categories.
        return (FragmentCustomDesignCategoriesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_custom_design_categories);
    }
}
