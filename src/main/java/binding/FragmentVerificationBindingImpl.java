/*
 * Fills the verification screen's button and resend titles from the language words.
 * setLanguageWords stores the words, sets dirty bit 0x1, schedules a rebind and then forces the
 * binding immediately, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. If either bit was set and words are present, it writes the verify label
 * and the three resend titles. The code input and the sent-to text are mapped but never written
 * here.
 */
package binding;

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
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_view, 1);
        sViewsWithIds.put(R.id.btn_verify, 2);
        sViewsWithIds.put(R.id.resend_via_email, 3);
        sViewsWithIds.put(R.id.resend_via_sms, 4);
        sViewsWithIds.put(R.id.resend_via_voice, 5);
        sViewsWithIds.put(R.id.tv_sent_to, 6);
    }

    private long mDirtyFlags = -1;

    public FragmentVerificationBindingImpl(@NonNull View root) {
        this(null, root, mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so button slot 2 comes
        // before input slot 1.
        super(bindingComponent, root, (ElmerioButtonView) bindings[2], (ElmerioEditText) bindings[1], (ElmerioTextWithIconView) bindings[3], (ElmerioTextWithIconView) bindings[4], (ElmerioTextWithIconView) bindings[5], (ElmerioTextView) bindings[6]);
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
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The forced pass below clears the flags, so a later scheduled pass finds no dirty bit and
        // writes nothing unless something changes again.
        requestRebind();
        // Bound at once: the resend countdown, started with the screen, keeps the titles it finds.
        executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing the flags together under the lock means a change
            // arriving mid-pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // Example: a first setLanguageWords call before any pass leaves 0x2 | 0x1 = 0x3, which
        // masks to non-zero, so with words present all four texts are set at once.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            btnVerify.setText(words.getMobileApp().getStrings().get("activation"));
            resendViaEmail.setTitle(words.getMobileApp().getStrings().get("resend_by_email"));
            resendViaSms.setTitle(words.getMobileApp().getStrings().get("resend_by_sms"));
            resendViaVoice.setTitle(words.getMobileApp().getStrings().get("resend_by_voice"));
        }
    }
}
