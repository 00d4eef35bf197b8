/*
 * Cart-row binding over a parent that declares many more views than this layout has: seven named
 * views are found through the id table and passed into their positions in the parent's long
 * constructor, and every other position receives null. There are no variables, so rebinding only
 * clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.CartItemBinding;
import com.app.cardial.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** cell_cart's binding: the row holds the views the cart's item holder fills; the others stay null. */
public class CellCartBindingImpl extends CartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_view, 1);
        sViewsWithIds.put(R.id.price_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.quantity_view, 4);
        sViewsWithIds.put(R.id.total_view, 5);
        sViewsWithIds.put(R.id.icons, 6);
        // Seven ids plus the root give the eight slots passed to mapBindings.
        sViewsWithIds.put(R.id.auto_text_extra, 7);
    }

    private long mDirtyFlags = -1;

    public CellCartBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private CellCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Position matters, not slot order: icons (slot 6) come first, then quantity 4, name 1,
        // price 2, subtitle 3, total 5 and the auto-size text 7; name, price, subtitle and total
        // all share ElmerioTextView, so a mix-up among them would not fail at run time.
        super(bindingComponent, root, (ElmerioIcons) bindings[6], null, null, null, null, null, null,
                (QuantityItemView) bindings[4], null, null, null, (ElmerioTextView) bindings[1], null, null,
                (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[3], null, null, null, null, null,
                (ElmerioTextView) bindings[5], (ElmerioAutoTextSizeView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind.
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
        // Every variable id is refused; this layout binds none.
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
