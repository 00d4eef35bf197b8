/*
 * Binds the comment input cell: it resolves an avatar image, a comment edit text and two text
 * views by id and passes them to the superclass. The layout declares no variables, so setVariable
 * rejects every id. executeBindings only clears the dirty flag that invalidateAll set from the
 * constructor.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.CellSendCommentBinding;
import com.app.cardial.R;

public class CellSendCommentBindingImpl extends CellSendCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 in this order, and the super call reads them back in the same
        // order.
        sViewsWithIds.put(R.id.avatar_img, 1);
        sViewsWithIds.put(R.id.et_comment, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }

    private long mDirtyFlags = -1;

    public CellSendCommentBindingImpl(@NonNull View root) {
        // Five slots: the root at 0 and the four views with ids.
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private CellSendCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag, because invalidateAll may be called from any thread while
        // executeBindings clears it on the UI thread.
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
        // Returns false for every id, because the layout declares no variables, so callers see the
        // variable as not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so no field change can ever call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
