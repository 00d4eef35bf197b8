/*
 * Wires a section layout's title, subtitle, file picker, upload container, image name, caption and
 * progress views to typed fields of its base class. The constructor resolves every view once
 * through mapBindings, passes them in, and then marks the binding dirty. Rebinding only clears
 * mDirtyFlags, because no variable or observable field is bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.SectionUploadFileBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class SectionUploadFileBindingImpl extends SectionUploadFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so the ids take slots
        // 1 to 8 and the array size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_title, 1);
        sViewsWithIds.put(R.id.tv_section_subtitle, 2);
        sViewsWithIds.put(R.id.tv_select_file, 3);
        sViewsWithIds.put(R.id.container_file_upload, 4);
        sViewsWithIds.put(R.id.image_name, 5);
        sViewsWithIds.put(R.id.image_caption, 6);
        sViewsWithIds.put(R.id.upload_progress, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    private long mDirtyFlags = -1;

    public SectionUploadFileBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private SectionUploadFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 4, the
        // upload container, comes first, then slots 6, 5, 8, 2, 1, 3 and 7.
        super(bindingComponent, root, (LinearLayout) bindings[4], (ElmerioIcons) bindings[6], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[8], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[1], (ElmerioTextWithIconView) bindings[3], (ProgressBar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is scheduled only after every field and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
