/*
 * Binds the login screen: twelve children are mapped to slots 1 to 12 and handed to the base
 * class, and one LanguageWords object drives the texts. Bit 0x1 means the words changed through
 * setLanguageWords; bit 0x2 means a full refresh through invalidateAll. executeBindings snapshots
 * and clears both bits under the lock. If either bit was set and the words are non-null, it copies
 * the continue label, email hint and skip label into their views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.google.android.material.tabs.TabLayout;
import databinding.FragmentLoginBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.email_input, 3);
        sViewsWithIds.put(R.id.password_input, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
        sViewsWithIds.put(R.id.forced_view, 6);
        sViewsWithIds.put(R.id.divider_screen, 7);
        sViewsWithIds.put(R.id.apple_button, 8);
        sViewsWithIds.put(R.id.google_button, 9);
        sViewsWithIds.put(R.id.facebook_button, 10);
        sViewsWithIds.put(R.id.feedback_text, 11);
        sViewsWithIds.put(R.id.phone_layout, 12);
    }

    private long mDirtyFlags = -1;

    public FragmentLoginBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 8 comes first and slot 2 last;
        // each cast must match the view type at its slot.
        super(bindingComponent, root, (View) bindings[8], (View) bindings[7], (ElmerioEditText) bindings[3], (View) bindings[10], (ElmerioTextView) bindings[11], (ElmerioTextView) bindings[6], (View) bindings[9], (ImageView) bindings[1], (ElmerioEditText) bindings[4], (PhoneNumberView) bindings[12], (ElmerioButtonView) bindings[5], (TabLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a separate bit from the words change, though executeBindings treats both alike.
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
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // OR keeps any pending 0x2 bit: after the constructor the mask is 0x2, and setting
            // words makes it 0x3.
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
            // Reading and clearing the mask in one locked block means a change arriving afterwards
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // A mask of 0x2 (just invalidated) or 0x1 (new words) both match 0x3; null words leave the
        // current texts untouched.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            submitButton.setText(words.getCommon().getElements().get("continue"));
            emailInput.setHint(words.getCommon().getElements().get("email"));
            forcedView.setText(words.getMobileApp().getStrings().get("skip"));
        }
    }
}
