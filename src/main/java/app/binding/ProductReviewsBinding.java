/*
 * Concrete binding for the product reviews layout. It maps the root, one tagged rating bar and
 * five IDs, passes six views to its base binding, and runs the shared rating-bar setup adapter on
 * a full invalidation. Bit 2 is the only dirty bit this class sets or tests.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cardial.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;

import adapters.BindingAdapters;

public final class ProductReviewsBinding extends ProductReviewsBaseBinding {

    /**
     * IDs take slots 2 to 6. Slot 1 is the tagged rating bar and slot 0 is the root frame.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 2);
        sViewIds.put(R.id.tv_rating, 3);
        sViewIds.put(R.id.tv_rating_count, 4);
        sViewIds.put(R.id.rv_comment, 5);
        sViewIds.put(R.id.send_comment_view, 6);
    }

    public ProductReviewsBinding(View view) {
        // Seven slots: the root, the rating bar and five IDs.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewIds));
    }

    private ProductReviewsBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[5], (SendCommentCell) bindings[6], (SimpleRatingBar) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[2]);
        // Set once super returns; invalidateAll then replaces it with 2.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings read on the root and the rating bar.
        this.ratingBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll, dirty = 2 and 2 & 2 = 2, so the setup runs. A pass with
        // dirty = 0 does nothing.
        if ((dirty & 2) != 0) {
            BindingAdapters.setupRatingBar(this.ratingBar);
        }
    }
}
