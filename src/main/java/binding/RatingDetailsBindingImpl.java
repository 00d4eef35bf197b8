/*
 * Maps the views of the rating details layout into the RatingDetailsBinding fields and keeps a
 * dirty-flag word that decides when a rebind is pending. The static tables tell mapBindings where
 * each view lands in a 12-slot array, including two nested cell_store_rating bindings. The
 * constructor casts those slots into the superclass, registers the nested bindings and starts with
 * a full invalidate. Setters OR a bit into mDirtyFlags and call requestRebind; executeBindings
 * later clears the word and runs the nested bindings. Invalidation, pending checks and the
 * lifecycle owner are always forwarded to both children.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.CellStoreRatingBinding;
import com.app.cardial.R;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import databinding.RatingDetailsBinding;

public class RatingDetailsBindingImpl extends RatingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The binding has twelve slots, and index 0 is the root; every index used below is a
        // position in the array that mapBindings builds.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view at index 4 hosts two included cell_store_rating layouts, and their bindings are
        // stored at indexes 1 and 2.
        sIncludes.setIncludes(4,
            new String[] {"cell_store_rating", "cell_store_rating"},
            new int[] {1, 2},
            new int[] {R.layout.cell_store_rating, R.layout.cell_store_rating});
        // This table covers views found by id rather than by binding tag; for example,
        // R.id.btn_send puts its view at index 10, which the constructor casts to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.stepper_view, 5);
        sViewsWithIds.put(R.id.text_rating_number, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.rv_products, 8);
        sViewsWithIds.put(R.id.webview_rating_thank_message, 9);
        sViewsWithIds.put(R.id.btn_send, 10);
        sViewsWithIds.put(R.id.btn_image, 11);
    }

    /**
     * Every bit starts set, so nothing counts as clean until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public RatingDetailsBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private RatingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast depends on the view type at that index in the layout, and a mismatch fails
        // here with a ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[11], (FrameLayout) bindings[10], (MotionLayout) bindings[4], (RecyclerView) bindings[8], (CellStoreRatingBinding) bindings[1], (StepperView) bindings[5], (CellStoreRatingBinding) bindings[2], (SwipeRefreshLayout) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (WebView) bindings[9]);
        // Registering the included bindings as children lets this binding drive their rebinds from
        // executeBindings.
        setContainedBinding(this.shippingRatingView);
        setContainedBinding(this.storeRatingView);
        // Clears the tags that mapBindings used to locate these views; the root is tagged again
        // just after so that a bind call can find this instance from the view.
        this.motionLayout.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set only here, while the setters use 0x1 for languageWords and 0x2 for
            // rating.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also reaches the included rating
        // cells.
        shippingRatingView.invalidateAll();
        storeRatingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shippingRatingView.hasPendingBindings()) {
            return true;
        }
        if (storeRatingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // OR keeps earlier changes: setting languageWords and then rating before the next
            // frame leaves 0x1 | 0x2 = 0x3 until executeBindings resets it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setRating(@Nullable OrderDetailsRating rating) {
        this.mRating = rating;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        shippingRatingView.setLifecycleOwner(lifecycleOwner);
        storeRatingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child passes, so a setter called during those
            // passes raises a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work synchronously inside this pass.
        executeBindingsOn(shippingRatingView);
        executeBindingsOn(storeRatingView);
    }
}
