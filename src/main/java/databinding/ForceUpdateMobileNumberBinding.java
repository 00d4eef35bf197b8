/*
 * Binding for the force-update mobile number sheet layout, which keeps its submit button, phone
 * input and pin field in final fields. Every inflate overload ends in inflateInternal with that
 * layout, using the default binding component unless one is given. bind attaches to a view that
 * was already inflated. setLanguageWords is left abstract; getLanguageWords returns whatever
 * mLanguageWords holds, which is null until it is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;

public abstract class ForceUpdateMobileNumberBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioButtonView btnSubmit;

    @NonNull
    public final PhoneNumberView phoneInput;

    @NonNull
    public final ElmerioEditText pinView;

    @Nullable
    protected LanguageWords mLanguageWords;

    protected ForceUpdateMobileNumberBinding(Object bindingComponent, View root, ElmerioButtonView btnSubmit, PhoneNumberView phoneInput, ElmerioEditText pinView) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.btnSubmit = btnSubmit;
        this.phoneInput = phoneInput;
        this.pinView = pinView;
    }

    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static ForceUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, the one registered with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForceUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ForceUpdateMobileNumberBinding>inflateInternal(inflater, R.layout.sheet_fragment_force_update_mobile, root, attachToRoot, component);
    }

    @NonNull
    public static ForceUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForceUpdateMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes from the XML are ignored, since no parent
        // exists to build its LayoutParams.
        return ViewDataBinding.<ForceUpdateMobileNumberBinding>inflateInternal(inflater, R.layout.sheet_fragment_force_update_mobile, null, false, component);
    }

    public static ForceUpdateMobileNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ForceUpdateMobileNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, without inflating it
        // again.
        return (ForceUpdateMobileNumberBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_force_update_mobile);
    }
}
