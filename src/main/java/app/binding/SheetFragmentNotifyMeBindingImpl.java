/*
 * Puts the words from a LanguageWords value on the notify-me sheet's two text fields and two
 * buttons. The constructor finds the four views by slot, records this binding on the root and
 * marks everything dirty. setLanguageWords stores the words, sets a bit and schedules a rebind.
 * executeBindings takes and clears the bits under the lock and applies the words when any bit was
 * set and words exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class SheetFragmentNotifyMeBindingImpl extends SheetFragmentNotifyMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these ids take slots 1 to 4, and mapBindings is asked for 5
        // slots.
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_phone_number, 2);
        sViewsWithIds.put(R.id.btn_notify_me, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }

    /**
     * Bit 0x1 marks new words and bit 0x2 marks a full invalidate. The constructor's invalidateAll
     * sets the value to 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1;

    public SheetFragmentNotifyMeBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private SheetFragmentNotifyMeBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots line up with the parent constructor's order: email field, phone field, notify
        // button, cancel button.
        super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (Button) bindings[3], (Button) bindings[4]);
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
            // True until executeBindings resets the flags. Any setter or invalidate makes it true
            // again.
            return mDirtyFlags != 0;
        }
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
            // Taking and clearing the bits together under the lock keeps a setLanguageWords call
            // made during the pass from being lost. It sets its bit again and schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // The fields' hints and the buttons' labels: the store's words.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            this.etEmail.setHint(words.getCommon().getElements().get("email"));
            this.etPhoneNumber.setHint(words.getCommon().getElements().get("mobile"));
            // TextViewBindingAdapter.setText leaves the button alone when its text is unchanged,
            // so repeated passes with the same words do not reset it. A null words object skips
            // the whole block, and the previous hints and labels remain.
            TextViewBindingAdapter.setText(this.btnNotifyMe, words.getPages().getProducts().get("notify_availability"));
            TextViewBindingAdapter.setText(this.btnCancel, words.getCommon().getElements().get("cancel"));
        }
    }
}
