/*
 * Binds the brands screen's tab view, search field, refresh container, menu list and empty view to
 * the parent binding. It also stores a LanguageWords object given to setLanguageWords, which marks
 * bit 0x1 and requests a rebind. invalidateAll uses bit 0x2. executeBindings clears both bits
 * without writing any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.BrandsFragmentBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.google.android.material.tabs.TabLayout;

public class FragmentBrandsBindingImpl extends BrandsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_menu, 4);
        sViewsWithIds.put(R.id.view_empty, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentBrandsBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBrandsBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is cast to the fully qualified tabs view type rather than the imported TabLayout,
        // so the tab_layout view in the layout must be of that type.
        super(bindingComponent, root, (com.elmerio.views.TabsView) bindings[1], (EditText) bindings[2], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means invalidate everything and sits above the language words bit 0x1.
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        // The field is written before the lock is taken. The flag update and requestRebind that
        // follow make sure the next pass sees the new value.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
