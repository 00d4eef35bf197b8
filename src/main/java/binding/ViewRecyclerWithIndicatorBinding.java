/*
 * Typed access to the view_recycler_with_indicator layout. The inflate overloads create the view
 * tree, and the bind overloads wrap one that already exists. Overloads without a component use
 * DataBindingUtil's default, which makes one global component apply to every call that omits it.
 * Each path ends in a base class helper keyed by this layout's id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class ViewRecyclerWithIndicatorBinding extends ViewDataBinding {

    protected ViewRecyclerWithIndicatorBinding(Object bindingComponent, View root) {
        // 0 observable fields: the layout holds no expressions that watch data.
        super(bindingComponent, root, 0);
    }

    /**
     * Fills in the default component, which is null unless one was registered globally.
     */
    @NonNull
    public static ViewRecyclerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecyclerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater semantics. A non-null root supplies layout params, and the view
        // joins it only when attachToRoot is true.
        return ViewDataBinding.<ViewRecyclerWithIndicatorBinding>inflateInternal(inflater, R.layout.view_recycler_with_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRecyclerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecyclerWithIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has neither a parent nor attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<ViewRecyclerWithIndicatorBinding>inflateInternal(inflater, R.layout.view_recycler_with_indicator, null, false, component);
    }

    public static ViewRecyclerWithIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerWithIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is picked by the layout id. The cast fails if the view came from a
        // different layout.
        return (ViewRecyclerWithIndicatorBinding) ViewDataBinding.bind(component, view, R.layout.view_recycler_with_indicator);
    }
}
