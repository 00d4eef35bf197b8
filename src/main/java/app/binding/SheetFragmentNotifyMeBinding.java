/*
 * Declares the binding for sheet_fragment_notifiy_me, which has an email field, a phone number
 * field, a notify button, a cancel button and a LanguageWords value. The static inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to ViewDataBinding's
 * inflateInternal or bind with this layout id. The object returned is the concrete subclass.
 * Calling its setLanguageWords stores the words and schedules a pass that writes the field hints
 * and button labels.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class SheetFragmentNotifyMeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final Button btnNotifyMe;

    @NonNull
    public final Button btnCancel;

    /**
     * Held in the base so getLanguageWords works for any subclass. The subclass setter writes it.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected SheetFragmentNotifyMeBinding(Object bindingComponent, View root, EditText etEmail, EditText etPhoneNumber, Button btnNotifyMe, Button btnCancel) {
        // Zero observed local fields, so later changes inside the words object do not reach the
        // views unless setLanguageWords is called again.
        super(bindingComponent, root, 0);
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.btnNotifyMe = btnNotifyMe;
        this.btnCancel = btnCancel;
    }

    /**
     * The implementation stores the value and schedules a rebind, so the hints and labels update
     * on the next pass, not at once.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static SheetFragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the sheet to root, while false keeps it detached and uses root
        // only for layout parameters.
        return ViewDataBinding.<SheetFragmentNotifyMeBinding>inflateInternal(inflater, R.layout.sheet_fragment_notifiy_me, root, attachToRoot, component);
    }

    @NonNull
    public static SheetFragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SheetFragmentNotifyMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned sheet has no parent, so the caller must add it to a container.
        return ViewDataBinding.<SheetFragmentNotifyMeBinding>inflateInternal(inflater, R.layout.sheet_fragment_notifiy_me, null, false, component);
    }

    public static SheetFragmentNotifyMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SheetFragmentNotifyMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from sheet_fragment_notifiy_me, because the library's
        // result for that id is cast to this type.
        return (SheetFragmentNotifyMeBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_notifiy_me);
    }
}
