/*
 * Binds the force-update mobile number sheet, filling its title, phone hint, verification-code
 * hint and submit label from a LanguageWords object. setLanguageWords stores the object, marks bit
 * 0x1 and requests a rebind. executeBindings later takes and clears the flags, and if either that
 * bit or the invalidate-all bit 0x2 is set, it looks the four strings up by key.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import databinding.ForceUpdateMobileNumberBinding;

public class ForceUpdateMobileNumberBindingImpl extends ForceUpdateMobileNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_input, 1);
        sViewsWithIds.put(R.id.pin_view, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
    }

    /** The sheet's title. */
    @NonNull
    private final ElmerioTextView mboundView4;

    private long mDirtyFlags = -1;

    public ForceUpdateMobileNumberBindingImpl(@NonNull View root) {
        // Five slots: the root at 0, the three id-mapped views at 1 to 3, and the title at 4,
        // which is located through its binding tag rather than the id map.
        this(null, root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private ForceUpdateMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ElmerioButtonView) bindings[3], (PhoneNumberView) bindings[1], (ElmerioEditText) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView4 = (ElmerioTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, one above the 0x1 used by the language words, so both
            // fall under the 0x3 mask checked in executeBindings.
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
        // Always false, so the language words can only be supplied through setLanguageWords, not
        // by variable id.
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
            // Flags are copied and zeroed under the lock, so a setter call during this pass marks
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // Example: after setLanguageWords alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the texts are written. The phone hint goes on the inner et_phone_number field, which is
        // looked up on every pass. With null words nothing is written, and the views keep their
        // earlier texts.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            mboundView4.setText(words.getMobileApp().getStrings().get("add_mobile_number"));
            ((TextView) phoneInput.findViewById(R.id.et_phone_number)).setHint(words.getCommon().getElements().get("mobile"));
            pinView.setHint(words.getMobileApp().getStrings().get("verification_code"));
            btnSubmit.setText(words.getCommon().getElements().get("continue"));
        }
    }
}
