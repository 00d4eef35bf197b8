/*
 * Binds the report-comment sheet, whose report and cancel buttons take their labels from a
 * LanguageWords object. setLanguageWords stores the object, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock, then writes both labels when either bit is set and the words are present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import databinding.SheetFragmentReportCommentBinding;

public class SheetFragmentReportCommentBindingImpl extends SheetFragmentReportCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_report, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    private long mDirtyFlags = -1;

    public SheetFragmentReportCommentBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SheetFragmentReportCommentBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2]);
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
        // The bits are copied and cleared in one locked step. A setter called after this point
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // The buttons' labels: the store's words (the comments' "report" and the common "cancel").
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            // Example: after construction the flags are 0x2, and the mask 0x3 lets the pass
            // through, but with the words still null nothing is written. A later setLanguageWords
            // leaves 0x1, which also passes, and the labels are set.
            TextViewBindingAdapter.setText(this.btnReport, words.getBlocks().getComments().get("report"));
            TextViewBindingAdapter.setText(this.btnCancel, words.getCommon().getElements().get("cancel"));
        }
    }
}
