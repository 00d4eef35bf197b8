/*
 * Data-binding class for the view_app_preview layout that exposes a Button and the LinearLayout
 * around it. The overloads route inflation and binding through ViewDataBinding with that layout
 * ID, substituting DataBindingUtil.getDefaultComponent() where no component is supplied. No layout
 * variables are declared, so callers drive the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class PermissionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRequestPermission;

    @NonNull
    public final LinearLayout permissionView;

    protected PermissionLayoutBinding(Object bindingComponent, View root, Button btnRequestPermission, LinearLayout permissionView) {
        // No observable fields are registered, so the views change only when callers set them.
        super(bindingComponent, root, 0);
        this.btnRequestPermission = btnRequestPermission;
        this.permissionView = permissionView;
    }

    @NonNull
    public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding rather than the view; reach the inflated root through getRoot().
        return ViewDataBinding.<PermissionLayoutBinding>inflateInternal(inflater, R.layout.view_app_preview, root, attachToRoot, component);
    }

    @NonNull
    public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PermissionLayoutBinding>inflateInternal(inflater, R.layout.view_app_preview, null, false, component);
    }

    /**
     * Requires a view inflated from view_app_preview and uses the default component.
     */
    public static PermissionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PermissionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PermissionLayoutBinding) ViewDataBinding.bind(component, view, R.layout.view_app_preview);
    }
}
