/*
 * Data-binding handle for R.layout.view_weight_and_size_table. It exposes titles and values for
 * weight, size guides and SKUs, the two separator lines between those sections, and a nullable
 * LanguageWords variable. setLangWords is left to the concrete subclass that ViewDataBinding
 * builds, and getLangWords reads mLangWords back. All inflate and bind overloads route through
 * ViewDataBinding, and those without a component use DataBindingUtil's default.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class WeightAndSizeTableBinding extends ViewDataBinding {
    @NonNull
    public final View separatorLineBetweenSizeTableAndSkus;

    @NonNull
    public final View separatorLineBetweenWeightAndSizeTable;

    @NonNull
    public final TextView sizeTitle;

    @NonNull
    public final TextView skuValue;

    @NonNull
    public final TextView titleSizeGuides;

    @NonNull
    public final TextView titleSkus;

    @NonNull
    public final TextView titleWeight;

    @NonNull
    public final TextView weightValue;

    /**
     * Null until the words are set, so getLangWords returns null on a fresh binding.
     */
    @Nullable
    protected LanguageWords mLangWords;

    protected WeightAndSizeTableBinding(Object bindingComponent, View root, View separatorLineBetweenSizeTableAndSkus, View separatorLineBetweenWeightAndSizeTable, TextView sizeTitle, TextView skuValue, TextView titleSizeGuides, TextView titleSkus, TextView titleWeight, TextView weightValue) {
        // Zero observed local fields, so changes inside a LanguageWords object are not tracked by
        // this binding.
        super(bindingComponent, root, 0);
        this.separatorLineBetweenSizeTableAndSkus = separatorLineBetweenSizeTableAndSkus;
        this.separatorLineBetweenWeightAndSizeTable = separatorLineBetweenWeightAndSizeTable;
        this.sizeTitle = sizeTitle;
        this.skuValue = skuValue;
        this.titleSizeGuides = titleSizeGuides;
        this.titleSkus = titleSkus;
        this.titleWeight = titleWeight;
        this.weightValue = weightValue;
    }

    /**
     * Implemented by the concrete binding that ViewDataBinding creates for the layout.
     */
    public abstract void setLangWords(@Nullable LanguageWords langWords);

    @Nullable
    public LanguageWords getLangWords() {
        return mLangWords;
    }

    @NonNull
    public static WeightAndSizeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightAndSizeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // params.
        return ViewDataBinding.<WeightAndSizeTableBinding>inflateInternal(inflater, R.layout.view_weight_and_size_table, root, attachToRoot, component);
    }

    @NonNull
    public static WeightAndSizeTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WeightAndSizeTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is neither attached nor given a parent's layout params.
        return ViewDataBinding.<WeightAndSizeTableBinding>inflateInternal(inflater, R.layout.view_weight_and_size_table, null, false, component);
    }

    public static WeightAndSizeTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WeightAndSizeTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from R.layout.view_weight_and_size_table.
        return (WeightAndSizeTableBinding) ViewDataBinding.bind(component, view, R.layout.view_weight_and_size_table);
    }
}
