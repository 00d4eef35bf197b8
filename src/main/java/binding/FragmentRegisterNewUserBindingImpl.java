/*
 * Fills the registration screen's views from the language words. setLanguageWords stores the value
 * and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then writes the continue label and the mobile hint if either bit was set
 * and words are present. The email field is mapped but never written here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;

public class FragmentRegisterNewUserBindingImpl extends FragmentRegisterNewUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_mobile, 1);
        sViewsWithIds.put(R.id.tv_auth_email, 2);
        sViewsWithIds.put(R.id.continue_b, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentRegisterNewUserBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so button slot 3 comes first and mobile
        // slot 1 last.
        super(bindingComponent, root, (ElmerioButtonView) bindings[3], (ElmerioEditText) bindings[2], (ElmerioEditText) bindings[1]);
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
            // Copying and then zeroing inside the lock means a setLanguageWords call that arrives
            // during the view updates sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // Example: right after construction the flags are 0x2 and words are null, so nothing is
        // written. A later setLanguageWords leaves 0x1, and 0x1 & 0x3 is non-zero, so both texts
        // are set. Setting words back to null leaves the previous texts in place.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            continueB.setText(words.getCommon().getElements().get("continue"));
            tvAuthMobile.setHint(words.getCommon().getElements().get("mobile"));
        }
    }
}
