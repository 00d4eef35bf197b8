/*
 * Holds the three child views of view_phone_number, found by id once at bind time so callers use
 * fields instead of repeated findViewById calls. Both inflate overloads end in bind, which checks
 * that every view exists before building the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.cardial.R;

/** Binding for view_phone_number: country code, arrow and the number field. */
public final class ViewPhoneNumberBinding implements ViewBinding {
    /**
     * Kept as a plain View, so the layout's root may be any view type.
     */
    public final View rootView;
    public final TextView countryCode;
    public final ImageView iconArrowDown;
    public final EditText etPhoneNumber;

    private ViewPhoneNumberBinding(View rootView, TextView countryCode, ImageView iconArrowDown, EditText etPhoneNumber) {
        this.rootView = rootView;
        this.countryCode = countryCode;
        this.iconArrowDown = iconArrowDown;
        this.etPhoneNumber = etPhoneNumber;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the parent shape the layout parameters. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPhoneNumberBinding bind(View rootView) {
        TextView countryCode = rootView.findViewById(R.id.country_code);
        ImageView iconArrowDown = rootView.findViewById(R.id.icon_arrow_down);
        EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
        // One missing id fails the whole bind, and the message does not say which of the three it
        // was.
        if (countryCode == null || iconArrowDown == null || etPhoneNumber == null) {
            throw new NullPointerException("Missing required view in view_phone_number");
        }
        return new ViewPhoneNumberBinding(rootView, countryCode, iconArrowDown, etPhoneNumber);
    }
}
