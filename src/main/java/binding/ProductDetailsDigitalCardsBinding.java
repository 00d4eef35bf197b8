/*
 * Provides typed access to the sheet_fragment_product_details_digital_cards layout and exposes its
 * productDetailsContainer view. Every static inflate and bind overload ends in a ViewDataBinding
 * call with that one layout id. The overloads that take no component argument fill in
 * DataBindingUtil's default component, so callers only pass a component when they need a custom
 * one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class ProductDetailsDigitalCardsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout productDetailsContainer;

    protected ProductDetailsDigitalCardsBinding(Object bindingComponent, View root, LinearLayout productDetailsContainer) {
        // The final 0 tells ViewDataBinding that this binding tracks no local observable fields.
        super(bindingComponent, root, 0);
        this.productDetailsContainer = productDetailsContainer;
    }

    @NonNull
    public static ProductDetailsDigitalCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsDigitalCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ProductDetailsDigitalCardsBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_details_digital_cards, root, attachToRoot, component);
    }

    @NonNull
    public static ProductDetailsDigitalCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailsDigitalCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout parameters are applied and
        // the caller must add the view itself.
        return ViewDataBinding.<ProductDetailsDigitalCardsBinding>inflateInternal(inflater, R.layout.sheet_fragment_product_details_digital_cards, null, false, component);
    }

    public static ProductDetailsDigitalCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductDetailsDigitalCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this same layout for the cast to this type to hold.
        return (ProductDetailsDigitalCardsBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_product_details_digital_cards);
    }
}
