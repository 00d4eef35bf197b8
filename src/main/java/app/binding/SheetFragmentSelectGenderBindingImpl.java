/*
 * Implements the gender sheet binding. It maps the layout's views into an array, records changed
 * inputs in a bit set, and writes the male and female labels from LanguageWords when
 * executeBindings runs. Bit 0x1 marks a new LanguageWords value and bit 0x2 marks a full
 * invalidation. Setters set bits under the object lock and then call requestRebind.
 * executeBindings copies and clears the bits in one locked step, so a change made while it runs is
 * kept for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public class SheetFragmentSelectGenderBindingImpl extends SheetFragmentSelectGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are the array slots that mapBindings fills and the private constructor
        // reads. Slot 1 is the group, 2 the male button and 3 the female button.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.male_radio_button, 2);
        sViewsWithIds.put(R.id.female_radio_button, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public SheetFragmentSelectGenderBindingImpl(@NonNull View root) {
        // The array has four slots. Index 0 is the root, and slots 1 to 3 come from sViewsWithIds.
        this(null, root, mapBindings(null, root, 4, sIncludes, sViewsWithIds));
    }

    private SheetFragmentSelectGenderBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RadioGroup) bindings[1], (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. Both bits fall under
            // the same 0x3 mask, so the labels are still rewritten.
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
        // No variable id is accepted here, so LanguageWords reaches this binding only through
        // setLanguageWords.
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
        LanguageWords words = mLanguageWords;
        // Either bit triggers the update, but a null value writes nothing. For example, after
        // setLanguageWords(null) the flags are 0x1 and the mask matches, yet both buttons keep
        // their current text.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            maleRadioButton.setText(words.getPages().getProfile().get("male"));
            femaleRadioButton.setText(words.getPages().getProfile().get("female"));
        }
    }
}
