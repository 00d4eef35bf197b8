/*
 * Binds one product-order row and holds typed references to fifteen of its views, among them the
 * product image and name, the options and attachments RecyclerViews, and the quantity, price and
 * total texts. sViewsWithIds maps each view id to a fixed slot. mapBindings fills a 16-slot array
 * from the view tree using that map, and the constructor casts each slot to its view type and
 * passes them to the superclass. The layout has no variables, so executeBindings only clears the
 * dirty flag. The views are filled in from outside this class.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.CellProductOrderBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

public class CellProductOrderBindingImpl extends CellProductOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so ids are numbered from 1 to 15. A view whose id is listed here
        // lands at that index, for example R.id.rv_options in bindings[6] and R.id.tv_total in
        // bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_product, 1);
        sViewsWithIds.put(R.id.iv_product, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.layout_details, 4);
        sViewsWithIds.put(R.id.tv_product_option_title, 5);
        sViewsWithIds.put(R.id.rv_options, 6);
        sViewsWithIds.put(R.id.tv_reservation_title, 7);
        sViewsWithIds.put(R.id.tv_reservation, 8);
        sViewsWithIds.put(R.id.tv_code_title, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.tv_attachment, 11);
        sViewsWithIds.put(R.id.rv_attachment, 12);
        sViewsWithIds.put(R.id.tv_quantity, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
    }

    /**
     * All bits set means a pass is pending until executeBindings first clears the flag.
     */
    private long mDirtyFlags = -1;

    public CellProductOrderBindingImpl(@NonNull View root) {
        // 16 is the root plus the fifteen id-mapped views, that is one more than the highest index
        // in sViewsWithIds.
        this(null, root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private CellProductOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout. The indices must line up with
        // sViewsWithIds, so changing one without the other throws ClassCastException or hands a
        // field the wrong view. For example, tv_code sits in bindings[10] and must be an
        // ElmerioTextWithIconView.
        super(bindingComponent, root, (LinearLayout) bindings[1], (ShapeableImageView) bindings[2], (ElmerioTextView) bindings[3], (LinearLayout) bindings[4], (ElmerioTextView) bindings[5], (RecyclerView) bindings[6], (ElmerioTextView) bindings[7], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[9], (ElmerioTextWithIconView) bindings[10], (ElmerioTextView) bindings[11], (RecyclerView) bindings[12], (ElmerioTextView) bindings[13], (ElmerioTextView) bindings[14], (ElmerioTextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the scheduled pass happens only once the binding is attached
        // to its root.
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

    /**
     * Writes nothing to the views, since none of them is bound to an expression; it only records
     * that no pass is pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
