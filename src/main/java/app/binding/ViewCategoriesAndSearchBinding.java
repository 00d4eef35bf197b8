/*
 * Holds the views of the view_categories_and_search layout: a categories view, a linear container
 * and a custom search view. All three are set once by the constructor. Static inflate overloads
 * build the layout, attached or detached, and bind wraps an existing root. The overloads without a
 * component take DataBindingUtil's default one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;

public abstract class ViewCategoriesAndSearchBinding extends ViewDataBinding {
    @NonNull
    public final CategoriesHomePageView categoriesView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CustomSearchView customSearchView;

    protected ViewCategoriesAndSearchBinding(Object bindingComponent, View root, CategoriesHomePageView categoriesView, LinearLayout container, CustomSearchView customSearchView) {
        // Passing 0 registers no observable fields, so the binding itself never reacts to data
        // changes.
        super(bindingComponent, root, 0);
        this.categoriesView = categoriesView;
        this.container = container;
        this.customSearchView = customSearchView;
    }

    @NonNull
    public static ViewCategoriesAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCategoriesAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with view_categories_and_search. If attachToRoot is true,
        // the view is added to root.
        return ViewDataBinding.<ViewCategoriesAndSearchBinding>inflateInternal(inflater, R.layout.view_categories_and_search, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCategoriesAndSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form always inflates detached, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCategoriesAndSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so layout parameters from a parent come only
        // once the caller adds the view.
        return ViewDataBinding.<ViewCategoriesAndSearchBinding>inflateInternal(inflater, R.layout.view_categories_and_search, null, false, component);
    }

    public static ViewCategoriesAndSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCategoriesAndSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_categories_and_search, since the binding looked up for
        // that layout is cast to this type.
        return (ViewCategoriesAndSearchBinding) ViewDataBinding.bind(component, view, R.layout.view_categories_and_search);
    }
}
