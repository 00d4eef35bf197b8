/*
 * Binds the special-offer sheet, exposing the RecyclerView that lists the offers. It has no bound
 * variables, so data reaches the list only through whatever adapter callers set on
 * rvSpecialOffers. The static inflate and bind overloads create the binding from
 * sheet_fragment_special_offer through ViewDataBinding. They fall back to DataBindingUtil's
 * default component when none is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class SpecialOfferSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSpecialOffers;

    /**
     * The RecyclerView is taken from the inflated layout. Zero observable fields are registered.
     */
    protected SpecialOfferSheetBinding(Object bindingComponent, View root, RecyclerView rvSpecialOffers) {
        super(bindingComponent, root, 0);
        this.rvSpecialOffers = rvSpecialOffers;
    }

    @NonNull
    public static SpecialOfferSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialOfferSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here, and attachToRoot decides whether the root
        // joins that parent.
        return ViewDataBinding.<SpecialOfferSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_special_offer, root, attachToRoot, component);
    }

    @NonNull
    public static SpecialOfferSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpecialOfferSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached and without parent layout parameters.
        return ViewDataBinding.<SpecialOfferSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_special_offer, null, false, component);
    }

    public static SpecialOfferSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SpecialOfferSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting requires the view to come from sheet_fragment_special_offer.
        return (SpecialOfferSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_special_offer);
    }
}
