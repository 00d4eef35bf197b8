/*
 * Concrete binding for the update-user-info layout, and the only one here whose rebind writes to
 * views. Setting the words raises bit 0x1 and invalidateAll sets 0x2 in a shared mask, each
 * followed by a rebind request. executeBindings takes and clears the mask under the lock. If
 * either bit was set and words exist, it then writes the button text and email hint from the
 * common word table.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.elmerio.views.widgets.ElmerioButtonView;
import android.widget.LinearLayout;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class FragmentUpdateUserInfoBindingImpl extends FragmentUpdateUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: et_email maps to 4, so
        // bindings[4] becomes the ElmerioEditText.
        sViewsWithIds.put(R.id.change_email_container, 1);
        sViewsWithIds.put(R.id.change_phone_no_container, 2);
        sViewsWithIds.put(R.id.btn_register, 3);
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.phone_input, 5);
    }

    /**
     * Bit 0x1 marks changed words and 0x2 a full invalidate; -1 is replaced by 0x2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentUpdateUserInfoBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateUserInfoBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ElmerioButtonView) bindings[3], (ElmerioEditText) bindings[4], (PhoneNumberView) bindings[5]);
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
        // The mask is copied and zeroed in one locked step, so a setLanguage arriving during the
        // writes raises its bit again and is handled on the next pass rather than lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both writes use the same words even if setLanguage runs
        // meanwhile.
        LanguageWords words = mLanguage;
        // The 0x3 mask accepts either reason: flags are 0x2 after construction and at least 0x1
        // after setLanguage. With null words nothing is written, so the previous text and hint
        // stay; they are not cleared.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            // Both strings come from the common section's elements, looked up by the keys continue
            // and email.
            btnRegister.setText(words.getCommon().getElements().get("continue"));
            etEmail.setHint(words.getCommon().getElements().get("email"));
        }
    }
}
