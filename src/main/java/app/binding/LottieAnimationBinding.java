/*
 * Abstract binding for the splash layout. It holds the animation view, an icon, a container and
 * two bindings for included layouts. The static inflate and bind methods build or attach to that
 * layout through the data-binding runtime, using the default component unless the caller supplies
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.cardial.R;

public abstract class LottieAnimationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LottieAnimationView animationView;
    public final DebugLayoutBinding includedLayoutTwo;
    public final PermissionLayoutBinding includedLayoutOne;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;

    public LottieAnimationBinding(Object bindingComponent, View root, PermissionLayoutBinding includedLayout0,
                                  DebugLayoutBinding includedLayout1, AppCompatImageView icon, LottieAnimationView animationView, ConstraintLayout container) {
        // Reserves two local observable-field slots in the binding runtime.
        super(bindingComponent, root, 2);
        // The first included-binding parameter fills includedLayoutOne and the second fills
        // includedLayoutTwo, so the type order differs from the field declaration order.
        this.includedLayoutOne = includedLayout0;
        this.includedLayoutTwo = includedLayout1;
        this.icon = icon;
        this.animationView = animationView;
        this.container = container;
    }

    public static LottieAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate forms end here. inflateInternal inflates the splash layout with the given
     * component and returns its binding typed as this class.
     */
    public static LottieAnimationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LottieAnimationBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    public static LottieAnimationBinding bind(View view) {
        // Attaches to a view already inflated from the splash layout, using the default component.
        // The view must carry that layout's binding tag.
        return (LottieAnimationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_splash);
    }
}
