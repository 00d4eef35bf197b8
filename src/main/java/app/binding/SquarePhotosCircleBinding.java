/*
 * Holds the views of the cell_square_photos_circle layout: an anchor view, a constraint container,
 * a shaped image and a title. It exposes static factories that build the binding. The field set
 * matches the square-photo cell, but every factory here is tied to the circle layout id, so the
 * two bindings cannot stand in for each other. Each inflate overload ends in inflateInternal, and
 * bind wraps a view that is already inflated.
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

public abstract class SquarePhotosCircleBinding extends ViewDataBinding {
    @NonNull
    public final View anchorView;

    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final ShapeableImageView rounderImage;

    @NonNull
    public final TextView tvTitle;

    protected SquarePhotosCircleBinding(Object bindingComponent, View root, View anchorView, ConstraintLayout mainView, ShapeableImageView rounderImage, TextView tvTitle) {
        // Passing 0 means no observable fields are tracked, so no listeners are attached to the
        // views.
        super(bindingComponent, root, 0);
        this.anchorView = anchorView;
        this.mainView = mainView;
        this.rounderImage = rounderImage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SquarePhotosCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is supplied here, so callers without a custom
        // component use this shorter form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SquarePhotosCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated layout is added to root. Either way the binding
        // for its root is returned.
        return ViewDataBinding.<SquarePhotosCircleBinding>inflateInternal(inflater, R.layout.cell_square_photos_circle, root, attachToRoot, component);
    }

    @NonNull
    public static SquarePhotosCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SquarePhotosCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so layout parameters from a parent are not applied until the
        // caller adds the view somewhere.
        return ViewDataBinding.<SquarePhotosCircleBinding>inflateInternal(inflater, R.layout.cell_square_photos_circle, null, false, component);
    }

    public static SquarePhotosCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SquarePhotosCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for cell_square_photos_circle and casts it, so the view must be the
        // root of that layout.
        return (SquarePhotosCircleBinding) ViewDataBinding.bind(component, view, R.layout.cell_square_photos_circle);
    }
}
