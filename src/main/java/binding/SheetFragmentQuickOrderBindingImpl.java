/*
 * Binds the quick-order sheet layout to its views: a static id table tells mapBindings which views
 * to collect, the constructor hands them to the superclass, and a dirty-bit field records pending
 * work. setLang stores the language object and sets bit 0x1, and invalidateAll sets bit 0x2; each
 * then asks for a rebind. executeBindings clears every bit and writes nothing into the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.QuickOrderSheetBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

public class SheetFragmentQuickOrderBindingImpl extends QuickOrderSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these slots run from 1 to 4 and mapBindings must be asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_checkout_title, 1);
        sViewsWithIds.put(R.id.txt_sub_title_policy, 2);
        sViewsWithIds.put(R.id.edt_email, 3);
        sViewsWithIds.put(R.id.btn_request, 4);
    }

    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public SheetFragmentQuickOrderBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private SheetFragmentQuickOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts follow the id table: slot 4 is the request button, 3 the email field, 1 the
        // title and 2 the policy subtitle. A view of another type under those ids throws
        // ClassCastException here.
        super(bindingComponent, root, (ElmerioButtonView) bindings[4], (ElmerioEditText) bindings[3], (ElmerioTextView) bindings[1], (ElmerioTextView) bindings[2]);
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
    public void setLang(@Nullable LanguageWords lang) {
        this.mLang = lang;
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
