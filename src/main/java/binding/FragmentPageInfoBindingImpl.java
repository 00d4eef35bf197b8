/*
 * Binds the page info layout, handing the base class a SwipeRefreshLayout, a Button, a web view, a
 * RecyclerView and a comment cell from slots 1 to 5. The root in slot 0 only has its tag cleared
 * and this binding stored on it. The component arrives as a plain Object. The dirty mask goes to
 * 0x1 on invalidateAll and back to 0 on executeBindings, since nothing is bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import databinding.PageInfoBinding;

public class FragmentPageInfoBindingImpl extends PageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_status_layout, 1);
        sViewsWithIds.put(R.id.btns, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.content_rv, 4);
        // Five ids plus the root give the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.feedback, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentPageInfoBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPageInfoBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // Here the refresh layout is a child in slot 1, not the root, so the root at slot 0 is
        // never passed up.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (Button) bindings[2], (ElmerioWebView) bindings[3], (RecyclerView) bindings[4], (SendCommentCell) bindings[5]);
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
            // Returning inside the block still releases the lock; any nonzero mask, including the
            // initial -1, gives true.
            return mDirtyFlags != 0;
        }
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
