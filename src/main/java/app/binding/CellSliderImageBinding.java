/*
 * Typed view holder for the cell_slider_image layout, exposing an ImageView and two ElmerioIcons
 * widgets. Every inflate overload funnels into ViewDataBinding.inflateInternal with that layout
 * id. Both bind overloads go through ViewDataBinding.bind, which returns the binding already tied
 * to the view or creates one. The four-argument inflate passes root and attachToRoot straight on,
 * so a non-null root with attachToRoot false still lets the inflater build layout params from the
 * parent without adding the cell to it.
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
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class CellSliderImageBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioIcons btnPlayOverlay;

    @NonNull
    public final ElmerioIcons iv3d;

    @NonNull
    public final ImageView ivImage;

    protected CellSliderImageBinding(Object bindingComponent, View root, ElmerioIcons btnPlayOverlay, ElmerioIcons iv3d, ImageView ivImage) {
        super(bindingComponent, root, 0);
        this.btnPlayOverlay = btnPlayOverlay;
        this.iv3d = iv3d;
        this.ivImage = ivImage;
    }

    @NonNull
    public static CellSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSliderImageBinding>inflateInternal(inflater, R.layout.cell_slider_image, root, attachToRoot, component);
    }

    @NonNull
    public static CellSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellSliderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflater drops the root's XML width and height, so whoever adds this
        // view to a container later must supply layout params.
        return ViewDataBinding.<CellSliderImageBinding>inflateInternal(inflater, R.layout.cell_slider_image, null, false, component);
    }

    public static CellSliderImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellSliderImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellSliderImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_slider_image);
    }
}
