/*
 * Holds the views of section_product_offers: labels for days, hours, minutes and seconds, three
 * tvDotes labels, a title and a product list. Unlike the other data-binding holders here, the
 * constructor finds every view itself from the root by id, so subclasses pass only the component
 * and the root. The static inflate and bind methods route through ViewDataBinding with the layout
 * id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;

public abstract class ProductOffersBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvDotesDays;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvDotesHours;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvDotesMinutes;

    @NonNull
    public final TextView tvSeconds;

    /** The offer's title. */
    @NonNull
    public final TextView tvTitle;

    /** The offer's products. */
    @NonNull
    public final RecyclerView rvProducts;

    protected ProductOffersBinding(Object bindingComponent, View root) {
        // Zero observed fields. The view lookups below run after the base constructor has stored
        // the root.
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants. No null check follows, so a field
        // holds null when the layout has no view with that id.
        this.tvDays = root.findViewById(R.id.tv_days);
        this.tvDotesDays = root.findViewById(R.id.tv_dotes_days);
        this.tvHours = root.findViewById(R.id.tv_hours);
        this.tvDotesHours = root.findViewById(R.id.tv_dotes_hours);
        this.tvMinutes = root.findViewById(R.id.tv_minutes);
        this.tvDotesMinutes = root.findViewById(R.id.tv_dotes_minutes);
        this.tvSeconds = root.findViewById(R.id.tv_seconds);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.rvProducts = root.findViewById(R.id.rv_products);
    }

    @NonNull
    public static ProductOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end either here or in the detached overload below, and both name the
        // same layout id, so a change of layout must be made in both.
        return ViewDataBinding.<ProductOffersBinding>inflateInternal(inflater, R.layout.section_product_offers, root, attachToRoot, component);
    }

    @NonNull
    public static ProductOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ProductOffersBinding>inflateInternal(inflater, R.layout.section_product_offers, null, false, component);
    }

    public static ProductOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of section_product_offers.
        return (ProductOffersBinding) ViewDataBinding.bind(component, view, R.layout.section_product_offers);
    }
}
