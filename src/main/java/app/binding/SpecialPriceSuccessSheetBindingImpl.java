/*
 * Fills the two button labels of a sheet layout from a LanguageWords object; the sheet also has a
 * message text view, which is held but never given text here. setLanguageWords stores the words,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears those bits under the same lock and writes both labels. Setting and
 * drawing are split, so several quick setter calls end in one redraw.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class SpecialPriceSuccessSheetBindingImpl extends SpecialPriceSuccessSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so message, browse_btn and continue_btn land at 1, 2 and 3, which must match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.browse_btn, 2);
        sViewsWithIds.put(R.id.continue_btn, 3);
    }

    /**
     * Bit 0x1 means the words changed and bit 0x2 means redraw everything. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public SpecialPriceSuccessSheetBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private SpecialPriceSuccessSheetBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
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
        // No variable ids are handled here, so every id reports false and callers must use
        // setLanguageWords directly.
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
            // The flags are read and cleared under the lock, so a setLanguageWords call during
            // this pass sets its bit again and schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        String browse = null;
        String keepShopping = null;
        // The browse button opens the quote's order; continue closes the sheet.
        if ((dirtyFlags & 0x3L) != 0 && languageWords != null) {
            browse = languageWords.getPages().getOrders().get("details");
            keepShopping = languageWords.getPages().getCart().get("continue_shopping");
        }
        // This runs whenever either bit is set, even with null words, so null words blank both
        // labels. Example: after invalidateAll alone the flags are 0x2, 0x2 & 0x3 = 2, and both
        // buttons get null text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseBtn, browse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueBtn, keepShopping);
        }
    }
}
