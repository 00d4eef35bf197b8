/*
 * Binds a search product cell by finding an image view and three text views by id and handing them
 * to the superclass as fields. There are no variables or expressions, so after construction the
 * only work is the dirty-flag cycle. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings clears it again.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.CellSearchProductBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

public class CellSearchProductBindingImpl extends CellSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array from mapBindings; slot 0 is reserved
        // for the root, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_previous_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    private long mDirtyFlags = -1;

    public CellSearchProductBindingImpl(@NonNull View root) {
        // Size 5 is the root slot plus four views with ids; a smaller count would leave the casts
        // below reading slots that were never filled.
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private CellSearchProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2], (ElmerioTextView) bindings[3], (TextView) bindings[4]);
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
            // There is nothing to push into the views, so clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
