/*
 * Base binding for the sheet_fragment_cancel_order layout. It exposes two buttons, btPrimary and
 * btnCancel, and holds the LanguageWords that supply the sheet's texts.
 * CancelOrderSheetBindingImpl implements setLanguageWords: it stores the value, marks it dirty and
 * requests a rebind that writes the message and both button labels. The static inflate and bind
 * overloads all go through ViewDataBinding with the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.cardial.R;
import com.elmerio.models.LanguageWords;

public abstract class CancelOrderSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button btPrimary;

    @NonNull
    public final Button btnCancel;

    /**
     * Written by the implementation's setter and read during executeBindings; null until set.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected CancelOrderSheetBinding(Object bindingComponent, View root, Button btPrimary, Button btnCancel) {
        // Zero local observable fields, so only an explicit setLanguageWords call triggers a text
        // update.
        super(bindingComponent, root, 0);
        this.btPrimary = btPrimary;
        this.btnCancel = btnCancel;
    }

    /**
     * Passing null is allowed: the next rebind then sets all three texts to null.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static CancelOrderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelOrderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CancelOrderSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_cancel_order, root, attachToRoot, component);
    }

    @NonNull
    public static CancelOrderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelOrderSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parentless form returns a detached root for the caller to place, for example inside
        // a sheet dialog.
        return ViewDataBinding.<CancelOrderSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_cancel_order, null, false, component);
    }

    public static CancelOrderSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CancelOrderSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding resolved for this layout id is a CancelOrderSheetBinding
        // subtype.
        return (CancelOrderSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_cancel_order);
    }
}
