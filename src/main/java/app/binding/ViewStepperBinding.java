/*
 * Binds view_stepper, which holds three name TextViews, three point TextViews and two plain line
 * views, all exposed as final fields. Overloads without a component obtain DataBindingUtil's
 * default component and delegate to those that take one. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing tree goes through ViewDataBinding.bind,
 * both with R.layout.view_stepper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class ViewStepperBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFirstName;

    @NonNull
    public final TextView tvSecondName;

    @NonNull
    public final TextView tvThirdName;

    @NonNull
    public final TextView firstPointView;

    @NonNull
    public final TextView secondPointView;

    @NonNull
    public final TextView thirdPointView;

    /**
     * Typed as a plain View, so only View methods such as visibility or background are available
     * without a cast.
     */
    @NonNull
    public final View testimonialLineView;

    @NonNull
    public final View lineView;

    /**
     * Six parameters share the TextView type, so the concrete binding must pass them in this exact
     * order or fields silently end up swapped.
     */
    protected ViewStepperBinding(Object bindingComponent, View root, TextView tvFirstName, TextView tvSecondName, TextView tvThirdName, TextView firstPointView, TextView secondPointView, TextView thirdPointView, View testimonialLineView, View lineView) {
        // No observable local fields, so this binding never rebinds on its own.
        super(bindingComponent, root, 0);
        this.tvFirstName = tvFirstName;
        this.tvSecondName = tvSecondName;
        this.tvThirdName = tvThirdName;
        this.firstPointView = firstPointView;
        this.secondPointView = secondPointView;
        this.thirdPointView = thirdPointView;
        this.testimonialLineView = testimonialLineView;
        this.lineView = lineView;
    }

    @NonNull
    public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; false uses root only to build layout
        // parameters.
        return ViewDataBinding.<ViewStepperBinding>inflateInternal(inflater, R.layout.view_stepper, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewStepperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewStepperBinding>inflateInternal(inflater, R.layout.view_stepper, null, false, component);
    }

    public static ViewStepperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewStepperBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated view_stepper tree.
        return (ViewStepperBinding) ViewDataBinding.bind(component, view, R.layout.view_stepper);
    }
}
