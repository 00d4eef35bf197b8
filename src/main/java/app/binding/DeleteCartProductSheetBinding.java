/*
 * Abstract binding for the sheet_fragment_delete_cart_product layout, with a confirm button, a
 * cancel button and one LanguageWords variable. The subclass implements setLanguageWords, which
 * stores the value in mLanguageWords and schedules a rebind that writes texts taken from it.
 * getLanguageWords returns whatever was stored last. The factory methods pass the layout id to
 * ViewDataBinding and cast the result, so callers see this type while the subclass does the
 * binding.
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

public abstract class DeleteCartProductSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final Button btnCancel;

    /**
     * Null until setLanguageWords is first called. It is protected so the subclass setter can
     * write it directly.
     */
    @Nullable
    protected LanguageWords mLanguageWords;

    protected DeleteCartProductSheetBinding(Object bindingComponent, View root, Button confirmBtn, Button btnCancel) {
        super(bindingComponent, root, 0);
        this.confirmBtn = confirmBtn;
        this.btnCancel = btnCancel;
    }

    /**
     * This is the only way to supply the words, because the subclass's setVariable accepts no
     * variable.
     */
    public abstract void setLanguageWords(@Nullable LanguageWords languageWords);

    @Nullable
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @NonNull
    public static DeleteCartProductSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteCartProductSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeleteCartProductSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_delete_cart_product, root, attachToRoot, component);
    }

    @NonNull
    public static DeleteCartProductSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteCartProductSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeleteCartProductSheetBinding>inflateInternal(inflater, R.layout.sheet_fragment_delete_cart_product, null, false, component);
    }

    public static DeleteCartProductSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DeleteCartProductSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeleteCartProductSheetBinding) ViewDataBinding.bind(component, view, R.layout.sheet_fragment_delete_cart_product);
    }
}
