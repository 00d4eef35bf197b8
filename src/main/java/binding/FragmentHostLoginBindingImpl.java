/*
 * Binds the host login layout, exposing only its title text view to the base class. mapBindings
 * uses the id map to put that view into slot 1 and the root into slot 0. The root is not passed
 * up: its tag is cleared and this binding is stored on it. With no variables, invalidateAll sets
 * the dirty mask to 0x1 and executeBindings just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;
import databinding.FragmentHostLoginBinding;

public class FragmentHostLoginBindingImpl extends FragmentHostLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
    }

    private long mDirtyFlags = -1;

    public FragmentHostLoginBindingImpl(@NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the title.
        this(null, root, mapBindings(null, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHostLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base class receives slot 1 only; slot 0 is used just for the tag reset below.
        super(bindingComponent, root, (ElmerioTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
