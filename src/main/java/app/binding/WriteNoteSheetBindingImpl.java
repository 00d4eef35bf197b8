/*
 * Fills the write-note sheet's title, note hint and send button label from a LanguageWords object.
 * setLanguageWords and invalidateAll set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and writes the three strings when
 * either bit is set. The constructor collects the views once through mapBindings into a four-slot
 * array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class WriteNoteSheetBindingImpl extends WriteNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 and 2 of the bindings array; slot 0 is the root and slot 3 is a
        // bound view without an id.
        sViewsWithIds.put(R.id.et_note, 1);
        sViewsWithIds.put(R.id.btn_send_note, 2);
    }

    @NonNull
    private final TextView mboundView3;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public WriteNoteSheetBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private WriteNoteSheetBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind, while bit 0x1 marks new LanguageWords; executeBindings
            // reacts to either.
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
        // Accepts no variable id, so LanguageWords can be set only through the typed setter.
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
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits, and its rebind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        String title = null;
        String hint = null;
        String save = null;
        // The sheet's title, the note field's hint and the send button's label.
        if ((dirtyFlags & 0x3L) != 0 && languageWords != null) {
            title = languageWords.getPages().getCart().get("add_note");
            hint = languageWords.getPages().getCart().get("note_hint");
            save = languageWords.getCommon().getElements().get("save");
        }
        // For example, after setLanguageWords the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.etNote.setHint(hint);
            TextViewBindingAdapter.setText(this.btnSendNote, save);
        }
    }
}
