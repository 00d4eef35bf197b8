/*
 * Typed access to the view_square_photos layout. inflate builds a fresh view tree, and bind wraps
 * one that already exists. The overloads without a component take DataBindingUtil's default, then
 * every path calls a base class helper with this layout's id.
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

public abstract class ViewSquarePhotosBinding extends ViewDataBinding {

    protected ViewSquarePhotosBinding(Object bindingComponent, View root) {
        // 0 observable fields, so the base class registers no change listeners for this layout.
        super(bindingComponent, root, 0);
    }

    /**
     * Passes the default component, which is null unless one was set globally.
     */
    @NonNull
    public static ViewSquarePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquarePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout params, and the view is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ViewSquarePhotosBinding>inflateInternal(inflater, R.layout.view_square_photos, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSquarePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSquarePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no params and is not attached, so the caller places it.
        return ViewDataBinding.<ViewSquarePhotosBinding>inflateInternal(inflater, R.layout.view_square_photos, null, false, component);
    }

    public static ViewSquarePhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSquarePhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // Lookup is by layout id. The cast holds only for a root inflated from view_square_photos.
        return (ViewSquarePhotosBinding) ViewDataBinding.bind(component, view, R.layout.view_square_photos);
    }
}
