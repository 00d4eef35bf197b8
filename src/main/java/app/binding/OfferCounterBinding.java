/*
 * Concrete binding for the offer counter layout. It locates thirteen views by ID plus the root,
 * passes them to its base binding, and gives the offer container a rounded white background. No
 * data values are bound, so the dirty mask only tracks whether that background has been applied
 * since the last invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.cardial.R;
import com.elmerio.views.offerComponents.TagsOfferTitle;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import adapters.BindingAdapters;

public final class OfferCounterBinding extends DiscountsTableBinding {

    /**
     * IDs fill slots 1 to 13, and slot 0 is left for the root, giving 14 slots in all.
     */
    public static final SparseIntArray sViewIds;
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_special_offer, 1);
        sViewIds.put(R.id.tv_expiry_date, 2);
        sViewIds.put(R.id.counter_container, 3);
        sViewIds.put(R.id.tv_second, 4);
        sViewIds.put(R.id.tv_dotes_minutes, 5);
        sViewIds.put(R.id.tv_minutes, 6);
        sViewIds.put(R.id.tv_dotes_hours, 7);
        sViewIds.put(R.id.tv_hours, 8);
        sViewIds.put(R.id.tv_dotes_days, 9);
        sViewIds.put(R.id.tv_days, 10);
        sViewIds.put(R.id.barrier_horizontal, 11);
        sViewIds.put(R.id.title_view, 12);
        sViewIds.put(R.id.tv_discounts_table, 13);
    }

    public OfferCounterBinding(View root) {
        // mapBindings must run in the delegating call so the array exists before super receives
        // the views.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewIds));
    }

    private OfferCounterBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[3],
                (ConstraintLayout) bindings[0], (TagsOfferTitle) bindings[12], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[13], (ElmerioTextView) bindings[9], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[4], (ElmerioTextWithIconView) bindings[1]);
        // Clears the binding tag that mapBindings read on the offer container.
        this.offerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates any data that use a Bindable Variables.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        this.requestRebind();
    }

    /**
     * Indicates if any data that use a Bindable Variables have been invalidated.
     * @return True if any Bindable Variable has been invalidated.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Clears the dirty flags, then applies the bindings.
     */
    @Override
    public final void executeBindings() {
        long localDirtyFlagsCopy;
        synchronized(this) {
            // The copy and the reset happen under one lock, so an invalidation arriving mid-pass
            // is not erased.
            localDirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit this class sets. The background is applied after each invalidateAll,
        // and a pass that finds the mask at 0 does nothing.
        if ((localDirtyFlagsCopy & 0x1) != 0) {
            // The color is resolved through the container's own context each time the block runs.
            BindingAdapters.setRoundedBackground(offerContainer, ViewDataBinding.getColorFromResource(offerContainer, R.color.white), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0);
        }
    }
}
