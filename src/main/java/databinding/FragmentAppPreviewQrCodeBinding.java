/*
 * Binding for the app-preview QR code fragment layout, which holds an image view, a text view and
 * a swipe-refresh container. The constructor receives the views found in the inflated layout and
 * keeps them in final fields, so they stay the same for the binding's lifetime. inflate and bind
 * both go through ViewDataBinding with the same layout resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public abstract class FragmentAppPreviewQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView defaultValue;

    @NonNull
    public final TextView qrText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected FragmentAppPreviewQrCodeBinding(Object bindingComponent, View root, ImageView defaultValue, TextView qrText, SwipeRefreshLayout swipeRefresh) {
        // No observable fields are tracked, as the count of 0 shows.
        super(bindingComponent, root, 0);
        this.defaultValue = defaultValue;
        this.qrText = qrText;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragmentAppPreviewQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppPreviewQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the given component, or the default one through the overload above; root only
        // supplies layout params when attachToRoot is false.
        return ViewDataBinding.<FragmentAppPreviewQrCodeBinding>inflateInternal(inflater, R.layout.fragment_app_preview_qr_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAppPreviewQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAppPreviewQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAppPreviewQrCodeBinding>inflateInternal(inflater, R.layout.fragment_app_preview_qr_code, null, false, component);
    }

    public static FragmentAppPreviewQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAppPreviewQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class ViewDataBinding returns, so the cast is to
        // this type.
        return (FragmentAppPreviewQrCodeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_app_preview_qr_code);
    }
}
