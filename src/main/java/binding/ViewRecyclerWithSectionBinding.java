/*
 * Entry points for the view_recycler_with_section layout. inflate creates a new view tree, and
 * bind wraps an existing one. The overloads that omit a component substitute DataBindingUtil's
 * default, so every call ends in a base class helper with this layout id and either an explicit or
 * the global component.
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

public abstract class ViewRecyclerWithSectionBinding extends ViewDataBinding {

    protected ViewRecyclerWithSectionBinding(Object bindingComponent, View root) {
        // With 0 local fields, the base class watches no observable objects for this layout.
        super(bindingComponent, root, 0);
    }

    /**
     * Uses the global default component, which is null when none has been set.
     */
    @NonNull
    public static ViewRecyclerWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecyclerWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params, and the new view is added to root only if
        // attachToRoot is true.
        return ViewDataBinding.<ViewRecyclerWithSectionBinding>inflateInternal(inflater, R.layout.view_recycler_with_section, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRecyclerWithSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRecyclerWithSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached view with no parent params, which the caller must add to a container.
        return ViewDataBinding.<ViewRecyclerWithSectionBinding>inflateInternal(inflater, R.layout.view_recycler_with_section, null, false, component);
    }

    public static ViewRecyclerWithSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRecyclerWithSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding by layout id. The cast assumes the view is this layout's
        // root.
        return (ViewRecyclerWithSectionBinding) ViewDataBinding.bind(component, view, R.layout.view_recycler_with_section);
    }
}
