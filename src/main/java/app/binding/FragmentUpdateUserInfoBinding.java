/*
 * Gives the update-user-info screen typed handles on its email and phone containers, its button,
 * the email field and the phone input, plus one variable holding the screen's words. The concrete
 * binding implements setLanguage to store the words and schedule a rebind that fills the button
 * text and email hint from them. getLanguage returns the same stored value. The inflate overloads
 * create views from the layout and the bind overloads wrap an already inflated view. Both end in
 * the library with the default component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elmerio.views.widgets.ElmerioButtonView;
import android.widget.LinearLayout;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class FragmentUpdateUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout changeEmailContainer;

    @NonNull
    public final LinearLayout changePhoneNoContainer;

    @NonNull
    public final ElmerioButtonView btnRegister;

    @NonNull
    public final ElmerioEditText etEmail;

    @NonNull
    public final PhoneNumberView phoneInput;

    /**
     * Null until setLanguage runs; the concrete binding reads it during each rebind, so replacing
     * it changes the button text and email hint on the next pass.
     */
    @Nullable
    protected LanguageWords mLanguage;

    /**
     * Zero local fields are passed to the super constructor, so only explicit setter calls trigger
     * a rebind.
     */
    protected FragmentUpdateUserInfoBinding(Object bindingComponent, View root, LinearLayout changeEmailContainer, LinearLayout changePhoneNoContainer, ElmerioButtonView btnRegister, ElmerioEditText etEmail, PhoneNumberView phoneInput) {
        super(bindingComponent, root, 0);
        this.changeEmailContainer = changeEmailContainer;
        this.changePhoneNoContainer = changePhoneNoContainer;
        this.btnRegister = btnRegister;
        this.etEmail = etEmail;
        this.phoneInput = phoneInput;
    }

    /**
     * Left abstract so the concrete binding can store the words and raise its dirty bit in one
     * call.
     */
    public abstract void setLanguage(@Nullable LanguageWords language);

    @Nullable
    public LanguageWords getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateUserInfoBinding>inflateInternal(inflater, R.layout.fragment_update_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the returned root must be added by the caller.
     */
    @NonNull
    public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateUserInfoBinding>inflateInternal(inflater, R.layout.fragment_update_user_info, null, false, component);
    }

    public static FragmentUpdateUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the library to map this layout to a subclass of this binding.
     */
    public static FragmentUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdateUserInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_update_user_info);
    }
}
