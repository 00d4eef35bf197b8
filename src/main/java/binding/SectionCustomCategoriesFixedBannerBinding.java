/*
 * Provides typed access to the section_custom_categories_fixed_banner layout, and the binding
 * itself holds no view fields. The inflate overloads choose how the view meets its parent, and the
 * bind overloads wrap an already inflated view. Every path hands the layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is given.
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

public abstract class SectionCustomCategoriesFixedBannerBinding extends ViewDataBinding {

    protected SectionCustomCategoriesFixedBannerBinding(Object bindingComponent, View root) {
        // The 0 tells ViewDataBinding that there are no local observable fields to watch.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionCustomCategoriesFixedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCustomCategoriesFixedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is consulted only for layout parameters and is not
        // modified.
        return ViewDataBinding.<SectionCustomCategoriesFixedBannerBinding>inflateInternal(inflater, R.layout.section_custom_categories_fixed_banner, root, attachToRoot, component);
    }

    @NonNull
    public static SectionCustomCategoriesFixedBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionCustomCategoriesFixedBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached anywhere.
        return ViewDataBinding.<SectionCustomCategoriesFixedBannerBinding>inflateInternal(inflater, R.layout.section_custom_categories_fixed_banner, null, false, component);
    }

    public static SectionCustomCategoriesFixedBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionCustomCategoriesFixedBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of section_custom_categories_fixed_banner.
        return (SectionCustomCategoriesFixedBannerBinding) ViewDataBinding.bind(component, view, R.layout.section_custom_categories_fixed_banner);
    }
}
