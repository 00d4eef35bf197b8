package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

/**
 * Binds cart total labels from languageWords. Coupon and total texts update together.
 */
public final class CartTotalBinding extends CartTotalBaseBinding {

    public static final SparseIntArray sViewIds;

    /**
     * Overwritten with 2 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_get_coupon, 4);
        sViewIds.put(R.id.barrier, 5);
        sViewIds.put(R.id.btn_add_cart, 6);
        sViewIds.put(R.id.barrierHorizontal, 7);
        sViewIds.put(R.id.tv_cart_total, 8);
    }

    public CartTotalBinding(View root) {
        // The 9 is one more than the highest slot index, 8.
        this(root, ViewDataBinding.V(root, 9, null, sViewIds));
    }

    private CartTotalBinding(View root, Object[] bindings) {
        // Slots 1 to 3 come without id entries and are passed as constructor arguments.
        super(null, root, (ElmerioButtonView) bindings[6], (ElmerioTextView) bindings[1],
                (ElmerioTextWithIconView) bindings[2], (ElmerioTextView) bindings[8],
                (ElmerioTextView) bindings[4], (ElmerioTextWithIconView) bindings[3]);
        this.tvHaveCoupon.setTag(null);
        this.tvDeleteCoupon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvFinalTotal.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The mask 0x3 in executeBindings covers this bit, so a full invalidation rebinds
                // every label.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlagsCopy;
        synchronized(this) {
            localDirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        LanguageWords value = languageWords;
        String haveCoupon = null;
        String finalTotal = null;
        String deleteCoupon = null;
        // A null languageWords, pages, cart or checkout leaves the matching strings null and does
        // not throw.
        if ((localDirtyFlagsCopy & 0x3L) != 0) {
            LanguageWords.PagesWords pages = null;
            if (value != null) {
                pages = value.getPages();
            }
            LanguageWords.ElmerioHashMap cart = null;
            LanguageWords.ElmerioHashMap checkout = null;
            if (pages != null) {
                cart = pages.getCart();
                checkout = pages.getCheckout();
            }
            if (cart != null) {
                finalTotal = cart.get("final_total");
                deleteCoupon = cart.get("delete_coupon");
            }
            if (checkout != null) {
                haveCoupon = checkout.get("have_coupon");
            }
        }

        // Both null and non-null strings are applied, so a missing key still replaces the earlier
        // text.
        if ((localDirtyFlagsCopy & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaveCoupon, haveCoupon);
            BindingAdapters.setTextWithIcon(this.tvDeleteCoupon, deleteCoupon);
            BindingAdapters.setTextWithIcon(this.tvFinalTotal, finalTotal);
        }
    }
}
