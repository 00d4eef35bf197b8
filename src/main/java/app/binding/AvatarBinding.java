/*
 * Binds the avatar layout's ShapeableImageView to a typed field. Every inflate and bind overload
 * ends in ViewDataBinding with the same layout id, and the shorter ones supply DataBindingUtil's
 * default component first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView imageView;

    protected AvatarBinding(Object bindingComponent, View root, ShapeableImageView imageView) {
        // Zero local observable fields are registered, so changes to the image are made directly
        // on imageView.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, keeping parent and
        // attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.avatar, root, attachToRoot, component);
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the root comes back detached, and the layout_ attributes
        // on its root are not turned into layout params.
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.avatar, null, false, component);
    }

    public static AvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.avatar, and the cast expects an
        // AvatarBinding subtype back.
        return (AvatarBinding) ViewDataBinding.bind(component, view, R.layout.avatar);
    }
}
