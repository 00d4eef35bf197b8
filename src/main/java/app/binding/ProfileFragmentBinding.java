/*
 * Data-binding holder for fragment_profile: a pull-to-refresh container, the user's image with an
 * edit icon, first and last name inputs, email and phone rows with arrows, gender and birth date
 * labels, a save button and a delete-account view. A LanguageWords value is the one binding
 * variable; the subclass's setLanguageWords stores it in mLanguageWords and getLanguageWords reads
 * it back. Five fields are second names for views already held, set from the same constructor
 * arguments. Instances are made through the static inflate and bind methods, which hand
 * fragment_profile to ViewDataBinding and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.app.cardial.R;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.models.LanguageWords;

public abstract class ProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final TextView iconEditImage;

    @NonNull
    public final EditText etFirstName;

    @NonNull
    public final EditText etLastName;

    @NonNull
    public final LinearLayout layoutEmail;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailArrow;

    @NonNull
    public final LinearLayout layoutPhone;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneArrow;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvBirthDate;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final DeleteAccountView btnDeleteAccount;

    /** Same view as {@link #ivUserImage}. */
    @NonNull
    public final ImageView profileImage;

    /** Same view as {@link #etFirstName}. */
    @NonNull
    public final EditText firstNameEditText;

    /** Same view as {@link #etLastName}. */
    @NonNull
    public final EditText lastNameEditText;

    /** Same view as {@link #tvGender}. */
    @NonNull
    public final TextView genderText;

    /** Same view as {@link #tvBirthDate}. */
    @NonNull
    public final TextView birthDayTextView;

    /**
     * Null until setLanguageWords is called, and it can be set back to null later, so readers must
     * handle both cases.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected ProfileFragmentBinding(Object bindingComponent, View root, SwipeRefreshLayout swipeRefreshLayout, ImageView ivUserImage, TextView iconEditImage, EditText etFirstName, EditText etLastName, LinearLayout layoutEmail, TextView tvEmail, TextView tvEmailArrow, LinearLayout layoutPhone, TextView tvPhone, TextView tvPhoneArrow, TextView tvGender, TextView tvBirthDate, Button btnSave, DeleteAccountView btnDeleteAccount) {
        // Zero observed fields: LanguageWords is a plain variable, so changes inside it do not
        // trigger a rebind on their own.
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.ivUserImage = ivUserImage;
        this.iconEditImage = iconEditImage;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.layoutEmail = layoutEmail;
        this.tvEmail = tvEmail;
        this.tvEmailArrow = tvEmailArrow;
        this.layoutPhone = layoutPhone;
        this.tvPhone = tvPhone;
        this.tvPhoneArrow = tvPhoneArrow;
        this.tvGender = tvGender;
        this.tvBirthDate = tvBirthDate;
        this.btnSave = btnSave;
        this.btnDeleteAccount = btnDeleteAccount;
        // The aliases are assigned from the constructor arguments, not looked up again. Each pair
        // therefore refers to one view object, and a change made through either name shows in
        // both.
        this.profileImage = ivUserImage;
        this.firstNameEditText = etFirstName;
        this.lastNameEditText = etLastName;
        this.genderText = tvGender;
        this.birthDayTextView = tvBirthDate;
    }

    /**
     * In ProfileFragmentBindingImpl this stores the value and schedules a rebind. It is declared
     * abstract so the variable's handling lives in the concrete binding.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent.
        return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    public static ProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of fragment_profile.
        return (ProfileFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile);
    }
}
