/*
 * Concrete binding for the product description layout. It locates nineteen views by ID plus the
 * root and passes them to its base binding. No view in the layout is bound to data, so the dirty
 * mask only records that an invalidation happened, and executeBindings simply clears it. The
 * runtime's invalidate, pending-check and execute cycle is kept without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cardial.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;

public final class ProductDescriptionBinding extends DefaultDescriptionBinding {

    /**
     * IDs fill slots 1 to 19 and slot 0 holds the root, so no slot here is filled through a
     * binding tag.
     */
    public static final SparseIntArray sViewIds;

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.separator_line, 1);
        sViewIds.put(R.id.tv_details, 2);
        sViewIds.put(R.id.web_view_container, 3);
        sViewIds.put(R.id.web_view, 4);
        sViewIds.put(R.id.shadow_view, 5);
        sViewIds.put(R.id.line_breaker, 6);
        sViewIds.put(R.id.tv_show_more, 7);
        sViewIds.put(R.id.options_container, 8);
        sViewIds.put(R.id.iv_options, 9);
        sViewIds.put(R.id.tv_options, 10);
        sViewIds.put(R.id.iv_arrow, 11);
        sViewIds.put(R.id.tv_edit_options, 12);
        sViewIds.put(R.id.rv_selected_option, 13);
        sViewIds.put(R.id.options_view, 14);
        sViewIds.put(R.id.options_fragment, 15);
        sViewIds.put(R.id.container_details, 16);
        sViewIds.put(R.id.rv_slogs, 17);
        sViewIds.put(R.id.rv_tags, 18);
        sViewIds.put(R.id.view_weight_and_size_table, 19);
    }

    public ProductDescriptionBinding(View root) {
        // Twenty slots: the root plus the nineteen IDs.
        this(root, ViewDataBinding.mapBindings(null, root, 20, null, sViewIds));
    }

    private ProductDescriptionBinding(View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout, or construction throws
        // ClassCastException.
        super(null, root, (AppCompatImageView) bindings[11], (View) bindings[6], (ConstraintLayout) bindings[8], (OptionsView) bindings[14], (RecyclerView) bindings[13], (RecyclerView) bindings[17], (RecyclerView) bindings[18], (View) bindings[1], (View) bindings[5], (ElmerioTextView) bindings[2], (ElmerioTextView) bindings[12], (ElmerioTextView) bindings[10], (ElmerioTextView) bindings[7], (WeightAndSizeTableView) bindings[19], (ElmerioWebView) bindings[4], (ConstraintLayout) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so DataBindingUtil lookups on that view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Invalidates any data that use a Bindable Variables.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag. It makes hasPendingBindings report true until the next
                // executeBindings.
                dirtyFlags = 0x1;
        }
        this.requestRebind();
    }

    /**
     * Indicates if any data that use a Bindable Variables have been invalidated.
     * @return True if any Bindable Variable has been invalidated.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Clears the dirty flags; this layout has no bound values.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting without taking a copy is enough here, because no bit selects any work.
            this.dirtyFlags = 0;
        }
    }
}
