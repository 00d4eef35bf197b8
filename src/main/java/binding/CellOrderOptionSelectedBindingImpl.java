/*
 * Binds the ordered-option cell layout to CellOrderOptionSelectedBinding. mapBindings fills five
 * slots: the root, the option name, the value name, the colour image and the download-file view.
 * The four child views are cast and handed to the superclass in slot order. The dirty flag starts
 * as all bits set, invalidateAll sets it to 1, and executeBindings clears it. No view is updated,
 * because there are no variables or observed fields.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.CellOrderOptionSelectedBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class CellOrderOptionSelectedBindingImpl extends CellOrderOptionSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_option_name, 1);
        sViewsWithIds.put(R.id.tv_value_name, 2);
        sViewsWithIds.put(R.id.iv_color, 3);
        // Slots 1 to 4 are used, so mapBindings is asked for five. Compared with the plain
        // selected-option cell, this layout adds tv_download_file in slot 4.
        sViewsWithIds.put(R.id.tv_download_file, 4);
    }

    private long mDirtyFlags = -1;

    public CellOrderOptionSelectedBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private CellOrderOptionSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // tv_option_name is a plain TextView, while tv_value_name and tv_download_file are both
        // the text-with-icon type and iv_color is an ImageView. Any layout change to these types
        // must also change these casts.
        super(bindingComponent, root, (TextView) bindings[1], (ElmerioTextWithIconView) bindings[2], (ImageView) bindings[3], (ElmerioTextWithIconView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so only the flag write holds the lock.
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
        // No variable ids exist for this layout, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
