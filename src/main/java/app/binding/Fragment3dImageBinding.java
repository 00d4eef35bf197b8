/*
 * Types the fragment_3d_image data-binding layout, which exposes a close icon and a WebView. The
 * overloads differ only in whether a parent and a binding component are supplied. Those without a
 * component use DataBindingUtil's default, and every path ends in the library's inflateInternal or
 * bind for this layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class Fragment3dImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icClose;

    @NonNull
    public final WebView webView;

    protected Fragment3dImageBinding(Object bindingComponent, View root, ImageView icClose, WebView webView) {
        // Zero observable fields are declared for this layout.
        super(bindingComponent, root, 0);
        this.icClose = icClose;
        this.webView = webView;
    }

    @NonNull
    public static Fragment3dImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment3dImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Fragment3dImageBinding>inflateInternal(inflater, R.layout.fragment_3d_image, root, attachToRoot, component);
    }

    @NonNull
    public static Fragment3dImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Fragment3dImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root gets no layout params from a container and the
        // caller must add it.
        return ViewDataBinding.<Fragment3dImageBinding>inflateInternal(inflater, R.layout.fragment_3d_image, null, false, component);
    }

    public static Fragment3dImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment3dImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view that was inflated from fragment_3d_image.
        return (Fragment3dImageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_3d_image);
    }
}
