/*
 * Data-binding handle for R.layout.sheet_fragment_size_guide, exposing its TabLayout and
 * ViewPager2 so a caller can pair tabs with pages. It declares no binding variables. Every static
 * inflate and bind overload ends in ViewDataBinding, which builds the concrete subclass, and
 * overloads without a component use DataBindingUtil's default.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.cardial.R;
import com.google.android.material.tabs.TabLayout;

public abstract class SizeGuideSheetBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    protected SizeGuideSheetBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero observed fields, so nothing in this layout is refreshed from observable data.
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SizeGuideSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SizeGuideSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<SizeGuideSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_size_guide, root, attachToRoot, component);
    }

    @NonNull
    public static SizeGuideSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SizeGuideSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SizeGuideSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_size_guide, null, false, component);
    }

    public static SizeGuideSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SizeGuideSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from R.layout.sheet_fragment_size_guide.
        return (SizeGuideSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_size_guide);
    }
}
