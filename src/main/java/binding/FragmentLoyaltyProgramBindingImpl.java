/*
 * Binds the loyalty program screen. The root, a SwipeRefreshLayout in slot 0, plus a points text
 * view and three RecyclerViews in slots 1 to 4 are handed to the base class in slot order. The
 * constructor then clears the root's tag, stores this binding on it and calls invalidateAll, which
 * sets the dirty mask to 0x1 and schedules a rebind. With no variables, executeBindings only
 * clears that mask.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.FragmentLoyaltyProgramBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public class FragmentLoyaltyProgramBindingImpl extends FragmentLoyaltyProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_points, 1);
        sViewsWithIds.put(R.id.rv_points, 2);
        sViewsWithIds.put(R.id.rv_prizes, 3);
        // Four ids plus the root make the size 5 passed to mapBindings; a slot at or above that
        // size would not fit the array.
        sViewsWithIds.put(R.id.rv_conditions, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentLoyaltyProgramBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLoyaltyProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 2, 3 and 4 are all RecyclerViews, so swapping their ids would still pass the casts
        // but hand the wrong lists to the base class.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[0], (ElmerioTextView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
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
