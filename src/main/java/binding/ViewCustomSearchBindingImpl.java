/*
 * Binds a search layout made of a background container, a search icon, a text field, a QR-code
 * button and a product list. Five ids map those children into slots 1 to 5 of a six-slot array,
 * and the constructor casts each slot to its widget type for the superclass. Like the other
 * bindings here, it has no variables, so its only state is the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ViewSearchBinding;
import com.app.cardial.R;

public class ViewCustomSearchBindingImpl extends ViewSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order: view_background 1, iv_search 2, et_search 3, btn_qr_code 4, rv_products 5.
        sViewsWithIds.put(R.id.view_background, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.btn_qr_code, 4);
        sViewsWithIds.put(R.id.rv_products, 5);
    }

    private long mDirtyFlags = -1;

    public ViewCustomSearchBindingImpl(@NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewCustomSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the views in slot order 4, 3, 2, 5, 1, so btn_qr_code comes first
        // and view_background last. Changing the id table means updating these indexes and casts
        // too.
        super(bindingComponent, root, (ImageView) bindings[4], (EditText) bindings[3], (ImageView) bindings[2], (RecyclerView) bindings[5], (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Every call sets the same single bit, so several invalidations before a rebind collapse
        // into one pending pass.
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
     * Clears the pending state under the lock; there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
