/*
 * Binding for the section_product_description_default_design layout, exposing sixteen views: four
 * ElmerioTextViews, three RecyclerViews, an OptionsView, a WeightAndSizeTableView, an
 * ElmerioWebView, an AppCompatImageView, two ConstraintLayouts and three plain Views. The class
 * stays abstract, and its inflate and bind methods ask ViewDataBinding for the concrete binding of
 * that layout id and return it as this type. Unlike the other data-binding classes alongside it,
 * it overrides setVariable and onFieldChange to return false, so it accepts no variables and
 * reacts to no observable change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class DefaultDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;

    /**
     * Declared as a plain View, so only generic View operations such as visibility are available
     * without a cast. The same holds for separatorLine and shadowView.
     */
    @NonNull
    public final View lineBreaker;

    @NonNull
    public final ConstraintLayout optionsContainer;

    @NonNull
    public final OptionsView optionsView;

    @NonNull
    public final RecyclerView rvSelectedOption;

    @NonNull
    public final RecyclerView rvInstallments;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final View separatorLine;

    @NonNull
    public final View shadowView;

    @NonNull
    public final ElmerioTextView tvDetails;

    @NonNull
    public final ElmerioTextView tvEditOptions;

    @NonNull
    public final ElmerioTextView tvOptions;

    @NonNull
    public final ElmerioTextView tvShowMore;

    @NonNull
    public final WeightAndSizeTableView weightAndSizeTable;

    @NonNull
    public final ElmerioWebView webView;

    @NonNull
    public final ConstraintLayout webViewContainer;

    /**
     * The sixteen views are passed by position, and several share a type: three RecyclerViews,
     * four ElmerioTextViews, two ConstraintLayouts and three Views. Swapping two arguments of the
     * same type still compiles, so the order the subclass passes must match this parameter list.
     */
    protected DefaultDescriptionBinding(Object bindingComponent, View root, AppCompatImageView ivArrow, View lineBreaker, ConstraintLayout optionsContainer, OptionsView optionsView, RecyclerView rvSelectedOption, RecyclerView rvInstallments, RecyclerView rvTags, View separatorLine, View shadowView, ElmerioTextView tvDetails, ElmerioTextView tvEditOptions, ElmerioTextView tvOptions, ElmerioTextView tvShowMore, WeightAndSizeTableView weightAndSizeTable, ElmerioWebView webView, ConstraintLayout webViewContainer) {
        super(bindingComponent, root, 0);
        this.ivArrow = ivArrow;
        this.lineBreaker = lineBreaker;
        this.optionsContainer = optionsContainer;
        this.optionsView = optionsView;
        this.rvSelectedOption = rvSelectedOption;
        this.rvInstallments = rvInstallments;
        this.rvTags = rvTags;
        this.separatorLine = separatorLine;
        this.shadowView = shadowView;
        this.tvDetails = tvDetails;
        this.tvEditOptions = tvEditOptions;
        this.tvOptions = tvOptions;
        this.tvShowMore = tvShowMore;
        this.weightAndSizeTable = weightAndSizeTable;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports every variable id as unknown, so the generic setVariable path
        // can set nothing on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks the binding dirty. Since super
        // was told 0 tracked fields, no such field is registered anyway.
        return false;
    }

    @NonNull
    public static DefaultDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DefaultDescriptionBinding>inflateInternal(inflater, R.layout.section_product_description_default_design, root, attachToRoot, component);
    }

    @NonNull
    public static DefaultDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DefaultDescriptionBinding>inflateInternal(inflater, R.layout.section_product_description_default_design, null, false, component);
    }

    public static DefaultDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (DefaultDescriptionBinding) ViewDataBinding.bind(component, view, R.layout.section_product_description_default_design);
    }
}
