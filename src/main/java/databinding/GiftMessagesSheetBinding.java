/*
 * Wraps the sheet_fragment_select_gift_messages layout and exposes its radio group. The class name
 * does not follow the layout name, so the layout id passed to inflateInternal and bind is what
 * ties the two together. Short overloads add DataBindingUtil's default component and defer to the
 * longer ones. No variables are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;

public abstract class GiftMessagesSheetBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Zero observable fields, so the base class watches nothing; radioGroup is stored as passed.
     */
    protected GiftMessagesSheetBinding(Object bindingComponent, View root, RadioGroup radioGroup) {
        super(bindingComponent, root, 0);
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static GiftMessagesSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftMessagesSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; either way the returned
        // binding wraps the layout's own root.
        return ViewDataBinding.<GiftMessagesSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_gift_messages, root, attachToRoot, component);
    }

    @NonNull
    public static GiftMessagesSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftMessagesSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GiftMessagesSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_select_gift_messages, null, false, component);
    }

    public static GiftMessagesSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftMessagesSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up data binding's binding for the sheet layout over view and casts it to this
        // class.
        return (GiftMessagesSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_select_gift_messages);
    }
}
