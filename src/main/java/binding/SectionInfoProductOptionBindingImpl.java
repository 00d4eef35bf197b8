/*
 * Binds the product info section layout to the ProductInfoBinding superclass, which receives eight
 * child views found through the id table. mapBindings returns a nine-slot array whose slot 0 is
 * the root. The constructor reorders the slots to match the superclass parameter order, then tags
 * the root with this binding and schedules a first pass. With no variables or observed fields,
 * that pass only clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ProductInfoBinding;
import com.app.cardial.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class SectionInfoProductOptionBindingImpl extends ProductInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 8; the slot numbers, not the order of these lines,
        // decide what the constructor passes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.product_title, 2);
        sViewsWithIds.put(R.id.product_price, 3);
        sViewsWithIds.put(R.id.tv_previous_price, 4);
        sViewsWithIds.put(R.id.tv_new_price, 5);
        sViewsWithIds.put(R.id.container_quantity, 6);
        sViewsWithIds.put(R.id.tv_quantities_title, 7);
        sViewsWithIds.put(R.id.quantity_view, 8);
    }

    private long mDirtyFlags = -1;

    public SectionInfoProductOptionBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private SectionInfoProductOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. container_quantity (slot 6) comes
        // first, then iv_product (1), product_price (3), product_title (2), quantity_view (8),
        // tv_new_price (5), tv_previous_price (4) and tv_quantities_title (7). A mismatch would
        // hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, (LinearLayout) bindings[6], (ShapeableImageView) bindings[1], (ElmerioTextView) bindings[3], (ElmerioTextView) bindings[2], (QuantityItemView) bindings[8], (TextView) bindings[5], (ElmerioTextView) bindings[4], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
