/*
 * Holds the views of the view_brand_info layout: a banner image, a logo image and a description
 * text view. They are passed in through the constructor and fixed from then on. Static inflate
 * overloads create the layout, with or without a parent, and bind wraps a view that is already
 * inflated. Calls without a component fall back to DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class ViewBrandInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBrandBanner;
    @NonNull
    public final ImageView ivBrandLogo;
    @NonNull
    public final ElmerioTextView tvBrandDescription;

    protected ViewBrandInfoBinding(Object bindingComponent, View root, ImageView ivBrandBanner, ImageView ivBrandLogo, ElmerioTextView tvBrandDescription) {
        // 0 observable fields means the binding does no change tracking for these views.
        super(bindingComponent, root, 0);
        this.ivBrandBanner = ivBrandBanner;
        this.ivBrandLogo = ivBrandLogo;
        this.tvBrandDescription = tvBrandDescription;
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the short and long forms produce the same
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the view_brand_info layout id. attachToRoot decides
        // whether root receives the view.
        return ViewDataBinding.<ViewBrandInfoBinding>inflateInternal(inflater, R.layout.view_brand_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBrandInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root.
        return ViewDataBinding.<ViewBrandInfoBinding>inflateInternal(inflater, R.layout.view_brand_info, null, false, component);
    }

    public static ViewBrandInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewBrandInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view_brand_info, so the view must be the root of that
        // layout.
        return (ViewBrandInfoBinding) ViewDataBinding.bind(component, view, R.layout.view_brand_info);
    }
}
