/*
 * Holds the views of the cell_square_photos layout: an anchor view, a constraint container, a
 * shaped image and a title. It offers static ways to create the binding, and every inflate
 * overload ends in inflateInternal with that one layout id. The overloads without a component pass
 * DataBindingUtil's default component, and bind wraps a view that is already inflated. The four
 * view fields are set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class SquarePhotosBinding extends ViewDataBinding {
    @NonNull
    public final View anchorView;

    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final ShapeableImageView rounderImage;

    @NonNull
    public final TextView tvTitle;

    protected SquarePhotosBinding(Object bindingComponent, View root, View anchorView, ConstraintLayout mainView, ShapeableImageView rounderImage, TextView tvTitle) {
        // The trailing 0 declares no observable fields, so this binding registers no change
        // listeners.
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
        this.mainView = mainView;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SquarePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, so both three-argument and four-argument
        // calls go through the same inflate path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SquarePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SquarePhotosBinding>inflateInternal(inflater, R.layout.cell_square_photos, root, attachToRoot, component);
    }

    @NonNull
    public static SquarePhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SquarePhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false, so the caller must add
        // the returned root to a layout itself.
        return ViewDataBinding.<SquarePhotosBinding>inflateInternal(inflater, R.layout.cell_square_photos, null, false, component);
    }

    public static SquarePhotosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SquarePhotosBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for cell_square_photos and casts the result, so the view passed in
        // must be the root of that layout.
        return (SquarePhotosBinding) ViewDataBinding.bind(component, view, R.layout.cell_square_photos);
    }
}
