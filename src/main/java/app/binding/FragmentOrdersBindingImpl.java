/*
 * Concrete binding for the orders layout. Construction maps six ids into a seven-slot array with
 * slot 0 for the root, casts each slot to the base field's type, tags the root and marks
 * everything dirty. setLanguageWords and invalidateAll set bits in a shared mask under the
 * instance lock and request a rebind. executeBindings clears the mask without touching any view,
 * so the words only affect what getLanguageWords returns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.tabs.TabLayout;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. For example, tabs maps to
        // 4, so bindings[4] becomes the TabLayout; a wrong number yields a ClassCastException or
        // the wrong view.
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.must_login_view, 2);
        sViewsWithIds.put(R.id.product_category_empty_state, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rv_content, 6);
    }

    /**
     * Bit 0x1 marks changed words and 0x2 a full invalidate; -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentOrdersBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOrdersBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (ElmerioTextWithIconView) bindings[2], (View) bindings[3], (TabLayout) bindings[4], (SwipeRefreshLayout) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after each
     * setLanguageWords.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * ORs its bit in, so a pending full invalidate is kept; for example, 0x2 becomes 0x3.
     */
    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is zeroed under the same lock the setters use, so a bit raised after this point
     * survives for the next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
