/*
 * Declares the binding for sheet_fragment_delete_account, which has a delete button, a cancel
 * button and a LanguageWords value whose setter a subclass supplies. The static inflate and bind
 * overloads default the component through DataBindingUtil and end in ViewDataBinding's
 * inflateInternal or bind with this layout id. The object returned is the concrete subclass, which
 * stores the words, marks them dirty and applies them to the buttons on its next binding pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class SheetFragmentDeleteAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDeleteAccount;

    @NonNull
    public final Button btnCancel;

    /**
     * Kept here so getLanguageWords works for every subclass. The subclass setter is the only
     * writer shown.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected SheetFragmentDeleteAccountBinding(Object bindingComponent, View root, Button btnDeleteAccount, Button btnCancel) {
        // The zero local-field count means the words object is not observed. Changing it only
        // shows after setLanguageWords is called again.
        super(bindingComponent, root, 0);
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnCancel = btnCancel;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the button texts
     * change on the next pass, not at once.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SheetFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the sheet to root straight away, while false uses root only for
        // layout parameters.
        return ViewDataBinding.<SheetFragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.sheet_fragment_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view, which the caller, such as a dialog, must place in a container.
        return ViewDataBinding.<SheetFragmentDeleteAccountBinding>inflateInternal(inflater, R.layout.sheet_fragment_delete_account, null, false, component);
    }

    public static SheetFragmentDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already be the root of sheet_fragment_delete_account, because the result
        // is cast to this type.
        return (SheetFragmentDeleteAccountBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_delete_account);
    }
}
