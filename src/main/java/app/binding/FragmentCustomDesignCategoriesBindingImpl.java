/*
 * Concrete binding for fragment_custom_design_categories. mapBindings walks the view tree once and
 * puts each view whose id is listed in sViewsWithIds into the slot given by its index, and the
 * constructor passes those slots to the superclass fields. A dirty-flag word tracks pending work:
 * setWords sets one bit, invalidateAll sets another, and executeBindings clears them all without
 * writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

public class FragmentCustomDesignCategoriesBindingImpl extends FragmentCustomDesignCategoriesBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so the numbering runs
        // from 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lbl_title, 1);
        sViewsWithIds.put(R.id.search_container, 2);
        sViewsWithIds.put(R.id.rv_search_products, 3);
        sViewsWithIds.put(R.id.top_menu_elements, 4);
        sViewsWithIds.put(R.id.sr_swipe_refresh, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.side_menu_elements, 8);
        sViewsWithIds.put(R.id.rv_custom_categories, 9);
        sViewsWithIds.put(R.id.empty_state_categories, 10);
    }

    /**
     * Starts at -1 with every bit set, so the binding already counts as pending before the
     * constructor's invalidateAll. Bit 0x1 marks a words change and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentCustomDesignCategoriesBindingImpl(@NonNull View root) {
        // 11 is the number of slots: the root at index 0 plus the ten mapped ids.
        this(null, root, mapBindings(null, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCustomDesignCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The indices match the put calls above; for example, slot 6 holds the content view and
        // slot 10 the empty-state view. Changing one side without the other misaligns the casts.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (View) bindings[10], (Guideline) bindings[7], (ElmerioTextView) bindings[1], (RecyclerView) bindings[9], (CustomSearchView) bindings[3], (FrameLayout) bindings[2], (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[5], (TabLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so that a later bind on the same view can find this binding instead of
        // building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending words bit is replaced by the full-invalidation
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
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
    public void setWords(@Nullable LanguageWords words) {
        // Stored before the flag is set, so a rebind that follows requestRebind sees the new
        // value.
        this.mWords = words;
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
            // Clears every flag. No view is updated from mWords here, so the words are reachable
            // only through getWords.
            mDirtyFlags = 0;
        }
    }
}
