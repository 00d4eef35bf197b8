/*
 * Connects the splash layout to LottieAnimationBinding. The two included layouts, view_app_preview
 * and view_debug, become child bindings in slots 1 and 2, and the icon and animation views take
 * slots 3 and 4. The binding has no data of its own, so every lifecycle call is forwarded.
 * invalidateAll invalidates both children, hasPendingBindings is true if this binding or either
 * child is dirty, setLifecycleOwner passes the owner down, and executeBindings clears its own flag
 * and then runs each child's bindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.binding.DebugLayoutBinding;
import app.binding.LottieAnimationBinding;
import app.binding.PermissionLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.app.cardial.R;

public class FragmentSplashBindingImpl extends LottieAnimationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to match the five binding slots. The includes live under slot 0, the root, and the
        // three arrays line up by index: the first tag goes with slot 1 and its layout, the second
        // with slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_app_preview", "view_debug"},
            new int[] {1, 2},
            new int[] {R.layout.view_app_preview, R.layout.view_debug});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentSplashBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (PermissionLayoutBinding) bindings[1], (DebugLayoutBinding) bindings[2], (AppCompatImageView) bindings[3], (LottieAnimationView) bindings[4], (ConstraintLayout) bindings[0]);
        // Registering the children as contained bindings routes a rebind requested by either child
        // through this binding.
        setContainedBinding(this.includedLayoutOne);
        setContainedBinding(this.includedLayoutTwo);
        // container is slot 0, the root, so this clears the root's mapping tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includedLayoutOne.invalidateAll();
        includedLayoutTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutOne.setLifecycleOwner(lifecycleOwner);
        includedLayoutTwo.setLifecycleOwner(lifecycleOwner);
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
        // The children run after this binding's flag is cleared, in include order.
        executeBindingsOn(includedLayoutOne);
        executeBindingsOn(includedLayoutTwo);
    }
}
