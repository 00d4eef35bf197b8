/*
 * Binds a layout whose root LinearLayout holds a CategoriesHomePageView and a CustomSearchView.
 * The static id table tells mapBindings which array slot each child fills. The constructor casts
 * those slots, hands them to the superclass and then starts the dirty-flag cycle. With no
 * variables or observed fields, a rebind only clears the flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.ViewCategoriesAndSearchBinding;
import com.app.cardial.R;
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;

public class ViewCategoriesAndSearchBindingImpl extends ViewCategoriesAndSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; a view with id categories_view lands in
        // bindings[1] and reaches the superclass as the CategoriesHomePageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_view, 1);
        sViewsWithIds.put(R.id.custom_search_view, 2);
    }

    private long mDirtyFlags = -1;

    public ViewCategoriesAndSearchBindingImpl(@NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(null, root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewCategoriesAndSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments go in slot order 1, 0, 2, not 0, 1, 2. A view of another type under one of
        // these ids makes its cast throw ClassCastException.
        super(bindingComponent, root, (CategoriesHomePageView) bindings[1], (LinearLayout) bindings[0], (CustomSearchView) bindings[2]);
        this.container.setTag(null);
        // setRootTag stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than binding right away.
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

    /**
     * There are no expressions to apply to the views, so the only work is clearing the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
