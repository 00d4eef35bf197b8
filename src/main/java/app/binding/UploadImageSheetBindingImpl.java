/*
 * Fills the upload-image sheet's title text and done-button label from the stored LanguageWords.
 * The setter sets dirty bit 0x1 and invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings then swaps the flags to zero under the lock and writes both texts. The title
 * view has no id and is reached through its slot in the bindings array.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.elmerio.views.widgets.ElmerioButtonView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class UploadImageSheetBindingImpl extends UploadImageSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only done_btn and images_listing get id slots, 1 and 2. Slot 0 is the root, and slot 3
        // holds the id-less title view, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.done_btn, 1);
        sViewsWithIds.put(R.id.images_listing, 2);
    }

    /**
     * The title text view; it has no id, so the binding keeps its own reference to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * -1 reports pending work until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public UploadImageSheetBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private UploadImageSheetBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioButtonView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the tag after mapping leaves the view's tag free for other uses.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first bind pass writes both
        // texts even if setLanguageWords is never called.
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
            // OR-ing the bit keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 gives 0x3, and one
            // pass then covers both.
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
            // Taking and zeroing the flags in one locked step means a setter call during the pass
            // re-marks 0x1 and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        String title = null;
        String done = null;
        // The sheet's title (the item's attachments) and its done button.
        if ((dirtyFlags & 0x3L) != 0 && languageWords != null) {
            title = languageWords.getPages().getProducts().get("attachments");
            done = languageWords.getMobileApp().getSections().getDone();
        }
        // Either bit triggers the writes, including with null words, so null words clear both
        // texts. Example: flags 0x1 & 0x3 = 1, which is non-zero, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            // The done label goes through the button's own setText, not the TextView adapter used
            // for the title.
            this.doneBtn.setText(done);
        }
    }
}
