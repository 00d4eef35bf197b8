/*
 * Binds a product description section with fifteen identified views. Among them are a TabLayout, a
 * WebView inside a ConstraintLayout, several RecyclerViews, an OptionsView and a
 * WeightAndSizeTableView. The public constructor has mapBindings find each view by id and place it
 * in the slot given in the static map. The private constructor then casts every slot to its widget
 * type and passes all fifteen to the superclass in that class's parameter order. No variables or
 * observed fields exist, so a rebind only resets the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.NewDescriptionBinding;
import com.app.cardial.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

public class SectionProductDescriptionNewDesignBindingImpl extends NewDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 15, and slot 0 is kept for the root. A new view
        // needs the next free number and a larger count in the constructor.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tv_section_title, 2);
        sViewsWithIds.put(R.id.container_details, 3);
        sViewsWithIds.put(R.id.web_view_container, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.tv_show_more, 6);
        sViewsWithIds.put(R.id.rv_installments, 7);
        sViewsWithIds.put(R.id.rv_tags, 8);
        sViewsWithIds.put(R.id.weight_and_size_table, 9);
        sViewsWithIds.put(R.id.comments_container, 10);
        sViewsWithIds.put(R.id.options_container, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.tv_edit_options, 13);
        sViewsWithIds.put(R.id.rv_selected_option, 14);
        sViewsWithIds.put(R.id.options_view, 15);
    }

    private long mDirtyFlags = -1;

    public SectionProductDescriptionNewDesignBindingImpl(@NonNull View root) {
        // 16 is one root slot plus fifteen mapped views, so it must stay one above the largest
        // slot number.
        this(null, root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private SectionProductDescriptionNewDesignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts take slots out of order to match the superclass parameters: comments_container
        // comes first from slot 10, and weight_and_size_table comes last from slot 9. If the
        // layout changes one of these views to another type, its cast throws ClassCastException
        // here.
        super(bindingComponent, root, (LinearLayout) bindings[10], (LinearLayout) bindings[3], (AppCompatImageView) bindings[12], (LinearLayout) bindings[11], (OptionsView) bindings[15], (RecyclerView) bindings[7], (RecyclerView) bindings[14], (RecyclerView) bindings[8], (TabLayout) bindings[1], (ElmerioTextView) bindings[13], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[6], (ElmerioWebView) bindings[5], (ConstraintLayout) bindings[4], (WeightAndSizeTableView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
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
