/*
 * Binds the blogs-by-tag screen's refresh container and list into the parent binding, with no
 * variables or expressions. After the constructor's invalidateAll, the rebind cycle runs
 * executeBindings, which only resets the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import databinding.FragmentBlogsByTagBinding;

public class FragmentBlogsByTagBindingImpl extends FragmentBlogsByTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        // Slots 1 and 2 are cast to SwipeRefreshLayout and RecyclerView in the constructor. With
        // slot 0 for the root, the array size is 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = -1;

    public FragmentBlogsByTagBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBlogsByTagBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so later binding lookups on that view return this
        // object instead of creating a new one.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because this layout declares no variables.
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
