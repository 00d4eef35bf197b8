/*
 * Exposes the fragment_login layout: social sign-in buttons, e-mail and password fields, the phone
 * number view, tabs, feedback text and the submit button. Two pairs of fields are aliases set from
 * the same constructor argument, so emailLayout and emailInput, and continueButton and
 * submitButton, always refer to one view per pair. Language words are a bound variable: the setter
 * is abstract and supplied by data binding's concrete subclass, while the getter returns the
 * protected field. Static inflate and bind overloads create or wrap the layout, and the shorter
 * ones pass DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final View appleButton;

    @NonNull
    public final View dividerScreen;

    @NonNull
    public final ElmerioEditText emailInput;

    @NonNull
    public final View facebookButton;

    @NonNull
    public final ElmerioTextView feedbackText;

    @NonNull
    public final ElmerioTextView forcedView;

    @NonNull
    public final View googleButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ElmerioEditText passwordInput;

    /** The mobile tab's number with its country. */
    @NonNull
    public final PhoneNumberView phoneLayout;

    /** Same view as {@link #emailInput}: the e-mail tab's field. */
    @NonNull
    public final ElmerioEditText emailLayout;

    /** Same view as {@link #submitButton}. */
    @NonNull
    public final ElmerioButtonView continueButton;

    @NonNull
    public final ElmerioButtonView submitButton;

    @NonNull
    public final TabLayout tabs;

    /**
     * Protected so the concrete binding subclass can assign it; it is null until something does.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    /**
     * There is no separate argument for emailLayout or continueButton; the constructor derives
     * them from emailInput and submitButton. A click listener set through either name of a pair
     * therefore replaces one set through the other, because both names reach the same view object.
     */
    protected FragmentLoginBinding(Object bindingComponent, View root, View appleButton, View dividerScreen, ElmerioEditText emailInput, View facebookButton, ElmerioTextView feedbackText, ElmerioTextView forcedView, View googleButton, ImageView logo, ElmerioEditText passwordInput, PhoneNumberView phoneLayout, ElmerioButtonView submitButton, TabLayout tabs) {
        super(bindingComponent, root, 0);
        this.appleButton = appleButton;
        this.dividerScreen = dividerScreen;
        this.emailInput = emailInput;
        this.facebookButton = facebookButton;
        this.feedbackText = feedbackText;
        this.forcedView = forcedView;
        this.googleButton = googleButton;
        this.logo = logo;
        this.passwordInput = passwordInput;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailInput;
        this.continueButton = submitButton;
        this.submitButton = submitButton;
        this.tabs = tabs;
    }

    /**
     * Abstract here; getLanguageWords reads mLanguageWords, so it reflects a call to this setter
     * only through that field.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached variant: no parent is given, so the returned root carries no layout params
        // until it is added somewhere.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login);
    }
}
