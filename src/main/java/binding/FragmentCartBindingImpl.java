/*
 * Binds the cart screen by collecting the cart views into the parent binding. It fills the
 * empty-cart message and the clear-cart button text from the cart page strings of a LanguageWords
 * object. setLanguageWords marks bit 0x1 and invalidateAll marks bit 0x2, and each requests a
 * rebind. executeBindings snapshots and clears the flags, looks up the two strings when words are
 * present, and writes both texts whenever either bit was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.CartLayoutBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class FragmentCartBindingImpl extends CartLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_count_danger, 1);
        sViewsWithIds.put(R.id.danger_message, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view_cart_items, 4);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.support_constraint, 6);
        sViewsWithIds.put(R.id.cart_total, 7);
        // Slot 8 is skipped here. The empty-cart message has no entry in the id map and is found
        // through its binding tag, while the clear-cart button takes slot 9.
        sViewsWithIds.put(R.id.btn_clear_cart, 9);
    }

    /** The empty cart's message, in the nested scroll shown when the cart has no items. */
    @NonNull
    private final ElmerioTextView mboundView8;

    private long mDirtyFlags = -1;

    public FragmentCartBindingImpl(@NonNull View root) {
        // Ten slots: the root at 0, the id-mapped views at 1 to 7 and 9, and the tagged message at
        // 8.
        this(null, root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The parent's parameters start with slot 7, the cart total, and end with slot 9, so the
        // casts do not run in slot order.
        super(bindingComponent, root, (CartTotalView) bindings[7], (ElmerioTextWithIconView) bindings[2], (ElmerioTextView) bindings[1], (NestedScrollView) bindings[5], (RecyclerView) bindings[4], (ConstraintLayout) bindings[6], (SwipeRefreshLayout) bindings[3], (ElmerioTextView) bindings[9]);
        this.mboundView8 = (ElmerioTextView) bindings[8];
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setLanguageWords call racing with
            // this pass leaves its bit set for the following pass.
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        String empty = null;
        String clearCart = null;
        // Example: flags 0x1 with words present yield both cart strings, while flags 0x2 with
        // words still null leave both locals null.
        if ((dirtyFlags & 0x3L) != 0 && languageWords != null) {
            empty = languageWords.getPages().getCart().get("empty");
            clearCart = languageWords.getPages().getCart().get("clear_cart");
        }
        // This block runs without the null check, so null words pass null to the adapter and both
        // views lose their text instead of keeping old strings.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, empty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClearCart, clearCart);
        }
    }
}
