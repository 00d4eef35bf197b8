package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.cardial.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

/**
 * Binds the order details layout. Static styling runs only on a full invalidation; the localized
 * titles are rebound whenever the dirty flags hit bit 1 or bit 2.
 */
public final class OrderDetailsBinding extends FragmentOrderDetailsBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 10 are absent here, so those views
     * are reached some other way; each slot must stay unique.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Bit 2 (value 2) marks a full invalidation. Reads and writes are guarded by this object's
     * monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.swipe_refresh, 11);
        sViewIds.put(R.id.order_details_container, 12);
        sViewIds.put(R.id.tv_order_id, 13);
        sViewIds.put(R.id.ic_gift, 14);
        sViewIds.put(R.id.tv_status, 15);
        sViewIds.put(R.id.tv_time, 16);
        sViewIds.put(R.id.view, 17);
        sViewIds.put(R.id.rv_products, 18);
        sViewIds.put(R.id.layout_prices, 19);
        sViewIds.put(R.id.delivery_cost_view, 20);
        sViewIds.put(R.id.weight_view, 21);
        sViewIds.put(R.id.shipping_cost_view, 22);
        sViewIds.put(R.id.discounts_cost_view, 23);
        sViewIds.put(R.id.tax_cost_view, 24);
        sViewIds.put(R.id.sub_total_cost_view, 25);
        sViewIds.put(R.id.total_cost_view, 26);
        sViewIds.put(R.id.tv_country_city, 27);
        sViewIds.put(R.id.tv_full_address, 28);
        sViewIds.put(R.id.layout_shipping_time, 29);
        sViewIds.put(R.id.tv_shipping_time, 30);
        sViewIds.put(R.id.layout_shipping_way, 31);
        sViewIds.put(R.id.tv_shipping_way_title, 32);
        sViewIds.put(R.id.tv_shipping_way, 33);
    }

    public OrderDetailsBinding(View view) {
        // The 34 must stay one more than the highest slot index (33), or the casts in the other
        // constructor read past the array.
        this(view, ViewDataBinding.V(view, 34, null, sViewIds));
    }

    private OrderDetailsBinding(View view, Object[] bindings) {
        // The argument order must match the superclass constructor exactly. A mismatched slot
        // fails here with a ClassCastException.
        super(null, view, (ElmerioTextWithIconView) bindings[10], (PriceView) bindings[20], (PriceView) bindings[23], (ElmerioIcons) bindings[14], (ShapeableImageView) bindings[6], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[7], (RecyclerView) bindings[18], (PriceView) bindings[22], (PriceView) bindings[25], (SwipeRefreshLayout) bindings[11], (PriceView) bindings[24], (ElmerioTextView) bindings[2], (PriceView) bindings[26], (ElmerioTextView) bindings[27], (ElmerioTextView) bindings[28], (ElmerioTextWithIconView) bindings[13], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[33], (ElmerioTextView) bindings[32], (ElmerioTextView) bindings[15], (ElmerioTextView) bindings[16], (View) bindings[1], (PriceView) bindings[21]);
        // Overwritten by invalidateAll below. The value only matters for a read between these two
        // statements.
        this.dirtyFlags = -1;
        this.btnAction.setTag(null);
        this.ivPayment.setTag(null);
        this.layoutPayment.setTag(null);
        this.layoutAddress.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvPaymentWayTitle.setTag(null);
        this.tvProductsTitle.setTag(null);
        this.tvDeliveryAddressTitle.setTag(null);
        this.tvDeliveryDurationTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewIndicator.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2, rather than OR-ing it in, replaces any pending bits. Since 2 already
            // selects both the styling and the text branches, nothing is lost.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change that arrives during binding
            // sets fresh bits and is picked up on the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords languageWords = this.languageWords;
        String dateTitle = null;
        String deliveryAddressTitle = null;
        String deliveryDurationTitle = null;
        String productsTitle = null;
        String paymentWayTitle = null;
        // A null languageWords, or any missing level below it, leaves the matching title null and
        // does not throw.
        if ((dirty & 3) != 0) {
            LanguageWords.MobileApp mobileApp;
            LanguageWords.PagesWords pagesWords;
            LanguageWords.ElmerioHashMap strings = null;
            if (languageWords != null) {
                mobileApp = languageWords.getMobileApp();
                pagesWords = languageWords.getPages();
            } else {
                mobileApp = null;
                pagesWords = null;
            }
            if (mobileApp != null) {
                strings = mobileApp.getStrings();
            }
            LanguageWords.ElmerioHashMap rating = pagesWords != null ? pagesWords.getRating() : null;
            LanguageWords.ElmerioHashMap cart = pagesWords != null ? pagesWords.getCart() : null;
            LanguageWords.ElmerioHashMap orders = pagesWords != null ? pagesWords.getOrders() : null;
            if (strings != null) {
                deliveryAddressTitle = strings.get("delivery_address");
                deliveryDurationTitle = strings.get("delivery_duration");
            }
            productsTitle = rating != null ? rating.get("products") : null;
            paymentWayTitle = cart != null ? cart.get("payment_way") : null;
            if (orders != null) {
                dateTitle = orders.get("date");
            }
        }
        // Backgrounds depend on no variable, so they are applied only on a full invalidation, not
        // on every text change.
        if ((dirty & 2) != 0) {
            BindingAdapters.setRoundedBackground(this.btnAction, 0, 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setRoundedBackground(this.ivPayment, ViewDataBinding.Q(R.color.lighter_border2, this.ivPayment), 0.0f, 0, 4.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setRoundedBackground(this.layoutPayment, ViewDataBinding.Q(R.color.white, this.layoutPayment), 1.0f, ViewDataBinding.Q(R.color.light_border, this.layoutPayment), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setRoundedBackground(this.layoutAddress, ViewDataBinding.Q(R.color.white, this.layoutAddress), 1.0f, ViewDataBinding.Q(R.color.light_border, this.layoutAddress), 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
            BindingAdapters.setRoundedBackground(this.viewIndicator, ViewDataBinding.Q(R.color.gray_85, this.viewIndicator), 0.0f, 0, 120.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
        // Runs even when the titles are null, so stale text from an earlier pass is handed the
        // null values too.
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTitle, dateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentWayTitle, paymentWayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductsTitle, productsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryAddressTitle, deliveryAddressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDurationTitle, deliveryDurationTitle);
        }
    }
}
