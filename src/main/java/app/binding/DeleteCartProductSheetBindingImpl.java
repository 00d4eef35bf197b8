/*
 * Concrete binding for the delete-cart-product sheet: it maps the layout's views into an array,
 * keeps them, and fills three texts from LanguageWords. Changes are tracked as bits in
 * mDirtyFlags: setLanguageWords sets 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings reads and clears the flags under the lock, then rewrites the texts when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class DeleteCartProductSheetBindingImpl extends DeleteCartProductSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots in the bindings array to the views that have ids: confirm_btn goes to 1
        // and btn_cancel to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_btn, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
    }

    @NonNull
    private final TextView mboundView3;

    private long mDirtyFlags = -1;

    public DeleteCartProductSheetBindingImpl(@NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root, 1 and 2 are the buttons from sViewsWithIds,
        // and 3 is the text view, which is found by its binding tag rather than by an id.
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private DeleteCartProductSheetBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        // Clearing the views' binding tags marks them as processed. The root instead gets this
        // binding as its tag, so a later bind on it finds this object.
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the initial -1 rather than adding a bit; 0x2 alone is enough, because
            // executeBindings treats any bit in 0x3 as making all three texts dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords languageWords = mLanguageWords;
        String question = null;
        String confirm = null;
        String cancel = null;
        // The sheet's question, its confirm label and its cancel label.
        if ((dirtyFlags & 0x3L) != 0 && languageWords != null) {
            question = languageWords.getPages().getCart().get("remove_item_confirmation");
            confirm = languageWords.getMobileApp().getSections().getYes();
            cancel = languageWords.getCommon().getElements().get("cancel");
        }
        // If no words were set, all three values stay null and the texts are cleared; this is what
        // happens on the first bind after construction when setLanguageWords has not been called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, question);
            TextViewBindingAdapter.setText(this.confirmBtn, confirm);
            TextViewBindingAdapter.setText(this.btnCancel, cancel);
        }
    }
}
