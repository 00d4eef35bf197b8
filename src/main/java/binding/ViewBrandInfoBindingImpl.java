/*
 * Binds the brand info view: the id table locates a banner image, a logo image and a description
 * text view, and the constructor hands them to the superclass in slot order. No data flows through
 * it. invalidateAll sets the single dirty bit and requests a rebind, and executeBindings clears
 * the bit without writing to any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ViewBrandInfoBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioTextView;

public class ViewBrandInfoBindingImpl extends ViewBrandInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_brand_banner, 1);
        sViewsWithIds.put(R.id.iv_brand_logo, 2);
        sViewsWithIds.put(R.id.tv_brand_description, 3);
    }

    private long mDirtyFlags = -1;

    public ViewBrandInfoBindingImpl(@NonNull View root) {
        // Four slots: the root at 0 and the three collected views at 1 to 3.
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewBrandInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Both images are cast to ImageView and the description to ElmerioTextView, so any change
        // to those views' types in the layout must be matched here.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (ElmerioTextView) bindings[3]);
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
