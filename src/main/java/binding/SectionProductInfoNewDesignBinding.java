package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

/**
 * Typed binding for the new-design product info layout, which has no child view fields. The
 * inflate overloads resolve to inflateInternal with R.layout.section_product_info_new_design, and
 * the component-less variants substitute DataBindingUtil's default component. The two bind
 * overloads take a view already inflated from that layout and cast the binding that
 * ViewDataBinding.bind produces.
 */
public abstract class SectionProductInfoNewDesignBinding extends ViewDataBinding {

    protected SectionProductInfoNewDesignBinding(Object bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionProductInfoNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionProductInfoNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SectionProductInfoNewDesignBinding>inflateInternal(inflater, R.layout.section_product_info_new_design, root, attachToRoot, component);
    }

    @NonNull
    public static SectionProductInfoNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionProductInfoNewDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so layout params from a
        // parent are not applied.
        return ViewDataBinding.<SectionProductInfoNewDesignBinding>inflateInternal(inflater, R.layout.section_product_info_new_design, null, false, component);
    }

    public static SectionProductInfoNewDesignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionProductInfoNewDesignBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of section_product_info_new_design for the cast to this type
        // to hold.
        return (SectionProductInfoNewDesignBinding) ViewDataBinding.bind(component, view, R.layout.section_product_info_new_design);
    }
}
