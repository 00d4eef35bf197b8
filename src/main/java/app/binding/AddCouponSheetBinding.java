/*
 * Gives typed access to the views of the sheet_fragment_add_cuopon layout. Each inflate overload
 * builds the view tree together with this binding, and each bind overload attaches a binding to a
 * tree already inflated from that layout. The shorter overloads fill in DataBindingUtil's default
 * component and pass through to the two inflateInternal calls, so every path uses the same layout
 * id. The view fields are set once in the constructor and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class AddCouponSheetBinding extends ViewDataBinding {
    @NonNull
    public final EditText couponInput;

    @NonNull
    public final TextView placehoder;

    @NonNull
    public final Button addCoupon;

    /** Same view as {@link #couponInput}. */
    @NonNull
    public final EditText etNote;

    protected AddCouponSheetBinding(Object bindingComponent, View root, EditText couponInput, TextView placehoder, Button addCoupon) {
        // The 0 is the count of local observable fields, so this binding registers no change
        // listeners of its own.
        super(bindingComponent, root, 0);
        this.couponInput = couponInput;
        this.placehoder = placehoder;
        this.addCoupon = addCoupon;
        // etNote takes the couponInput argument rather than a separate view, so a watcher or text
        // set through either field acts on one EditText.
        this.etNote = couponInput;
    }

    @NonNull
    public static AddCouponSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCouponSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true; in that case the new
        // tree is also added to it.
        return ViewDataBinding.<AddCouponSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_add_cuopon, root, attachToRoot, component);
    }

    @NonNull
    public static AddCouponSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCouponSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root has no parent, and the caller must add
        // it to a container.
        return ViewDataBinding.<AddCouponSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_add_cuopon, null, false, component);
    }

    public static AddCouponSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddCouponSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding that ViewDataBinding resolves for this layout id being a
        // subtype of this class.
        return (AddCouponSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_add_cuopon);
    }
}
