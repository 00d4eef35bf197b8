/*
 * Binds the cell_one_option_image layout, exposing a ShapeableImageView, a TextView and a plain
 * View as final public fields. Inflation funnels into ViewDataBinding.inflateInternal with that
 * layout id and binding into ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent()
 * standing in when no component is passed. getImageView returns the very same object as ivImage,
 * so code using the accessor and code reading the field touch one view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellOneOptionImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivImage;

    @NonNull
    public final TextView tvOptionName;

    @NonNull
    public final View viewOutOfStockBadge;

    protected CellOneOptionImageBinding(Object bindingComponent, View root, ShapeableImageView ivImage, TextView tvOptionName, View viewOutOfStockBadge) {
        // No observed fields are registered, so the binding never rebinds by itself.
        super(bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.tvOptionName = tvOptionName;
        this.viewOutOfStockBadge = viewOutOfStockBadge;
    }

    @NonNull
    public static CellOneOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellOneOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root at once; with false, root only
        // lends its layout params.
        return ViewDataBinding.<CellOneOptionImageBinding>inflateInternal(inflater, R.layout.cell_one_option_image, root, attachToRoot, component);
    }

    @NonNull
    public static CellOneOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellOneOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellOneOptionImageBinding>inflateInternal(inflater, R.layout.cell_one_option_image, null, false, component);
    }

    public static CellOneOptionImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellOneOptionImageBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from cell_one_option_image.
        return (CellOneOptionImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_one_option_image);
    }

    /**
     * Never null: it returns ivImage, a final field set in the constructor.
     */
    @NonNull
    public ShapeableImageView getImageView() {
        return ivImage;
    }
}
