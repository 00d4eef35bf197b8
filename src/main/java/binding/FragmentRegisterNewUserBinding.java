/*
 * Abstract base for the new-user registration screen. It holds the continue button and the email
 * and mobile fields as final references, plus a nullable language-words value that subclasses set
 * and rebind through setLanguageWords. The static inflate and bind overloads are the ways to
 * obtain an instance. The ones without a component argument fill in DataBindingUtil's default
 * component and delegate, and all of them end in ViewDataBinding with the
 * fragment_register_new_user layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;

public abstract class FragmentRegisterNewUserBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioButtonView continueB;

    @NonNull
    public final ElmerioEditText tvAuthEmail;

    @NonNull
    public final ElmerioEditText tvAuthMobile;

    @Nullable
    protected LanguageWords mLanguageWords;

    protected FragmentRegisterNewUserBinding(Object bindingComponent, View root, ElmerioButtonView continueB, ElmerioEditText tvAuthEmail, ElmerioEditText tvAuthMobile) {
        // The 0 tells ViewDataBinding there are no observable local fields to track, which matches
        // the subclass's onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.continueB = continueB;
        this.tvAuthEmail = tvAuthEmail;
        this.tvAuthMobile = tvAuthMobile;
    }

    /**
     * Implementations store the value and schedule a rebind; the text reaches the views only when
     * bindings execute.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRegisterNewUserBinding>inflateInternal(inflater, R.layout.fragment_register_new_user, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root is inflated unattached, and the caller adds it to a
        // view group later.
        return ViewDataBinding.<FragmentRegisterNewUserBinding>inflateInternal(inflater, R.layout.fragment_register_new_user, null, false, component);
    }

    public static FragmentRegisterNewUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterNewUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentRegisterNewUserBinding) ViewDataBinding.bind(component, view, R.layout.fragment_register_new_user);
    }
}
