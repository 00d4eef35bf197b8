/*
 * Fills in the rating fragment binding. The constructor maps the root's tagged children into array
 * slots 1 to 3, stores itself as the root's tag and marks everything dirty. The first
 * executeBindings then writes the empty view's text from the language words. The only mutable
 * state here is mDirtyFlags, and every read or write of it is synchronized on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;

public class RatingBindingImpl extends RatingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root itself, which is
        // why mapBindings is asked for 4 slots when there are three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    /**
     * Starts at -1 so that every bit is set until invalidateAll narrows it to one bit. Any nonzero
     * value means a rebind is still pending.
     */
    private long mDirtyFlags = -1;

    public RatingBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private RatingBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (View) bindings[2], (RecyclerView) bindings[3]);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so language words can reach this binding only through
        // setLanguageWords.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags before touching any views. It sets the text only when mLanguageWords is
     * non-null, and it casts emptyView to TextView. Because setLanguageWords does not request a
     * rebind, words set after a pass appear only on a later pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The empty list's word: no order waits for its rating.
        if (mLanguageWords != null) ((TextView) this.emptyView).setText(mLanguageWords.getPages().getRating().get("empty"));
    }
}
