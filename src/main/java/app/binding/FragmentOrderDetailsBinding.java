/*
 * Base binding for the order details screen that holds typed references to the layout's views, the
 * screen's words, and static factories returning the concrete OrderDetailsBinding. Each view
 * passed to the constructor is stored under its binding name, and many are stored again under a
 * second name. Both fields then point at one object, so a change made through either shows in
 * both. The price block is looked up by id under the root instead of being passed in. New words go
 * through setLanguageWords, which leaves redrawing to invalidateAll.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of {@link OrderDetailsBinding}. The fragment reads some views under other names than the
 * binding uses; those names are second fields holding the same view.
 */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioTextWithIconView btnAction;

    @NonNull
    public final PriceView deliveryCostView;

    @NonNull
    public final PriceView discountsCostView;

    @NonNull
    public final ElmerioIcons icGift;

    @NonNull
    public final ShapeableImageView ivPayment;

    @NonNull
    public final ConstraintLayout layoutAddress;

    @NonNull
    public final ConstraintLayout layoutPayment;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final PriceView shippingCostView;

    @NonNull
    public final PriceView subTotalCostView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final PriceView taxCostView;

    @NonNull
    public final PriceView totalCostView;

    @NonNull
    public final ElmerioTextView tvCountryCity;

    @NonNull
    public final ElmerioTextView tvDateTitle;

    @NonNull
    public final ElmerioTextView tvDeliveryAddressTitle;

    @NonNull
    public final ElmerioTextView tvDeliveryDurationTitle;

    @NonNull
    public final ElmerioTextView tvFullAddress;

    @NonNull
    public final ElmerioTextWithIconView tvOrderId;

    @NonNull
    public final ElmerioTextView tvPaymentWayTitle;

    @NonNull
    public final ElmerioTextView tvProductsTitle;

    @NonNull
    public final ElmerioTextView tvShippingWay;

    @NonNull
    public final ElmerioTextView tvShippingWayTitle;

    @NonNull
    public final ElmerioTextView tvStatus;

    @NonNull
    public final ElmerioTextView tvTime;

    @NonNull
    public final View viewIndicator;

    @NonNull
    public final PriceView weightView;

    /**
     * From here to totalWeightView, every field is a second name for a view passed in above. For
     * example, cashOnDeliveryView is the object given as deliveryCostView, not shippingCostView,
     * and finalTotalView is totalCostView.
     */
    @NonNull
    public final ElmerioTextWithIconView btnOrderAction;

    @NonNull
    public final PriceView cashOnDeliveryView;

    @NonNull
    public final PriceView discountView;

    @NonNull
    public final PriceView finalTotalView;

    @NonNull
    public final ElmerioIcons giftView;

    @NonNull
    public final PriceView itemsTotalView;

    @NonNull
    public final ConstraintLayout layoutShippingAddress;

    @NonNull
    public final ShapeableImageView paymentMethodImage;

    @NonNull
    public final PriceView taxView;

    @NonNull
    public final PriceView totalWeightView;

    @NonNull
    public final ElmerioTextView tvAddressCity;

    @NonNull
    public final ElmerioTextView tvOrderDate;

    @NonNull
    public final ElmerioTextView tvOrderStatus;

    @NonNull
    public final ElmerioTextWithIconView tvReferenceId;

    @NonNull
    public final ElmerioTextView tvShippingAddress;

    @NonNull
    public final ElmerioTextView tvShippingCompany;

    @NonNull
    public final ElmerioTextView tvShippingCompanyTitle;

    /**
     * Not a constructor argument; it is found once at construction by the id layout_prices,
     * searched anywhere under the root.
     */
    @NonNull
    public final View priceDetailsLayout;

    /**
     * Null until setLanguageWords runs; getLanguageWords returns the same reference.
     */
    @Nullable
    protected LanguageWords languageWords;

    /**
     * Callers must pass views in parameter order, which differs from field order in places. For
     * example, layoutPayment comes before layoutAddress, and tvDateTitle comes before
     * totalCostView. Swapping two views of the same type compiles but binds the wrong view. Zero
     * local fields are passed to the super constructor, matching onFieldChange returning false.
     */
    protected FragmentOrderDetailsBinding(Object bindingComponent, View root, ElmerioTextWithIconView btnAction, PriceView deliveryCostView, PriceView discountsCostView, ElmerioIcons icGift, ShapeableImageView ivPayment, ConstraintLayout layoutPayment, ConstraintLayout layoutAddress, RecyclerView rvProducts, PriceView shippingCostView, PriceView subTotalCostView, SwipeRefreshLayout swipeRefresh, PriceView taxCostView, ElmerioTextView tvDateTitle, PriceView totalCostView, ElmerioTextView tvCountryCity, ElmerioTextView tvFullAddress, ElmerioTextWithIconView tvOrderId, ElmerioTextView tvPaymentWayTitle, ElmerioTextView tvProductsTitle, ElmerioTextView tvDeliveryAddressTitle, ElmerioTextView tvDeliveryDurationTitle, ElmerioTextView tvShippingWay, ElmerioTextView tvShippingWayTitle, ElmerioTextView tvStatus, ElmerioTextView tvTime, View viewIndicator, PriceView weightView) {
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.deliveryCostView = deliveryCostView;
        this.discountsCostView = discountsCostView;
        this.icGift = icGift;
        this.ivPayment = ivPayment;
        this.layoutPayment = layoutPayment;
        this.layoutAddress = layoutAddress;
        this.rvProducts = rvProducts;
        this.shippingCostView = shippingCostView;
        this.subTotalCostView = subTotalCostView;
        this.swipeRefresh = swipeRefresh;
        this.taxCostView = taxCostView;
        this.tvDateTitle = tvDateTitle;
        this.totalCostView = totalCostView;
        this.tvCountryCity = tvCountryCity;
        this.tvFullAddress = tvFullAddress;
        this.tvOrderId = tvOrderId;
        this.tvPaymentWayTitle = tvPaymentWayTitle;
        this.tvProductsTitle = tvProductsTitle;
        this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
        this.tvDeliveryDurationTitle = tvDeliveryDurationTitle;
        this.tvShippingWay = tvShippingWay;
        this.tvShippingWayTitle = tvShippingWayTitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewIndicator = viewIndicator;
        this.weightView = weightView;
        // The second names are assigned from the same parameters, so they can never differ from
        // the first names. shippingCostView, layoutPayment, rvProducts, swipeRefresh,
        // viewIndicator and the date, payment, products, address and duration titles get no second
        // name.
        this.btnOrderAction = btnAction;
        this.cashOnDeliveryView = deliveryCostView;
        this.discountView = discountsCostView;
        this.giftView = icGift;
        this.paymentMethodImage = ivPayment;
        this.layoutShippingAddress = layoutAddress;
        this.itemsTotalView = subTotalCostView;
        this.taxView = taxCostView;
        this.finalTotalView = totalCostView;
        this.tvAddressCity = tvCountryCity;
        this.tvShippingAddress = tvFullAddress;
        this.tvReferenceId = tvOrderId;
        this.tvShippingCompany = tvShippingWay;
        this.tvShippingCompanyTitle = tvShippingWayTitle;
        this.tvOrderStatus = tvStatus;
        this.tvOrderDate = tvTime;
        this.totalWeightView = weightView;
        // findViewById walks the whole tree under root, so the price block may sit at any depth.
        this.priceDetailsLayout = root.findViewById(R.id.layout_prices);
    }

    /**
     * Stores the words, then calls invalidateAll, which this abstract class does not define, so
     * what gets redrawn is decided by the concrete binding.
     */
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    @Nullable
    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * No variable ids are handled: anything set through the generic setter is refused with false,
     * so setLanguageWords is the only way to supply words.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Returns false because no observable fields are registered, so change notifications never
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Returns the one implementation, which the mapper creates for this layout.
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.fragment_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflating with no parent and no attach; the caller places the returned root.
     */
    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the default component; the cast requires the library to map this layout to
     * OrderDetailsBinding.
     */
    public static OrderDetailsBinding bind(@NonNull View view) {
        return (OrderDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_details);
    }
}
