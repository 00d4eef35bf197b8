/*
 * Binds the language selection sheet: the id table picks out a titled icon view, a radio group and
 * a submit button, which the constructor passes to the superclass. setLanguageWords stores the
 * words, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears all bits and, whenever words are present, labels the submit button from them.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import com.elmerio.views.widgets.ElmerioButtonView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.binding.SheetFragmentSelectLanguageBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class SheetFragmentSelectLanguageBindingImpl extends SheetFragmentSelectLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.currency_group, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    private long mDirtyFlags = -1;

    public SheetFragmentSelectLanguageBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private SheetFragmentSelectLanguageBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots follow the id table: 1 is the title view, 2 the group registered as
        // currency_group, and 3 the submit button.
        super(bindingComponent, root, (ElmerioTextWithIconView) bindings[1], (RadioGroup) bindings[2], (ElmerioButtonView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the field starts at
            // -1.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The dirty bits are not consulted here. Any pass with words set rewrites the label, and
        // with null words the button keeps its current text.
        LanguageWords words = mLanguageWords;
        if (words != null) {
            submitButton.setText(words.getMobileApp().getSections().getDone());
        }
    }
}
