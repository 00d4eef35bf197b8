/*
 * Data-binding class for the section_offers layout that exposes its single RecyclerView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout ID, and the bind
 * overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract; the instance returned is the
 * subclass the data-binding library maps to this layout.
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

public abstract class OffersSectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected OffersSectionBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked for this layout.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OffersSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffersSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OffersSectionBinding>inflateInternal(inflater, R.layout.section_offers, root, attachToRoot, component);
    }

    @NonNull
    public static OffersSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffersSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds getRoot() to a container.
        return ViewDataBinding.<OffersSectionBinding>inflateInternal(inflater, R.layout.section_offers, null, false, component);
    }

    public static OffersSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OffersSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects which binding class the library builds, so the view must come from
        // section_offers.
        return (OffersSectionBinding) ViewDataBinding.bind(component, view, R.layout.section_offers);
    }
}
