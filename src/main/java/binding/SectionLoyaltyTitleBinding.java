/*
 * Provides the typed inflate and bind factories for the section_loyalty_title layout. Calls
 * without a component pick up DataBindingUtil.getDefaultComponent(). Inflation goes through
 * ViewDataBinding.inflateInternal with the layout id, and binding an existing view goes through
 * ViewDataBinding.bind followed by a cast.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class SectionLoyaltyTitleBinding extends ViewDataBinding {

    protected SectionLoyaltyTitleBinding(Object bindingComponent, View root) {
        // A local field count of 0 keeps the base class from tracking any observables.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static SectionLoyaltyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionLoyaltyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type argument lets inflateInternal return this class directly, so no cast is
        // needed here, unlike in bind.
        return ViewDataBinding.<SectionLoyaltyTitleBinding>inflateInternal(inflater, R.layout.section_loyalty_title, root, attachToRoot, component);
    }

    @NonNull
    public static SectionLoyaltyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SectionLoyaltyTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SectionLoyaltyTitleBinding>inflateInternal(inflater, R.layout.section_loyalty_title, null, false, component);
    }

    public static SectionLoyaltyTitleBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form does the lookup and the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SectionLoyaltyTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (SectionLoyaltyTitleBinding) ViewDataBinding.bind(component, view, R.layout.section_loyalty_title);
    }
}
