/*
 * Binding for the cell_upload_image layout, holding a LinearLayout, an ImageView and an
 * ElmerioIcons view for one upload cell. Callers inflate a fresh cell through an inflate overload
 * or wrap an existing view with bind. Each path passes the cell_upload_image id to
 * ViewDataBinding, which creates the concrete binding and returns it as this abstract type. The
 * three view fields are final and set only in the constructor, so a binding always refers to the
 * views of the layout it was created for.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioIcons;

public abstract class CellUploadImageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addImageLayout;

    @NonNull
    public final ImageView ivAttachment;

    @NonNull
    public final ElmerioIcons ivRemoveImage;

    protected CellUploadImageBinding(Object bindingComponent, View root, LinearLayout addImageLayout, ImageView ivAttachment, ElmerioIcons ivRemoveImage) {
        super(bindingComponent, root, 0);
        this.addImageLayout = addImageLayout;
        this.ivAttachment = ivAttachment;
        this.ivRemoveImage = ivRemoveImage;
    }

    /**
     * Fills in DataBindingUtil's default component. When attachToRoot is true, the returned
     * binding's root is already a child of root.
     */
    @NonNull
    public static CellUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellUploadImageBinding>inflateInternal(inflater, R.layout.cell_upload_image, root, attachToRoot, component);
    }

    @NonNull
    public static CellUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellUploadImageBinding>inflateInternal(inflater, R.layout.cell_upload_image, null, false, component);
    }

    public static CellUploadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellUploadImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_upload_image);
    }
}
