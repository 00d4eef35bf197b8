/*
 * Binds the intro screen, exposing an image view and a button to the base class. The id map puts
 * the image in slot 1 and the button in slot 2, and mapBindings fills a three-slot array with them
 * after the root. The constructor passes them up, resets the root's tag, stores this binding on it
 * and marks it dirty. With nothing bound, executeBindings only clears the mask.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.FragmentIntroBinding;
import com.app.cardial.R;

public class FragmentIntroBindingImpl extends FragmentIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_intro, 1);
        // These slot numbers fix the indexes cast below: 1 must be an ImageView and 2 a Button, or
        // the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.btn_action, 2);
    }

    private long mDirtyFlags = -1;

    public FragmentIntroBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that calls executeBindings, which clears the 0x1
        // set just above.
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
