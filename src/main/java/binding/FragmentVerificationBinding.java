/*
 * Abstract base for the verification screen. It holds final references to the verify button, the
 * code input, three resend options (email, SMS and voice) and a sent-to text view, plus a nullable
 * language-words value that subclasses set through setLanguageWords. The static inflate and bind
 * overloads obtain an instance for fragment_verification, and the ones without a component
 * argument delegate with DataBindingUtil's default component.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ElmerioButtonView btnVerify;

    @NonNull
    public final ElmerioEditText pinView;

    @NonNull
    public final ElmerioTextWithIconView resendViaEmail;

    @NonNull
    public final ElmerioTextWithIconView resendViaSms;

    @NonNull
    public final ElmerioTextWithIconView resendViaVoice;

    /** Where the code went. */
    @NonNull
    public final ElmerioTextView tvSentTo;

    /**
     * The subclass reads this when bindings execute; a null value leaves the views' current texts
     * untouched.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected FragmentVerificationBinding(Object bindingComponent, View root, ElmerioButtonView btnVerify, ElmerioEditText pinView, ElmerioTextWithIconView resendViaEmail, ElmerioTextWithIconView resendViaSms, ElmerioTextWithIconView resendViaVoice, ElmerioTextView tvSentTo) {
        // Zero observable local fields, because changes are pushed in through the setter instead
        // of being observed.
        super(bindingComponent, root, 0);
        this.btnVerify = btnVerify;
        this.pinView = pinView;
        this.resendViaEmail = resendViaEmail;
        this.resendViaSms = resendViaSms;
        this.resendViaVoice = resendViaVoice;
        this.tvSentTo = tvSentTo;
    }

    /**
     * Stores the words and marks them for binding; the subclass in this package also executes the
     * bindings at once.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the new view to root when root is given.
        return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
    }

    public static FragmentVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating a new one.
        return (FragmentVerificationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_verification);
    }
}
