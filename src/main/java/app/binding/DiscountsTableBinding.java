/*
 * Declares the typed view fields for the section_dicounts_table data-binding layout: a countdown
 * counter with days, hours, minutes and seconds and their separators, an expiry date, a title and
 * a special-offer label. The fields are filled by a subclass constructor that receives the views
 * already located. The static inflate and bind methods go through the data-binding library, which
 * chooses the concrete binding by the layout id. The layout declares no variables, so setVariable
 * and onFieldChange always report false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class DiscountsTableBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat counterContainer;

    @NonNull
    public final ConstraintLayout offerContainer;

    @NonNull
    public final TagsOfferTitle titleView;

    @NonNull
    public final ElmerioTextView tvDays;

    @NonNull
    public final ElmerioTextView tvDiscountsTable;

    @NonNull
    public final ElmerioTextView tvDotesDays;

    @NonNull
    public final ElmerioTextView tvDotesHours;

    @NonNull
    public final ElmerioTextView tvDotesMinutes;

    @NonNull
    public final ElmerioTextView tvExpiryDate;

    @NonNull
    public final ElmerioTextView tvHours;

    @NonNull
    public final ElmerioTextView tvMinutes;

    @NonNull
    public final ElmerioTextView tvSecond;

    @NonNull
    public final ElmerioTextWithIconView tvSpecialOffer;

    protected DiscountsTableBinding(Object bindingComponent, View root, LinearLayoutCompat counterContainer, ConstraintLayout offerContainer, TagsOfferTitle titleView, ElmerioTextView tvDays, ElmerioTextView tvDiscountsTable, ElmerioTextView tvDotesDays, ElmerioTextView tvDotesHours, ElmerioTextView tvDotesMinutes, ElmerioTextView tvExpiryDate, ElmerioTextView tvHours, ElmerioTextView tvMinutes, ElmerioTextView tvSecond, ElmerioTextWithIconView tvSpecialOffer) {
        // The last argument declares zero observable fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0);
        this.counterContainer = counterContainer;
        this.offerContainer = offerContainer;
        this.titleView = titleView;
        this.tvDays = tvDays;
        this.tvDiscountsTable = tvDiscountsTable;
        this.tvDotesDays = tvDotesDays;
        this.tvDotesHours = tvDotesHours;
        this.tvDotesMinutes = tvDotesMinutes;
        this.tvExpiryDate = tvExpiryDate;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSecond = tvSecond;
        this.tvSpecialOffer = tvSpecialOffer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller that the variable id is not one this layout knows, so
        // any value passed is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle here.
        return false;
    }

    @NonNull
    public static DiscountsTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and passes root and attachToRoot through, so
        // with attachToRoot true the inflated view is added to root.
        return ViewDataBinding.<DiscountsTableBinding>inflateInternal(inflater, R.layout.section_dicounts_table, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscountsTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiscountsTableBinding bind(@NonNull View view) {
        // Binds an existing view. The cast assumes the view was inflated from
        // section_dicounts_table, because the library resolves the binding by that layout id.
        return (DiscountsTableBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.section_dicounts_table);
    }
}
