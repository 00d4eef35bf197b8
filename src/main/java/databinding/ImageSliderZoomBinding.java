/*
 * Wraps the activity_images_zoom layout, with a close icon, a pager indicator and a list. Inflate
 * overloads create that layout through data binding, and bind overloads wrap a view that is
 * already inflated. Each overload that lacks the component argument supplies DataBindingUtil's
 * default one and defers. All four paths use the same layout id, so a binding made either way
 * exposes the same three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class ImageSliderZoomBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioIcons btnClose;

    @NonNull
    public final View pagerIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The base is told there are 0 observable fields. pagerIndicator is typed as a plain View, so
     * callers must cast it to use anything beyond View methods.
     */
    protected ImageSliderZoomBinding(Object bindingComponent, View root, ElmerioIcons btnClose, View pagerIndicator, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ImageSliderZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageSliderZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageSliderZoomBinding>inflateInternal(inflater, R.layout.activity_images_zoom, root, attachToRoot, component);
    }

    @NonNull
    public static ImageSliderZoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageSliderZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: nothing is attached and no parent layout params are applied.
        return ViewDataBinding.<ImageSliderZoomBinding>inflateInternal(inflater, R.layout.activity_images_zoom, null, false, component);
    }

    public static ImageSliderZoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImageSliderZoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageSliderZoomBinding) ViewDataBinding.bind(component, view, R.layout.activity_images_zoom);
    }
}
