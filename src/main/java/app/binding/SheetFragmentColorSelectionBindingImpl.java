/*
 * Connects the views of the color selection sheet to its binding class. These are a close icon, a
 * color picker, alpha and brightness bars, a hex text field, and reset and select buttons. The
 * constructor finds the views once through mapBindings, hands them to the parent by slot, tags the
 * root and marks everything dirty. setLanguageWords and invalidateAll set bits in mDirtyFlags and
 * schedule a rebind. The later executeBindings pass clears those bits, after which
 * hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import databinding.SheetFragmentColorSelectionBinding;

public class SheetFragmentColorSelectionBindingImpl extends SheetFragmentColorSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these run
        // from 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.color_picker_view, 2);
        sViewsWithIds.put(R.id.alpha_bar, 3);
        sViewsWithIds.put(R.id.brightness_bar, 4);
        sViewsWithIds.put(R.id.et_hexa_color, 5);
        sViewsWithIds.put(R.id.btn_reset, 6);
        sViewsWithIds.put(R.id.btn_select, 7);
    }

    /**
     * Bit 0x1 marks new language words and bit 0x2 marks a full invalidate. This initializer runs
     * only after the parent constructor returns, and the constructor's invalidateAll then replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1;

    public SheetFragmentColorSelectionBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
    }

    private SheetFragmentColorSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. The alpha bar from
        // slot 3 comes first and the close icon from slot 1 comes third, so a new view needs both
        // a new slot and the matching position here.
        super(bindingComponent, root, (AlphaSlideBar) bindings[3], (BrightnessSlideBar) bindings[4], (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[6], (ElmerioButtonView) bindings[7], (ColorPickerView) bindings[2], (ElmerioEditText) bindings[5]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted through this generic path, so callers must use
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
        // Every field change is ignored, so only setLanguageWords and invalidateAll schedule
        // rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. This is what lets hasPendingBindings turn
            // false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
