/*
 * Binds the sorting bar. mapBindings gathers the root and five ided views into a six-slot array,
 * and the constructor passes them to the superclass in slot order: container, back image, label,
 * spinner and tabs. No variable or observable field exists, so invalidateAll and executeBindings
 * only set and clear one dirty bit.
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
import app.binding.ViewSortingBinding;
import com.app.cardial.R;
import com.elmerio.views.TabsView;
import com.elmerio.views.widgets.ElmerioSpinner;

public class ViewSortingBindingImpl extends ViewSortingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the ids in table order. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.sorting_view, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_sorting_label, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.tabs, 5);
    }

    private long mDirtyFlags = -1;

    public ViewSortingBindingImpl(@NonNull View root) {
        // Size 6 is the root plus the five table entries.
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewSortingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast matches its slot: 1 is a LinearLayout, 2 and 3 are TextViews, 4 is an
        // ElmerioSpinner and 5 is a TabsView. If a layout uses another type under one of these
        // ids, construction throws ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ElmerioSpinner) bindings[4], (TabsView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit in use, because nothing is bound to data.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True until the pass scheduled by the constructor has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, the pass only resets the mask.
            mDirtyFlags = 0;
        }
    }
}
