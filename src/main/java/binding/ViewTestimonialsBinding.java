/*
 * Entry points for the view_testimonials layout. inflate creates a view tree, and bind wraps an
 * existing one. The overloads without a component take DataBindingUtil's global default, so every
 * call reaches a base class helper with this layout id.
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

public abstract class ViewTestimonialsBinding extends ViewDataBinding {

    protected ViewTestimonialsBinding(Object bindingComponent, View root) {
        // Passing 0 tells the base class that no observable fields are watched.
        super(bindingComponent, root, 0);
    }

    /**
     * Delegates with the default component, which is null unless one has been set.
     */
    @NonNull
    public static ViewTestimonialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTestimonialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Under LayoutInflater rules, root supplies layout params and receives the view only when
        // attachToRoot is true.
        return ViewDataBinding.<ViewTestimonialsBinding>inflateInternal(inflater, R.layout.view_testimonials, root, attachToRoot, component);
    }

    @NonNull
    public static ViewTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTestimonialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created detached and without parent params. The caller must add it to a
        // container.
        return ViewDataBinding.<ViewTestimonialsBinding>inflateInternal(inflater, R.layout.view_testimonials, null, false, component);
    }

    public static ViewTestimonialsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTestimonialsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding type comes from the layout id. The cast assumes the view is a
        // view_testimonials root.
        return (ViewTestimonialsBinding) ViewDataBinding.bind(component, view, R.layout.view_testimonials);
    }
}
