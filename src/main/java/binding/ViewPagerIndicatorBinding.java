/*
 * Gives typed access to the view_pager_indicator layout. The inflate overloads build a new view
 * tree and the bind overloads attach to a tree that already exists; each one ends in a
 * ViewDataBinding helper that receives this layout's id. The shorter overloads only add
 * DataBindingUtil's default component, so a default set there applies to every binding created
 * without an explicit component.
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

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {

    protected ViewPagerIndicatorBinding(Object bindingComponent, View root) {
        // The 0 tells the base class that this layout watches no observable fields, so no change
        // listeners are ever created.
        super(bindingComponent, root, 0);
    }

    /**
     * Same as the four-argument form, with the global default component, which is null when none
     * has been set.
     */
    @NonNull
    public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules apply. With attachToRoot false, a non-null root still supplies
        // layout params, but the new view is not added to it.
        return ViewDataBinding.<ViewPagerIndicatorBinding>inflateInternal(inflater, R.layout.view_pager_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from one, and the caller must add
        // it to a container itself.
        return ViewDataBinding.<ViewPagerIndicatorBinding>inflateInternal(inflater, R.layout.view_pager_indicator, null, false, component);
    }

    public static ViewPagerIndicatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPagerIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding by the layout id. The cast holds only when the view
        // really is the root of view_pager_indicator.
        return (ViewPagerIndicatorBinding) ViewDataBinding.bind(component, view, R.layout.view_pager_indicator);
    }
}
