/*
 * Binds a gift information layout made of a message section, an image selection section, a
 * selected-image preview with a remove icon, and an image list. Seven ids fill slots 1 to 7 of an
 * eight-slot array, and the constructor casts each slot to the widget type the superclass expects.
 * No data is bound into these views, so the class only tracks whether a rebind is pending.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ViewGiftInformationBinding;
import com.app.cardial.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

public class ViewGiftInformationBindingImpl extends ViewGiftInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: container_select_gift_message 1, et_message 2, tv_gift_message 3,
        // container_select_image 4, iv_image_selected 5, iv_remove_image 6, rv_images 7.
        sViewsWithIds.put(R.id.container_select_gift_message, 1);
        sViewsWithIds.put(R.id.et_message, 2);
        sViewsWithIds.put(R.id.tv_gift_message, 3);
        sViewsWithIds.put(R.id.container_select_image, 4);
        sViewsWithIds.put(R.id.iv_image_selected, 5);
        sViewsWithIds.put(R.id.iv_remove_image, 6);
        sViewsWithIds.put(R.id.rv_images, 7);
    }

    private long mDirtyFlags = -1;

    public ViewGiftInformationBindingImpl(@NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above.
        this(null, root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewGiftInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives the views in slot order 1, 4, 2, 5, 6, 7, 3, so both containers
        // come first and tv_gift_message comes last. Renumbering the table means updating these
        // indexes too.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (ElmerioEditText) bindings[2], (ImageView) bindings[5], (ElmerioIcons) bindings[6], (RecyclerView) bindings[7], (ElmerioTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a deferred executeBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag is 0, meaning executeBindings has run since the last
        // invalidation.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
