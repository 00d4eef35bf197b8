package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base holder for a layout with an animation, an icon, a container and two included layouts.
 * Subclasses supply the views.
 */
public abstract class LottieAnimationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LottieAnimationView animationView;
    public final DebugLayoutBinding includedLayoutTwo;
    public final PermissionLayoutBinding includedLayoutOne;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;

    public LottieAnimationBinding(Object bindingComponent, View root, PermissionLayoutBinding includedLayout0,
                                  DebugLayoutBinding includedLayout1, AppCompatImageView icon, LottieAnimationView animationView, ConstraintLayout container) {
        // The 2 is passed as the second ViewDataBinding argument. It should track the count the
        // generated subclass uses, if it has any.
        super(root, 2, bindingComponent);
        this.includedLayoutOne = includedLayout0;
        this.includedLayoutTwo = includedLayout1;
        this.icon = icon;
        this.animationView = animationView;
        this.container = container;
    }
}
