/*
 * Binds the main header section layout to LoyaltyItemBinding, passing it seven child views found
 * through an eight-slot id table: user image, loyalty button, loyalty card, loyalty container,
 * points, user name and welcome text. Besides the usual root tagging and dirty-bit handling, it
 * overrides setLanguageWords to keep the given words in an inherited field.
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
import app.binding.LoyaltyItemBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class SectionMainHeaderBindingImpl extends LoyaltyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 7 in the same order the constructor passes them, so bindings[1]
        // through bindings[7] map straight onto the superclass parameters.
        sViewsWithIds.put(R.id.iv_user_image, 1);
        sViewsWithIds.put(R.id.loyalty_button, 2);
        sViewsWithIds.put(R.id.loyalty_card, 3);
        sViewsWithIds.put(R.id.loyalty_container, 4);
        sViewsWithIds.put(R.id.tv_points, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_welcome, 7);
    }

    private long mDirtyFlags = -1;

    public SectionMainHeaderBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private SectionMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts must match the layout. loyalty_card is cast to the text-with-icon view, and
        // both loyalty_button and loyalty_container are cast to LinearLayout, so changing those
        // views' types in the layout requires changing these casts.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2], (ElmerioTextWithIconView) bindings[3], (LinearLayout) bindings[4], (ElmerioTextView) bindings[5], (ElmerioTextView) bindings[6], (ElmerioTextView) bindings[7]);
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
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        // Stores the words, null included, in the inherited mLanguageWords field; mDirtyFlags is
        // left unchanged and no rebind is requested.
        this.mLanguageWords = languageWords;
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
