/*
 * Concrete binding for fragment_profile that maps views into slots, records changed inputs in
 * dirty-flag bits and applies them in executeBindings. Bit 0x1 marks a new LanguageWords and bit
 * 0x2 marks a full invalidation. setLanguageWords and invalidateAll set their bit and ask for a
 * rebind; executeBindings later clears all bits and writes the save label when either bit was set.
 * The flags are read and written only under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.models.LanguageWords;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this map, and the
     * constructor reads it as a plain View.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.iv_user_image, 2);
        sViewsWithIds.put(R.id.icon_edit_image, 3);
        sViewsWithIds.put(R.id.et_first_name, 4);
        sViewsWithIds.put(R.id.et_last_name, 5);
        sViewsWithIds.put(R.id.layout_email, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tv_email_arrow, 8);
        sViewsWithIds.put(R.id.layout_phone, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_phone_arrow, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.tv_birth_date, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
        sViewsWithIds.put(R.id.btn_delete_account, 15);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ProfileFragmentBindingImpl(@NonNull View root) {
        // Allocates 16 slots: slot 0 plus one for each of the fifteen ids mapped above. There are
        // no included layouts.
        this(null, root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private ProfileFragmentBindingImpl(@Nullable Object bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, using the numbers from the
        // map above. Changing a slot number means changing both places.
        super(bindingComponent, root, (SwipeRefreshLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (Button) bindings[14], (DeleteAccountView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be found from that view. invalidateAll
        // then schedules the first full binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is dropped. Nothing is lost,
            // because executeBindings reacts to either bit in the same way.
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
        // LanguageWords cannot be set by variable id here; only setLanguageWords sets it.
        return false;
    }

    @Override
    public void setLanguageWords(@Nullable LanguageWords languageWords) {
        this.mLanguageWords = languageWords;
        synchronized (this) {
            // The OR keeps any pending 0x2 bit.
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
        // The flags are copied and cleared under the lock. A setLanguageWords that arrives during
        // binding therefore sets a fresh bit and triggers another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageWords words = mLanguageWords;
        // Example: after construction the flags are 0x2, and after a setLanguageWords with no
        // rebind in between they are 0x3. Either value masks with 0x3 to non-zero. With null
        // words, the button text is left unchanged.
        if ((dirtyFlags & 0x3L) != 0 && words != null) {
            // Reads the entry keyed "save" from the common elements of the current words.
            btnSave.setText(words.getCommon().getElements().get("save"));
        }
    }
}
