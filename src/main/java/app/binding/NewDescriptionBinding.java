/*
 * Gives typed access to the product description section layout. It combines a tab layout, a web
 * view and its constraint container, an options area, three recycler lists, a weight and size
 * table, a comments container, several texts and an arrow image. It declares no data variables, so
 * the caller fills every view. Inflate and bind reach ViewDataBinding with the
 * section_product_description_new_design layout id. The concrete subclass passes the fifteen views
 * to the constructor in one fixed order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.google.android.material.tabs.TabLayout;

public abstract class NewDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout commentsContainer;

    @NonNull
    public final LinearLayout containerDetails;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final LinearLayout optionsContainer;

    @NonNull
    public final OptionsView optionsView;

    /**
     * rvInstallments, rvSelectedOption and rvTags are three separate lists of the same type, so
     * only their field names tell them apart.
     */
    @NonNull
    public final RecyclerView rvInstallments;

    @NonNull
    public final RecyclerView rvSelectedOption;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ElmerioTextView tvEditOptions;

    @NonNull
    public final ElmerioTextView tvSectionTitle;

    @NonNull
    public final ElmerioTextView tvShowMore;

    @NonNull
    public final ElmerioWebView webView;

    /**
     * webViewContainer is its own field apart from webView, so the container can be changed
     * without reaching through the web view.
     */
    @NonNull
    public final ConstraintLayout webViewContainer;

    @NonNull
    public final WeightAndSizeTableView weightAndSizeTable;

    /**
     * The parameter order is the contract with the subclass. Three LinearLayouts, three
     * RecyclerViews and three ElmerioTextViews share types, so a swapped argument still compiles
     * and puts a view in the wrong field.
     */
    protected NewDescriptionBinding(Object bindingComponent, View root, LinearLayout commentsContainer, LinearLayout containerDetails, AppCompatImageView ivArrow, LinearLayout optionsContainer, OptionsView optionsView, RecyclerView rvInstallments, RecyclerView rvSelectedOption, RecyclerView rvTags, TabLayout tabLayout, ElmerioTextView tvEditOptions, ElmerioTextView tvSectionTitle, ElmerioTextView tvShowMore, ElmerioWebView webView, ConstraintLayout webViewContainer, WeightAndSizeTableView weightAndSizeTable) {
        // Zero observed fields, since the layout binds no data.
        super(bindingComponent, root, 0);
        this.commentsContainer = commentsContainer;
        this.containerDetails = containerDetails;
        this.ivArrow = ivArrow;
        this.optionsContainer = optionsContainer;
        this.optionsView = optionsView;
        this.rvInstallments = rvInstallments;
        this.rvSelectedOption = rvSelectedOption;
        this.rvTags = rvTags;
        this.tabLayout = tabLayout;
        this.tvEditOptions = tvEditOptions;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShowMore = tvShowMore;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
        this.weightAndSizeTable = weightAndSizeTable;
    }

    @NonNull
    public static NewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent gives layout params; attachToRoot decides whether the section is added.
        return ViewDataBinding.<NewDescriptionBinding>inflateInternal(inflater, R.layout.section_product_description_new_design, root, attachToRoot, component);
    }

    @NonNull
    public static NewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root gets no container layout params.
        return ViewDataBinding.<NewDescriptionBinding>inflateInternal(inflater, R.layout.section_product_description_new_design, null, false, component);
    }

    public static NewDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (NewDescriptionBinding) ViewDataBinding.bind(component, view, R.layout.section_product_description_new_design);
    }
}
