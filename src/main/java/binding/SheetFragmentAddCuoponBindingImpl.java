/*
 * Holds a coupon sheet's coupon input, placeholder text and add button for the base class, found
 * once in the constructor. Nothing is bound from data: setVariable rejects every id, and
 * executeBindings only resets the dirty mask that invalidateAll sets.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.binding.AddCouponSheetBinding;
import com.app.cardial.R;

public class SheetFragmentAddCuoponBindingImpl extends AddCouponSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 3, plus the root at slot 0, give the array size of 4 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_input, 1);
        sViewsWithIds.put(R.id.placehoder, 2);
        sViewsWithIds.put(R.id.add_coupon, 3);
    }

    private long mDirtyFlags = -1;

    public SheetFragmentAddCuoponBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the component as a plain Object; the public constructor always passes null.
     */
    private SheetFragmentAddCuoponBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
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
            // True from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id belongs to this layout.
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
