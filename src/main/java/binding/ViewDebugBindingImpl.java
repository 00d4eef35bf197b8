/*
 * Binds a debug layout with three text inputs and two buttons. Five ids direct mapBindings to fill
 * slots 1 to 5, and the constructor casts them into the order the superclass expects. No values
 * are bound into the views: construction marks the binding dirty and executeBindings only resets
 * the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.DebugLayoutBinding;
import com.app.cardial.R;

public class ViewDebugBindingImpl extends DebugLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: environment_input 1, store_id_input 2, cart_id_input 3, btn_select_base_url 4,
        // btn_clear_cache 5.
        sViewsWithIds.put(R.id.environment_input, 1);
        sViewsWithIds.put(R.id.store_id_input, 2);
        sViewsWithIds.put(R.id.cart_id_input, 3);
        sViewsWithIds.put(R.id.btn_select_base_url, 4);
        sViewsWithIds.put(R.id.btn_clear_cache, 5);
    }

    private long mDirtyFlags = -1;

    public ViewDebugBindingImpl(@NonNull View root) {
        // Six slots: the root at 0 plus five children.
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The buttons go first, in slot order 5 then 4, followed by the inputs in order 3, 1, 2. A
        // widget type change in the layout makes the matching cast throw ClassCastException.
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (EditText) bindings[3], (EditText) bindings[1], (EditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is deferred, so views stay untouched until the library runs executeBindings.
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

    /**
     * Nothing is observed, so false is returned for every field id.
     */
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
