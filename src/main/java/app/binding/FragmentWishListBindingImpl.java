/*
 * Implements the wish-list binding by finding its four views through a fixed id table and writing
 * the header's login word onto the button. A change to the language, or a full invalidation, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits and clears
 * them under the lock. It updates the button text only when a bit in the 0x3 mask is set.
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

public class FragmentWishListBindingImpl extends FragmentWishListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the table
        // fills slots 1 to 4, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_empty_view, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.swipe_to_refresh, 3);
        sViewsWithIds.put(R.id.rv_products, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings;
     * bit 0x1 marks a new language, bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentWishListBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWishListBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, so changing one table entry means
        // changing the matching cast.
        super(bindingComponent, root, (ElmerioTextWithIconView) bindings[1], (Button) bindings[2], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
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
    public void setLanguage(@Nullable LanguageWords language) {
        this.mLanguage = language;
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
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setLanguage arriving during
        // binding sets a fresh bit that is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The login button reads the header's "login" word.
        if ((dirtyFlags & 0x3L) != 0 && mLanguage != null) {
            btnLogin.setText(mLanguage.getBlocks().getHeader().get("login"));
        }
    }
}
