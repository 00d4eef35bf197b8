/*
 * Gives typed access to the fragment_home_page layout: getRoot narrows the root to
 * SwipeRefreshLayout, and a LinearLayout holds the page's sections. Subclass constructors receive
 * both views already located, and the static methods resolve that subclass through the
 * data-binding library by layout id, using the default component unless one is passed.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

/** Binding for fragment_home_page: the refresh layout and the sections' container. */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    /**
     * Holds the page's section views; this binding itself adds none.
     */
    @NonNull
    public final LinearLayout sectionsContainer;

    protected FragmentHomePageBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeToRefresh, LinearLayout sectionsContainer) {
        // The superclass is told the layout has zero observable fields.
        super(bindingComponent, root, 0);
        this.swipeToRefresh = swipeToRefresh;
        this.sectionsContainer = sectionsContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // A narrowing cast; a different root type in the layout fails here with
        // ClassCastException.
        return (SwipeRefreshLayout) super.getRoot();
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attach flag are passed unchanged to the library.
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, so the returned root has no parent.
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
    }

    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_home_page.
        return (FragmentHomePageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_page);
    }
}
