/*
 * Exposes a product options view and a cart total view to the base class, and keeps a
 * language-words variable set through setLangWords. Two dirty bits share mDirtyFlags: 0x1 for a
 * words change and 0x2 for a full invalidate. Both paths that set a bit request a rebind, and
 * executeBindings clears the whole mask under the lock.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import databinding.SheetFragmentProductOptionsBinding;

public class SheetFragmentProductOptionsBindingImpl extends SheetFragmentProductOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The options view is at slot 1 and the cart total at slot 2; the size of 3 counts the
        // root.
        sViewsWithIds.put(R.id.options_view, 1);
        sViewsWithIds.put(R.id.cart_total, 2);
    }

    private long mDirtyFlags = -1;

    public SheetFragmentProductOptionsBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SheetFragmentProductOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The cart total is passed first to match the base constructor, so slot 2 comes before
        // slot 1.
        super(bindingComponent, root, (CartTotalView) bindings[2], (OptionsView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the words bit 0x1, so a setLangWords call before the first
            // rebind gives a mask of 0x3.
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
        // Returns false for every id, so langWords is only set through setLangWords.
        return false;
    }

    @Override
    public void setLangWords(@Nullable LanguageWords langWords) {
        this.mLangWords = langWords;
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
