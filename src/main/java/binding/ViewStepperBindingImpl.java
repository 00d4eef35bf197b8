/*
 * Binds the stepper. mapBindings collects the root and eight ided views into a nine-slot array,
 * and the constructor passes them to the superclass in slot order: three name labels, three point
 * views typed as TextView, and two line views kept as plain View. There is no variable, so
 * invalidateAll and executeBindings only set and clear one dirty bit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.binding.ViewStepperBinding;
import com.app.cardial.R;

public class ViewStepperBindingImpl extends ViewStepperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the table order. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_first_name, 1);
        sViewsWithIds.put(R.id.tv_second_name, 2);
        sViewsWithIds.put(R.id.tv_third_name, 3);
        sViewsWithIds.put(R.id.first_point_view, 4);
        sViewsWithIds.put(R.id.second_point_view, 5);
        sViewsWithIds.put(R.id.third_point_view, 6);
        sViewsWithIds.put(R.id.testimonial_line_view, 7);
        sViewsWithIds.put(R.id.line_view, 8);
    }

    private long mDirtyFlags = -1;

    public ViewStepperBindingImpl(@NonNull View root) {
        // Size 9 covers the root plus the eight table entries.
        this(null, root, mapBindings(null, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewStepperBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 4 to 6, the point views, are cast to TextView, while slots 7 and 8 stay View. A
        // layout where a point view is not a TextView throws here.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7], (View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit used, because the layout has no expressions.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so the answer
            // matches the last completed write.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing depends on data, so clearing the mask completes the pass.
            mDirtyFlags = 0;
        }
    }
}
