/*
 * Holds typed references to the intro layout's image and button and creates them through the
 * data-binding library. The inflate overloads inflate the layout resource and return a concrete
 * binding. The bind overloads wrap a view that already holds that layout. Every path ends in the
 * library and uses its default component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

/** Binding for fragment_intro: the intro image and the action button. */
public abstract class FragmentIntroBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivIntro;
    @NonNull
    public final Button btnAction;

    /**
     * The root is cast to LinearLayout here and again in getRoot, so the layout's top view must be
     * a LinearLayout. Otherwise construction fails with a ClassCastException.
     */
    protected FragmentIntroBinding(Object bindingComponent, View root, ImageView ivIntro, Button btnAction) {
        super(bindingComponent, root, 0);
        this.rootView = (LinearLayout) root;
        this.ivIntro = ivIntro;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    /**
     * With a parent given, the inflated root takes its layout params from that parent. With
     * attachToRoot true, the root is also added to the parent.
     */
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and attachToRoot false, so the caller must attach the returned
     * root itself.
     */
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
    }

    public static FragmentIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component, or the default one when reached from the shorter bind; the cast
     * expects the library to map this layout to a subclass of this type.
     */
    public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIntroBinding) ViewDataBinding.bind(component, view, R.layout.fragment_intro);
    }
}
