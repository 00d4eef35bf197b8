/*
 * Gives typed access to the gift-image cell: a ShapeableImageView named card and an ImageView for
 * the attachment, both taken from R.layout.cell_gift_image. Callers either inflate a fresh tree
 * through one of four inflate overloads, or attach to an existing tree through bind. Every
 * overload without an explicit component substitutes DataBindingUtil.getDefaultComponent() and
 * delegates, so all paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CellGiftImageBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView card;
    @NonNull
    public final ImageView ivAttachment;

    protected CellGiftImageBinding(Object bindingComponent, View root, ShapeableImageView card, ImageView ivAttachment) {
        // A local field count of zero means no observable objects are watched for this layout.
        super(bindingComponent, root, 0);
        this.card = card;
        this.ivAttachment = ivAttachment;
    }

    @NonNull
    public static CellGiftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellGiftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root at once; with false, root only
        // supplies layout parameters for the returned view.
        return ViewDataBinding.<CellGiftImageBinding>inflateInternal(inflater, R.layout.cell_gift_image, root, attachToRoot, component);
    }

    @NonNull
    public static CellGiftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellGiftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellGiftImageBinding>inflateInternal(inflater, R.layout.cell_gift_image, null, false, component);
    }

    public static CellGiftImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CellGiftImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellGiftImageBinding) ViewDataBinding.bind(component, view, R.layout.cell_gift_image);
    }
}
